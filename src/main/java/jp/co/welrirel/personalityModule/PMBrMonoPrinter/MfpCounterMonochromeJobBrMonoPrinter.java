/*
 * Models a job category whose counter tree holds only a COLORTYPE node with one monochrome leaf.
 * Both nodes create their children on the first prepare(), and the top node's value is the leaf's
 * count passed up through two summing levels.
 */
package jp.co.welrirel.personalityModule.PMBrMonoPrinter;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterMonochromeJobBrMonoPrinter extends MfpTotalChildCounterPropertyBrMonoPrinter {
  
  MfpCounterMonochromeJobBrMonoPrinter(MfpProperty parent, String name) {
    super(parent, name);
    super.setPropertyName(name);
  }
  
  @JsonProperty("COLORTYPE")
  public MfpProperty getCOLORTYPE(){
    prepare();
    return retChildPropety("COLORTYPE");
  }

  public int getValue() {
    return retValue();
  }
  
  @Override
  public void prepare() {
    if(!prepareFlg){
      super.putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
      prepareFlg = true;
    }
  }

  public static class ColorType extends MfpTotalChildCounterPropertyBrMonoPrinter {

    ColorType(MfpProperty parent, String name) {
      super(parent, name);
      super.setPropertyName(name);
    }

    public MfpProperty getMonochrome(){
      prepare();
      return retChildPropety("monochrome");
    }

    @Override
    public void prepare() {
      if(!prepareFlg){
        // The leaf yields a real count only when its path equals a path that
        // MfpCounterPropertyBrMonoPrinter recognizes; otherwise it returns -1, which the parent
        // total skips.
        super.putChildPropety("monochrome", new MfpCounterPropertyBrMonoPrinter(this, "monochrome"));
        prepareFlg = true;
      }
    }
  }
}
