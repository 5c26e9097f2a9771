package jp.co.welrirel.personalityModule.core;

import jp.co.welrirel.common.snmp.SnmpSession;

import org.snmp4j.smi.OID;

/**
 * Root of a property tree bound to one device, holding its SNMP session, base info and model
 * config file. The OID map caches values already handled: retOidMapValue gives null for an unknown
 * OID, and addOidMap overwrites an existing key. The cancel flag and the cancel reason are set
 * separately.
 */
public interface IMfpTarget extends IMfpProperty {

	/**
	 * snmpSession情報を返す
	 * @return SnmpSessionオブジェクト
	 */
	SnmpSession getSnmpSession();

	/**
	 * deviceBaseInfoの情報を返す
	 * @return DeviceBaseInfoオブジェクト
	 */
	DeviceBaseInfo getDeviceBaseInfo();

	/**
	 * modelConfigFileの情報を返す
	 * @return ModelConfigFileオブジェクト
	 */
	ILoadPMFile getModelConfigFile();

	/**
	 * 指定のOIDに対して、既に動作済みの情報があるか確認し、あればその設定値を返す。
	 * なければnullを返す。
	 * @param var
	 * @return 設定値 または null
	 */
	public String retOidMapValue(OID var);

	/**
	 * OidMapに対して設定値を追加する。
	 * 既に同じキーが存在する場合は、上書き（値の更新）をする。
	 * @param key
	 * @param prptName
	 */
	public void addOidMap(OID key, String prptName);

	/**
	 * oidMapの中身を全てクリアする。
	 */
	public void clearOidMap();

	/**
	 * 指定のOIDが存在確認
	 * @param var
	 */
	public boolean checkOidMap(OID var);

	/**
	 * CodeSetを返す。
	 * @return
	 */
	public String retCodeSet();

	/**
	 * FamilyNameを返す
	 * @return
	 */
	public String retFamilyName();

	/**
	 * CancelFlgフラグ設定処理
	 * @param cancelFlg キャンセル要求
	 */
	public void setCancelFlg(boolean cancelFlg);

	/**
	 * cancelReasonフラグ設定処理
	 * @param cancelReason
	 */
	public void setCancelReason(int cancelReason);

	/**
	 * cancelフラグを返す
	 * @return
	 */
	public boolean retCancelFlg();

	/**
	 * cancelReasonフラグを返す
	 * @return
	 */
	public int retCancelReason();

}
