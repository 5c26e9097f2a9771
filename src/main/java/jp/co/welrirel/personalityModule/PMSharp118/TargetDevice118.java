/*
 * Device property for SHARP-118. prepare lazily creates a fixed family-name child, the
 * MfpDeviceStatus118 status set and the two code-list children, then hands over to the base
 * TargetDevice.prepare. Every getter and selectChild runs prepare first, so the children exist
 * whenever they are returned, and the null checks make later calls reuse the same objects.
 * selectChild answers the two code-list names itself and passes every other name to the base
 * class.
 */
package jp.co.welrirel.personalityModule.PMSharp118;

import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceMaintenanceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceServiceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * デバイスプロパティ情報を管理するクラス。
 * SNMPREST要求のrestPropetyのtargetのdeviceに該当する。
 */
public class TargetDevice118 extends TargetDevice {
	/** デバイスプロパティ.service-codeListプロパティ。*/
	protected MfpDeviceServiceCodeList serviceCodeListProperty;
	/** デバイスプロパティ.maintenance-codeListプロパティ。*/
	protected MfpDeviceMaintenanceCodeList maintenanceCodeListProperty;

	/**
	 * コンストラクタ。
	 * デバイスプロパティ作成。
	 * @param target MFPターゲットプロパティ
	 */
	TargetDevice118(MfpTarget118 target) {
		super(target);
	}

	/**
	 * PM00(PM機種依存)用メソッド。<br>
	 * 呼び出されたときに、デバイスクラスの子クラスのオブジェクトを作成する。
	 */
	@Override
	public void prepare() {
		// デバイス.ファミリ名の生成。
		if (familyNameProperty == null) {
			// Created before super.prepare runs, so the slot already holds the 118 family-name
			// class at that point; the null check keeps it from being replaced on later calls.
			this.familyNameProperty = new FamilyName118(this);
		}

		//デバイス.status-setの生成。
		if(statusSetProperty == null) {
			// Filling statusSetProperty here puts the 118 status decoding in that slot before the
			// base prepare runs.
			this.statusSetProperty = new MfpDeviceStatus118(this);
		}

		if (serviceCodeListProperty == null) {
			this.serviceCodeListProperty = new MfpDeviceServiceCodeList(this);
		}
		if (maintenanceCodeListProperty == null) {
			this.maintenanceCodeListProperty = new MfpDeviceMaintenanceCodeList(this);
		}
		super.prepare();
	}

	/**
	 * デバイスプロパティに保持している「サービスコード限定機能」プロパティを返す。
	 * @return デバイス.サービスコード限定機能プロパティ
	 */
	public MfpDeviceServiceCodeList getServiceCodeList() {
		prepare();
		return this.serviceCodeListProperty;
	}

	/**
	 * デバイスプロパティに保持している「メンテナンスコード限定機能」プロパティを返す。
	 * @return デバイス.メンテナンスコード限定機能プロパティ
	 */
	public MfpDeviceMaintenanceCodeList getMaintenanceCodeList() {
		prepare();
		return this.maintenanceCodeListProperty;
	}

	/**
	 * 子プロパティ名に該当するプロパティオブジェクトを返す。
	 * serviceCodeList、maintenanceCodeListは当クラスで返し、それ以外は親クラスのselectChild()に委ねる。
	 * @param child 子プロパティ名
	 * @return 該当するプロパティオブジェクト
	 */
	@Override
	public IMfpProperty selectChild(String child){

		// 子オブジェクトの生成
		prepare();

		// matches takes a regular expression, but these patterns have no special characters, so
		// each acts as an exact whole-string comparison; a null child throws NullPointerException
		// here.
		if(child.matches("serviceCodeList")){
			return retServiceCodeList();
		}else if(child.matches("maintenanceCodeList")){
			return retMaintenanceCodeList();
		}
		return super.selectChild(child);
	}

	/**
	 * デバイス.ServiceCodeList の取得
	 * @return デバイス.ServiceCodeListプロパティオブジェクト
	 */
	public MfpDeviceServiceCodeList retServiceCodeList() {
		prepare();
		return serviceCodeListProperty;
	}

	/**
	 * デバイス.MaintenanceCodeList の取得
	 * @return デバイス.MaintenanceCodeListプロパティオブジェクト
	 */
	public MfpDeviceMaintenanceCodeList retMaintenanceCodeList() {
		prepare();
		return maintenanceCodeListProperty;
	}


	/**
	 * ファミリ名値を保持、制御するクラス、SHARP-118用。
	 */
	public class FamilyName118 extends TargetDevice.FamilyName {
		FamilyName118(MfpProperty parent) {
			super(parent);
			// Seeding value here makes getValue return SHARP-118 even if setValue is never called.
			value = PMSharp118Definition.FamilyId;
		}

		/**
		 * ファミリ名を取得する。
		 * @return ファミリ名
		 */
		@Override
		public String getValue() {
			return value;
		}

		/**
		 * ファミリ名を設定する。
		 * @param value ファミリ名
		 */
		@Override
		public void setValue(String value) {
			// Null or empty input falls back to the family id, e.g. setValue(null) stores
			// SHARP-118; any other string is passed on unchanged.
			if((value == null) || value.equals("")) {
				value = PMSharp118Definition.FamilyId;
			}
			super.setValue(value);
		}
	}
}
