/*
 * Supplies the device child for the SHARP-127 target, adding service-code and maintenance-code
 * list properties to the inherited device properties. Each accessor and selectChild run prepare
 * first. prepare creates the family-name object and both lists only while their fields are null,
 * so one set of objects serves the instance afterwards. selectChild serves the two list names
 * itself and hands any other name to the base class. The inner family-name class holds the
 * SHARP-127 family ID and reuses it whenever it is given null or empty input.
 */
package jp.co.welrirel.personalityModule.PMSharp127;

import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceMaintenanceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceServiceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * 対象デバイスクラスSHARP-127用
 * Targetからdevice要素を指定したときに返されるクラスです。
 */
public class TargetDevice127 extends TargetDevice {
	

	/* 対象機器のサービスコードリスト */
	protected MfpDeviceServiceCodeList serviceCodeListProperty;

	/* 対象機器のメンテナンスコードリスト */
	protected MfpDeviceMaintenanceCodeList maintenanceCodeListProperty;
	/**
	 * 対象デバイスクラスのコンストラクタ
	 * @param parent
	 */
	TargetDevice127(MfpTarget127 parent) {
		// Package-private, so only this package, such as MfpTarget127, can construct it.
		super(parent);
	}

	//-----------------------------------------------------------------------
	// OverrideMethod 必要に応じてオーバーライド
	//-----------------------------------------------------------------------

	/**
	 * メンバ変数の初期化 メンバ変数が作られていなければnewする
	 */
	@Override
	public void prepare() {
		// Placed before super.prepare() so the inherited field holds the SHARP-127 object by the
		// time the base preparation executes.
		if (familyNameProperty == null) {
			familyNameProperty = new FamilyName127(this);
		}
		if (serviceCodeListProperty == null) {
			serviceCodeListProperty = new MfpDeviceServiceCodeList(this);
		}
		if (maintenanceCodeListProperty == null) {
			maintenanceCodeListProperty = new MfpDeviceMaintenanceCodeList(this);
		}
		super.prepare();
	}

	public MfpDeviceServiceCodeList getServiceCodeList() {
		prepare();
		return serviceCodeListProperty;
	}

	public MfpDeviceMaintenanceCodeList getMaintenanceCodeList() {
		prepare();
		return maintenanceCodeListProperty;
	}
	
	@Override
	public IMfpProperty selectChild(String childName) {
		prepare();
		// matches() is a full-string regex match. These names contain no metacharacters, so only
		// the exact name matches. A null childName throws NullPointerException here.
		if(childName.matches("serviceCodeList")){
			return retServiceCodeList();
		}
		else if(childName.matches("maintenanceCodeList")){
			return retMaintenanceCodeList();
		}
		else{	
			return super.selectChild(childName);
		}
	}

	//-----------------------------------------------------------------------
	// Public Method 個別にリターンメソッドを用意
	//-----------------------------------------------------------------------

	public MfpDeviceServiceCodeList retServiceCodeList() {
		prepare();
		return this.serviceCodeListProperty;
	}

	public MfpDeviceMaintenanceCodeList retMaintenanceCodeList() {
		prepare();
		return this.maintenanceCodeListProperty;
	}	
	
	/**
	 * ファミリ名（SHARP-127）クラス
	 */
	public class FamilyName127 extends FamilyName {
		FamilyName127(MfpProperty parent) {
			super(parent);
			value = PMSharp127Definition.FamilyId;
		}
		public String getValue() {
			return this.value;
		}
		public void setValue(String str) {
			// Null or empty input is replaced by the family ID. For example, setValue("") sends
			// "SHARP-127" to the base setter.
			if(str == null || str.equals("")){
				str = PMSharp127Definition.FamilyId;
			}
			super.setValue(str);
		}
	}
}
