/*
 * Device node for the SHARP-133 model. prepare() lazily creates the family-name, service-code-list
 * and maintenance-code-list children, then runs the base preparation. Every accessor calls
 * prepare() first, so the fields it returns are already filled. selectChild sends the two
 * code-list names to these fields and leaves all other names to the base class.
 */
package jp.co.welrirel.personalityModule.PMSharp133;

import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceMaintenanceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceServiceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice133 extends TargetDevice {
	/** serviceCodeListオブジェクト */
	protected MfpDeviceServiceCodeList serviceCodeListProperty = null;

	/** maintenanceCodeListオブジェクト */
	protected MfpDeviceMaintenanceCodeList maintenanceCodeListProperty = null;

	TargetDevice133(MfpTarget133 msroot) {
		super(msroot);
	}

	@Override
	public void prepare() {
		// Each child is created only while its field is null, so repeated prepare() calls keep the
		// same instances.
		if (familyNameProperty == null) {
			familyNameProperty = new FamilyName133(this);
		}
		if (serviceCodeListProperty == null) {
			serviceCodeListProperty = new MfpDeviceServiceCodeList(this);
		}
		if (maintenanceCodeListProperty == null) {
			maintenanceCodeListProperty = new MfpDeviceMaintenanceCodeList(this);
		}
		// This runs after the fields are set, so the base preparation already finds the SHARP-133
		// family-name object in familyNameProperty.
		super.prepare();
	}

	public class FamilyName133 extends FamilyName {
		FamilyName133(MfpProperty parent) {
			super(parent);
			// This is set after super(parent), so the model name is the value even if the base
			// constructor stored another.
			value = "SHARP-133";
		}

		@Override
		public String getValue() {
			return value;
		}

		@Override
		public void setValue(String paramValue) {
			// Null or empty input falls back to the model name. For example, setValue("") passes
			// "SHARP-133" to the base setter.
			if (paramValue == null || paramValue.equals("")) {
				paramValue = "SHARP-133";
			}
			super.setValue(paramValue);
		}
	}

	/**
	 * サービスコードリスト設定値を取得します
	 * @return サービスコードリスト設定値
	 */
	public MfpDeviceServiceCodeList getServiceCodeList() {
		prepare();
		return serviceCodeListProperty;
	}

	/**
	 * メンテナンスコードリスト設定値を取得します
	 * @return メンテナンスコードリスト設定値
	 */
	public MfpDeviceMaintenanceCodeList getMaintenanceCodeList() {
		prepare();
		return maintenanceCodeListProperty;
	}

	@Override
	public IMfpProperty selectChild(String name) {
		prepare();

		// matches() requires the whole name to match, so "serviceCodeList" is routed here but
		// "serviceCodeListX" is not. A null name throws NullPointerException.
		if (name.matches("serviceCodeList")) {
			return retServiceCodeList();
		}
		if (name.matches("maintenanceCodeList")) {
			return retMaintenanceCodeList();
		}
		return super.selectChild(name);
	}

	/**
	 * サービスコードリスト設定値を取得します
	 * @return サービスコードリスト設定値
	 */
	public MfpDeviceServiceCodeList retServiceCodeList() {
		prepare();
		return serviceCodeListProperty;
	}

	/**
	 * メンテナンスコードリスト設定値を取得します
	 * @return メンテナンスコードリスト設定値
	 */
	public MfpDeviceMaintenanceCodeList retMaintenanceCodeList() {
		prepare();
		return maintenanceCodeListProperty;
	}
}
