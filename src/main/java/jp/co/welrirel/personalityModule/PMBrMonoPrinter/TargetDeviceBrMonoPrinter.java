/*
 * Installs a TargetDeviceCounterBrMonoPrinter as the counter property when none is set yet, so
 * that counter is in place when the base prepare() runs.
 */
package jp.co.welrirel.personalityModule.PMBrMonoPrinter;

import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.PMBr000.TargetDeviceBr000;

public class TargetDeviceBrMonoPrinter  extends TargetDeviceBr000 {

  public TargetDeviceBrMonoPrinter(MfpTarget target) {
    super(target);
  }

  @Override
  public void prepare() {
    if(counterProperty == null){
      counterProperty = new TargetDeviceCounterBrMonoPrinter((this));
    }
    super.prepare();
  }
}
