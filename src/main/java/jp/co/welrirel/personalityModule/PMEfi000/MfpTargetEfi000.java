/*
 * Wires an SNMP session and device base info into an MfpTarget whose prepare step is empty, so
 * this class registers no child properties itself.
 */
package jp.co.welrirel.personalityModule.PMEfi000;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;

public class MfpTargetEfi000 extends MfpTarget {

	public MfpTargetEfi000(SnmpSession snmpSession,DeviceBaseInfo deviceBase) {
		super(snmpSession, deviceBase);
	}

	@Override
	public void prepare() {
	}

}
