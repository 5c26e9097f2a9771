/*
 * An MfpDevice subclass that adds no members and only passes its owning target to the MfpDevice
 * constructor.
 */
package jp.co.welrirel.personalityModule.PMEfi000;

import jp.co.welrirel.personalityModule.PM000.MfpDevice;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;

public class TargetDeviceEfi000 extends MfpDevice {
	public TargetDeviceEfi000(MfpTarget mfpTarget) {
		super(mfpTarget);
	}
}
