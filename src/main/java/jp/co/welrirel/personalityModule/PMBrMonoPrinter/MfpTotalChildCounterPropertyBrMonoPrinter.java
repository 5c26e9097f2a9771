/*
 * Gives a tree node whose count is the sum of its counter children; subclasses supply those
 * children by overriding prepare(), which does nothing here.
 */
package jp.co.welrirel.personalityModule.PMBrMonoPrinter;

import java.util.ArrayList;

import jp.co.welrirel.personalityModule.PMBr000.IMfpCounterPropertyBr000;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpTotalChildCounterPropertyBrMonoPrinter extends MfpProperty implements IMfpCounterPropertyBr000 {
  Integer value = null;
  boolean createValueFlg = true;
  
  MfpTotalChildCounterPropertyBrMonoPrinter(MfpProperty parent, String name, boolean createValueFlg){
    super(parent);
    super.setPropertyName(name);
    this.createValueFlg = createValueFlg;
  }
  
  MfpTotalChildCounterPropertyBrMonoPrinter(MfpProperty parent, String name){
    super(parent);
    super.setPropertyName(name);
  }

  /**
   * Calls prepare() first so the children exist, then computes the total once and caches it in
   * value, so later changes below this node are not seen. When createValueFlg is true, which is
   * the default, the total is also stored as the "value" property.
   */
  public int retValue() {
    prepare();
    if(value == null){
      value = retTotalvalue();
      if(createValueFlg){
        super.setPropertyValue("value",Integer.toString(value));
      }
    }
    return value;
  }
  
  public int retTotalvalue() {
    int total = 0;
    ArrayList<IMfpProperty> ChildProperties = retChildProperties();
    for (int i = 0; i < ChildProperties.size() ; i++) {
      IMfpProperty propety = ChildProperties.get(i);
      String name = propety.retPropertyName();
      // utility counters are not part of the total
      if(name.equals("UC0") || name.equals("UC1") || name.equals("UC2") || name.equals("UC3")){
        continue;
      }
      // Only counter children are summed and -1 readings are dropped, so children reading 5, -1
      // and 3 give 8.
      if(propety instanceof IMfpCounterPropertyBr000){
        IMfpCounterPropertyBr000 counterPropety = (IMfpCounterPropertyBr000)propety;
        
        int value;
        value = counterPropety.retValue();
        if(value != -1){
          total += value;
        }
      }
    }
    
    return total;
  }
  
  @Override
  public void prepare() {
  }
}
