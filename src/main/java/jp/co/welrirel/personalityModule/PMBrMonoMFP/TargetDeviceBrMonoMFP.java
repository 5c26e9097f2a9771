/*
 * Device entry that, on its first prepare, installs TargetDeviceCounterBrMonoMFP as its counter
 * property before the base preparation runs.
 */
package jp.co.welrirel.personalityModule.PMBrMonoMFP;

import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.PMBr000.TargetDeviceBr000;

public class TargetDeviceBrMonoMFP extends TargetDeviceBr000{

	public TargetDeviceBrMonoMFP(MfpTarget target) {
		super(target);
	}

	@Override
	public void prepare() {
		if(counterProperty==null){
			counterProperty = new TargetDeviceCounterBrMonoMFP(this);
		}
		super.prepare();
	}
}
