/*
 * Builds a lazily populated counter tree for one job category and sums it. On the first prepare(),
 * the top node gets a COLORTYPE branch and a UC0 branch. COLORTYPE splits into a monochrome leaf
 * and a color node that holds a fullcolor leaf, and UC0 repeats that shape with utility-counter
 * leaves. Every getter calls prepare() before looking up its child, and each node's prepareFlg
 * turns later prepare() calls into no-ops. Totals come from retValue() in the shared base, which
 * adds counter children recursively but leaves out UC0.
 */
package jp.co.welrirel.personalityModule.PMBrMonoPrinter;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterMFColorJobBrMonoPrinter extends MfpTotalChildCounterPropertyBrMonoPrinter {
  
  MfpCounterMFColorJobBrMonoPrinter(MfpProperty parent, String name) {
    super(parent, name);
    super.setPropertyName(name);
  }
  
  
  @JsonProperty("COLORTYPE")
  public MfpProperty getCOLORTYPE(){
    prepare();
    return retChildPropety("COLORTYPE");
  }
  
  @JsonProperty("UC0")
  public MfpProperty getUC0(){
    prepare();
    return retChildPropety("UC0");
  }

  /**
   * Equals COLORTYPE's total only, because the base sum skips the UC0 child; for example,
   * monochrome 120 and fullcolor 30 give 150, and that result is cached after the first call.
   */
  public int getValue() {
    return retValue();
  }
  
  @Override
  public void prepare() {
    if(!prepareFlg){
      super.putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
      // UC0 can be reached through getUC0() but never adds to this node's value, since the base
      // sum skips that name.
      super.putChildPropety("UC0", new UtilityCounter(this, "UC0"));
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
    
    public MfpProperty getColor(){
      prepare();
      return retChildPropety("color");
    }

    @Override
    public void prepare() {
      if(!prepareFlg){
        super.putChildPropety("monochrome", new MfpCounterPropertyBrMonoPrinter(this, "monochrome"));
        super.putChildPropety("color", new Color(this, "color"));
        prepareFlg = true;
      }
    }

    public static class Color extends MfpTotalChildCounterPropertyBrMonoPrinter {
      
      Color(MfpProperty parent, String name) {
        super(parent, name);
        super.setPropertyName(name);
      }

      public MfpProperty getFullcolor(){
        prepare();
        return retChildPropety("fullcolor");
      }

      public int getValue() {
        return retValue();
      }

      @Override
      public void prepare() {
        if(!prepareFlg){
          super.putChildPropety("fullcolor", new MfpCounterPropertyBrMonoPrinter(this, "fullcolor"));
          prepareFlg = true;
        }
      }
    }
  }

  /**
   * Inside this class, ColorType and Color resolve to the nested versions below, not to the
   * same-named classes above, so utility leaves are created here instead of plain counters.
   */
  public static class UtilityCounter extends MfpTotalChildCounterPropertyBrMonoPrinter {

    UtilityCounter(MfpProperty parent, String name) {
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

      /**
       * Looks the child up through selectProperty and casts it, so a child of any other class
       * would throw ClassCastException; only names bound to utility counters in prepare() belong
       * here.
       */
      protected MfpProperty retChildPropetyPath(String name) {
        MfpUtilityCounterPropertyBrMonoPrinter property = (MfpUtilityCounterPropertyBrMonoPrinter)(super.selectProperty(name));
        return property;
      }

      /**
       * Uses the casting lookup, unlike getColor(), so the object returned is a utility counter
       * whose description is available.
       */
      public MfpProperty getMonochrome(){
        prepare();
        return retChildPropetyPath("monochrome");
      }
      
      public MfpProperty getColor(){
        prepare();
        return retChildPropety("color");
      }

      @Override
      public void prepare() {
        if(!prepareFlg){
          super.putChildPropety("monochrome", new MfpUtilityCounterPropertyBrMonoPrinter(this, "monochrome"));
          super.putChildPropety("color", new Color(this, "color"));
          prepareFlg = true;
        }
      }

      /**
       * Declared as an inner, non-static class, so each instance is bound to the ColorType whose
       * prepare() created it.
       */
      public class Color extends MfpTotalChildCounterPropertyBrMonoPrinter {
        
        Color(MfpProperty parent, String name) {
          super(parent, name);
          super.setPropertyName(name);
        }

        public MfpProperty getFullcolor(){
          prepare();
          // resolved through the enclosing COLORTYPE node
          return retChildPropetyPath("color/fullcolor");
        }

        /**
         * Totals the single fullcolor child, which adds nothing whenever that leaf reports -1.
         */
        public int getValue() {
          return retValue();
        }

        @Override
        public void prepare() {
          if(!prepareFlg){
            super.putChildPropety("fullcolor", new MfpUtilityCounterPropertyBrMonoPrinter(this, "fullcolor"));
            prepareFlg = true;
          }
        }
      }
    }
  }
}
