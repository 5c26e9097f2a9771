/*
 * SNMPv3 user-based settings. getTarget builds a UserTarget naming the user and a security level,
 * and getUsmUser builds the matching USM user that SnmpSession registers before sending. Both
 * decide from the keys alone: with no auth key the level is noAuthNoPriv even when a priv key is
 * set. getSnmpSetting maps the auth and priv protocol OIDs back to the library's constants.
 */
package jp.co.welrirel.common.snmp;

import jp.co.welrirel.personalityModule.PersonalityModuleConstants;
import jp.co.welrirel.personalityModule.SnmpSetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.snmp4j.Target;
import org.snmp4j.UserTarget;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;

/**
 * SNMPv3通信設定
 * The security level follows the keys: auth and priv key → authPriv, auth key only → authNoPriv.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class SnmpV3CommSetting<A extends Address> extends AbstractSnmpCommSetting<A> {

	private static final long serialVersionUID = -3000911452874129850L;

	/**
	 * Null leaves the scoped PDU's context empty when SnmpSession sends.
	 */
	private String contextName;
	private String userName;
	/**
	 * A protocol OID such as AuthSHA.ID, used only when an auth key is present.
	 */
	private OID securityAuthType;
	/**
	 * Keys are left out of toString so they do not appear in logged settings.
	 */
	@ToString.Exclude
	private String securityAuthKey;
	private OID securityPrivType;
	@ToString.Exclude
	private String securityPrivKey;

	public SnmpV3CommSetting() {
		super(SnmpConstants.version3);
	}

	private boolean hasAuth() {
		return securityAuthKey != null && !securityAuthKey.isEmpty();
	}

	private boolean hasPriv() {
		// A priv key counts only together with an auth key.
		return hasAuth() && securityPrivKey != null && !securityPrivKey.isEmpty();
	}

	private int getSecurityLevel() {
		if (hasPriv()) {
			return SecurityLevel.AUTH_PRIV;
		}
		return hasAuth() ? SecurityLevel.AUTH_NOPRIV : SecurityLevel.NOAUTH_NOPRIV;
	}

	@Override
	public Target<A> getTarget() {
		UserTarget<A> target = new UserTarget<>();
		target.setAddress(address);
		target.setVersion(getVersion());
		target.setRetries(getRetries());
		target.setTimeout(getTimeout());
		target.setSecurityName(new OctetString(userName));
		target.setSecurityLevel(getSecurityLevel());
		return target;
	}

	/**
	 * @return セッションのUSMに登録するユーザー
	 */
	UsmUser getUsmUser() {
		// Types and keys are passed as null unless their level applies, so an unused priv key is
		// not registered; SnmpSession compares this user with the stored one to decide whether to
		// replace it.
		return new UsmUser(new OctetString(userName),
				hasAuth() ? securityAuthType : null, hasAuth() ? new OctetString(securityAuthKey) : null,
				hasPriv() ? securityPrivType : null, hasPriv() ? new OctetString(securityPrivKey) : null);
	}

	@Override
	public SnmpSetting getSnmpSetting() {
		SnmpSetting setting = new SnmpSetting();
		setting.setSnmp(PersonalityModuleConstants.SNMP_VERSION_V3);
		setting.setContextName(contextName);
		setting.setUserName(userName);
		// Auth OIDs other than SHA or MD5, and null, leave the auth type unset in the result; the
		// priv type is handled the same way for AES128 and DES.
		if (AuthSHA.ID.equals(securityAuthType)) {
			setting.setSecurityAuthType(PersonalityModuleConstants.AUTHTYPE_SHA);
		} else if (AuthMD5.ID.equals(securityAuthType)) {
			setting.setSecurityAuthType(PersonalityModuleConstants.AUTHTYPE_MD5);
		}
		if (PrivAES128.ID.equals(securityPrivType)) {
			setting.setSecurityPrivType(PersonalityModuleConstants.PRIVTYPE_AES);
		} else if (PrivDES.ID.equals(securityPrivType)) {
			setting.setSecurityPrivType(PersonalityModuleConstants.PRIVTYPE_DES);
		}
		// Keys are copied as given, even when the security level ignores them.
		setting.setSecurityAuthKey(securityAuthKey);
		setting.setSecurityPrivKey(securityPrivKey);
		setting.setRetry(getRetries());
		setting.setTimeout(getTimeout());
		return setting;
	}
}
