package jp.co.welrirel.common.snmp;

import java.io.Serializable;

import jp.co.welrirel.personalityModule.SnmpSetting;

import org.snmp4j.Target;
import org.snmp4j.smi.Address;

/**
 * SNMP通信設定
 * 
 */
public interface SnmpCommSetting<A extends Address> extends Serializable, Cloneable {
	/**
	 * @return Targetを返却します
	 */
	public Target<A> getTarget();

	/**
	 * @return versionを返却します
	 */
	public int getVersion();

	/**
	 * ターゲットのアドレスを設定
	 * @param address
	 */
	public void setAddress(String address);
	
	/**
	 * PM-SNMP設定を返す
	 * @return PM-SNMP設定
	 */
	public SnmpSetting getSnmpSetting();
}
