/*
 * Reads the machine id as a single SNMP value from a fixed OID, under the property name machineId.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MfpDeviceMachineId extends MfpValueProperty {
	private static final Logger log = LoggerFactory.getLogger(MfpDeviceMachineId.class);

	public MfpDeviceMachineId(final MfpProperty parent) {
		super(parent);
		putOid("1.3.6.1.4.1.2385.1.1.1.2.1.11.1");
		setPropertyName("machineId");
	}
	/**
	 * Calls the base conversion but discards its result: each SNMP result passed here is logged as
	 * a warning and null is returned.
	 */
	@Override public String retSnmpResultToString(final int snmpResult,final boolean preLog) {
		super.retSnmpResultToString(snmpResult,preLog);
		log.warn("machineId get error. SNMP result value["+snmpResult + "]");
		return null;
	}
}
