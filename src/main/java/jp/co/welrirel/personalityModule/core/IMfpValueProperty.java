package jp.co.welrirel.personalityModule.core;

import java.util.ArrayList;

import org.snmp4j.smi.OID;

/**
 * A leaf node holding a string value and the OIDs it is bound to.
 */
public interface IMfpValueProperty extends IMfpProperty {
	/**
	 * VALUEを返す
	 * @return 値
	 */
	public String getValue();
	
	/**
	 * VALUEを設定する
	 * @param value VALUE値
	 */
	public void setValue( String value );
	
	/**
	 * OIDを返す
	 * @return
	 */
	public ArrayList<OID> retOidList();
}
