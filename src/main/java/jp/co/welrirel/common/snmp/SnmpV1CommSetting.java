/*
 * SNMPv1 settings with a read community. getTarget builds the CommunityTarget that SnmpSession
 * sends requests to. getSnmpSetting copies the same values into the library's public SnmpSetting
 * form, tagged as version 1.
 */
package jp.co.welrirel.common.snmp;

import jp.co.welrirel.personalityModule.PersonalityModuleConstants;
import jp.co.welrirel.personalityModule.SnmpSetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.snmp4j.CommunityTarget;
import org.snmp4j.Target;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OctetString;

/**
 * SNMPv1通信設定
 */
@ToString(callSuper = true)
public class SnmpV1CommSetting<A extends Address> extends AbstractSnmpCommSetting<A> {

	private static final long serialVersionUID = 5129441180405566367L;

	/** Getコミュニティ名 */
	@Getter
	@Setter
	private String getCommunity;

	public SnmpV1CommSetting() {
		super(SnmpConstants.version1);
	}

	@Override
	public Target<A> getTarget() {
		CommunityTarget<A> target = new CommunityTarget<>();
		target.setAddress(address);
		// The community string becomes the target's community, so it must be set before getTarget
		// is called.
		target.setCommunity(new OctetString(getCommunity));
		target.setVersion(getVersion());
		target.setRetries(getRetries());
		// Retries and timeout come from the base class unchanged, and each call returns a new
		// target.
		target.setTimeout(getTimeout());
		return target;
	}

	@Override
	public SnmpSetting getSnmpSetting() {
		SnmpSetting setting = new SnmpSetting();
		setting.setSnmp(PersonalityModuleConstants.SNMP_VERSION_V1);
		setting.setCommunity(getCommunity);
		setting.setRetry(getRetries());
		setting.setTimeout(getTimeout());
		return setting;
	}

	@SuppressWarnings("unchecked")
	@Override
	public SnmpV1CommSetting<A> clone() throws CloneNotSupportedException {
		// The base clone carries the field values over; the cast only narrows the return type.
		return (SnmpV1CommSetting<A>) super.clone();
	}
}
