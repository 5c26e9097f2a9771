/*
 * Sums the value properties named by the paths in couterTbl, looking each one up on mfpTarget
 * instead of among this node's own children.
 */
package jp.co.welrirel.personalityModule.PMBrMonoPrinter;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.IMfpValueProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpTotalCounterPropertyBrMonoPrinter extends MfpCounterPropertyBrMonoPrinter {
  String[] couterTbl = null;
  
  MfpTotalCounterPropertyBrMonoPrinter(MfpProperty parent, String name, String[] couterTbl){
    super(parent);
    super.setPropertyName(name);
    this.couterTbl = couterTbl;
  }

  /**
   * Recomputes on every call, unlike the cached child-sum class, and writes the result to the
   * "value" property; the inherited retValue() also ends up here.
   */
  public int getValue() {
    int value = retTotalvalue();
    super.setPropertyValue("value",Integer.toString(value));
    return value;
  }

  public int retTotalvalue() {
    int total = 0;
    for(int i = 0 ; i < couterTbl.length ; i++){
      IMfpProperty propety = mfpTarget.selectProperty(couterTbl[i]);
      // Missing paths, non-value properties, "#N/A" and unparsable text add nothing, so values
      // "10", "#N/A" and "7" give 17.
      if(propety == null || propety.retPropertyType() != IMfpProperty.PropertyType.TYPE_VALUE){ 
        continue;
      }
      IMfpValueProperty valuePropety = (IMfpValueProperty)propety;
      String value = valuePropety.getValue();
      if(!value.equals("#N/A")){
        try {
          total += Integer.parseInt(value);
        } catch (NumberFormatException e) {
        }
      }
    }
    return total;
  }
}
