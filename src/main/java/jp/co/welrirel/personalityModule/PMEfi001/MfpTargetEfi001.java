package jp.co.welrirel.personalityModule.PMEfi001;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMEfi000.MfpTargetEfi000;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.IMfpProperty;

/**
 * Target for the EFI-001 family. selectProperty returns null for every path.
 */
public class MfpTargetEfi001 extends MfpTargetEfi000 {
	public MfpTargetEfi001(SnmpSession snmpSession, DeviceBaseInfo deviceBase) {
		super(snmpSession, deviceBase);
	}

	@Override
	public void prepare(){
	}

	@Override
	public IMfpProperty selectProperty(String path) {
		IMfpProperty propety = null;
		return propety;
	}

}
