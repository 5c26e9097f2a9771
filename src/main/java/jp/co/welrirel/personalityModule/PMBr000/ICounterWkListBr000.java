package jp.co.welrirel.personalityModule.PMBr000;

import jp.co.welrirel.personalityModule.core.IMfpGroupListProperty;

import org.snmp4j.smi.OID;

/**
 * IcounterWkListBr000.<br>
 */
public interface ICounterWkListBr000 extends IMfpGroupListProperty {

	/**
	 * ベースOIDを返す.<br>
	 * 
	 * @return OID
	 */
	public OID retBaseOid();

	/**
	 * ターゲットのtblIdをインデックスにしてOIDを返す.<br>
	 * 
	 * @param indexId インデックス
	 * @return OID
	 */
	public OID retTargetIndexOid(String indexId);
	
}
