/*
 * Extends the base device node for SHARP-142 with a fixed family name and with service and
 * maintenance code lists. prepare() creates these lazily and then defers to the parent. Every
 * accessor and selectChild calls prepare() first, so callers need no separate setup call.
 * selectChild answers the two code-list keys itself and passes any other key to the parent.
 */
package jp.co.welrirel.personalityModule.PMSharp142;

import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceMaintenanceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceServiceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * TargetDevice142 class
 *
 * device 配下のパンラーターゲットクラス
 */
public class TargetDevice142 extends TargetDevice {

	/**
	 * service code list
	 */
	protected MfpDeviceServiceCodeList serviceCodeListProperty;

	/**
	 * maintenance code list
	 */
	protected MfpDeviceMaintenanceCodeList maintenanceCodeListProperty;

	/**
	 * コンストラクター
	 * @param target
	 */
	TargetDevice142(MfpTarget142 target) {
		super(target);
	}

	@Override
	public void prepare() {
		// Each null check builds its property only once, so repeated prepare() calls keep the same
		// objects. All three are set before super.prepare() runs.
		if (this.familyNameProperty == null) {
			this.familyNameProperty = new FamilyName142(this);
		}

		if (this.serviceCodeListProperty == null) {
			this.serviceCodeListProperty = new MfpDeviceServiceCodeList(this);
		}

		if (this.maintenanceCodeListProperty == null) {
			this.maintenanceCodeListProperty = new MfpDeviceMaintenanceCodeList(this);
		}

		super.prepare();
	}

	/**
	 * サービスコードリストを取得する
	 *
	 * @return サービスコードリスト
	 */
	public MfpDeviceServiceCodeList getServiceCodeList() {
		// Calling prepare() here gives a non-null list even when no earlier prepare call was made.
		this.prepare();
		return this.serviceCodeListProperty;
	}

	/**
	 * メンテナンスコードリストを取得する
	 *
	 * @return メンテナンスコードリスト
	 */
	public MfpDeviceMaintenanceCodeList getMaintenanceCodeList() {
		this.prepare();
		return this.maintenanceCodeListProperty;
	}

	public class FamilyName142 extends FamilyName {
		/**
		 * コンストラクター
		 * @param parent
		 */
		FamilyName142(MfpProperty parent) {
			super(parent);
			// The family ID is the starting value, so getValue returns SHARP-142 until something
			// else is set.
			this.value = PMSharp142Definition.FamilyId;
		}

		@Override
		public String getValue() {
			return this.value;
		}

		@Override
		public void setValue(String value) {
			// A null or empty input falls back to the family ID; for example, setValue("") passes
			// "SHARP-142" to super.setValue.
			if (value == null || value.equals("")) {
				value = PMSharp142Definition.FamilyId;
			}
			super.setValue(value);
		}
	}

	/**
	 * 子プロパティを選択取得する
	 *
	 * @param child 子プロパティのキー
	 * @return 子プロパティ
	 */
	@Override
	public IMfpProperty selectChild(String child) {
		this.prepare();
		// matches takes a regex, but these keys contain no metacharacters, so only the exact
		// strings match. A null child throws NullPointerException.
		if (child.matches("serviceCodeList")) {
			return this.retServiceCodeList();
		}
		if (child.matches("maintenanceCodeList")) {
			return this.retMaintenanceCodeList();
		}
		return super.selectChild(child);
	}

	/**
	 * サービスコードリストを取得する
	 *
	 * @return サービスコードリスト
	 */
	public MfpDeviceServiceCodeList retServiceCodeList() {
		this.prepare();
		return this.serviceCodeListProperty;
	}

	/**
	 * メンテナンスコードリストを取得する
	 *
	 * @return メンテナンスコードリスト
	 */
	public MfpDeviceMaintenanceCodeList retMaintenanceCodeList() {
		this.prepare();
		return this.maintenanceCodeListProperty;
	}
}
