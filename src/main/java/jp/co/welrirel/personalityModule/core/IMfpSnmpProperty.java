package jp.co.welrirel.personalityModule.core;

import java.util.List;

import jp.co.welrirel.common.snmp.SnmpResponseData;

import org.snmp4j.smi.OID;

/**
 * SNMP access for a property. The get, get-next and index-walk calls return an SNMP status code.
 * Pass that code and the response list to retResponce to find out whether the request succeeded.
 */
public interface IMfpSnmpProperty {

	/**
	 * SNMP GET
	 * @param varBinds
	 *   snmpGetで取得するOID
	 * @return SNMPエラーコード
	 */
	public int snmpGet(OID varBinds);

	/**
	 * SNMP GET
	 * @param varBinds
	 *   snmpGetで取得するOIDのコレクション
	 * @return SNMPエラーコード
	 */
	public int snmpGet(List<OID> varBinds);

	/**
	 * snmpGetNextを実行
	 */
	public int snmpGetNext(OID varBinds);

	/**
	 * snmpGetNextを実行
	 */
	public int snmpGetNext(List<OID> varBinds);

	/**
	 * Indexを修正してsnmpGetNextを行う
	 */
	public int snmpIndexWalk(OID oid);

	/**
	 * 成功しているかチェック
	 * @return true：成功
	 */
	public boolean retResponce(int success, List<SnmpResponseData> getResult);
	
	/**
	 * 設定データから値を抽出する
	 * @param snmpResponseData
	 * @return
	 */
	public String retResponseValue(SnmpResponseData snmpResponseData);

	/**
	 * 実行結果を文字列に変換する
	 * @param snmpStatus
	 * @param details
	 * @return
	 */
	public String retSnmpResultToString(int snmpStatus, boolean details);
}
