/*
 * Builds the EFI-001 child tree on the first call to prepare and leaves the SNMP and device setup
 * to the inherited constructor.
 */
package jp.co.welrirel.personalityModule.PMEfi001;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PM000.MfpInterface;
import jp.co.welrirel.personalityModule.PM000.MfpService;
import jp.co.welrirel.personalityModule.PMEfi000.MfpTargetEfi000;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;

/**
 * Target for the EFI-001 family: the EFI-001 device node with the standard service and interface.
 */
public class MfpTargetEfi001 extends MfpTargetEfi000 {
	public MfpTargetEfi001(SnmpSession snmpSession, DeviceBaseInfo deviceBase) {
		super(snmpSession, deviceBase);
	}

	@Override
	public void prepare(){
		// prepareFlg makes this idempotent: the three children are registered once, and later
		// calls do nothing.
		if (!prepareFlg) {
			putChildPropety("device", new TargetDeviceEfi001(this));
			putChildPropety("service", new MfpService(this));
			putChildPropety("interface", new MfpInterface(this));
			prepareFlg = true;
		}
	}

}
