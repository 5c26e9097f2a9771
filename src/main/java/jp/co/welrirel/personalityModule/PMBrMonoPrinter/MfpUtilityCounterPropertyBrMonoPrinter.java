/*
 * A counter leaf that also exposes description; getDescription() runs prepare() first, so the
 * result is an empty string for an unrecognized path and otherwise stays null.
 */
package jp.co.welrirel.personalityModule.PMBrMonoPrinter;

import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpUtilityCounterPropertyBrMonoPrinter extends MfpCounterPropertyBrMonoPrinter {

  MfpUtilityCounterPropertyBrMonoPrinter(MfpProperty parent){
    super(parent);
  }
  
  MfpUtilityCounterPropertyBrMonoPrinter(MfpProperty parent, String myName){
    super(parent);
    super.setPropertyName(myName);
  }

  public String getDescription(){
    prepare();
    return description;
  }

}
