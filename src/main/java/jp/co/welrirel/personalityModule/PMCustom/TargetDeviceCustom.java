/*
 * Device node that puts in custom children before the standard MfpDevice preparation runs. A
 * FamilyNameCustom and a TargetDeviceCounterCustom are assigned only while their fields are still
 * null, and then super.prepare continues. FamilyNameCustom takes its text from the device base
 * info's family id.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import jp.co.welrirel.personalityModule.PM000.MfpDevice;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * 機器名、シリアルNo.、カウンタ情報を提供するクラス。
 * 親クラス:MfpDevice
 * 子プロパティ:counter  
 * 用途：MfpTarget
 *
 */
public class TargetDeviceCustom extends MfpDevice {

	/**
	 * コンストラクタ。
	 * @param target ターゲット定義プロパティ
	 */
	public TargetDeviceCustom(MfpTarget target) {
		super(target);
	}

	/* (非 Javadoc)
	 * @see jp.co.welrirel.personalityModule.PM000.MfpDevice#prepare()
	 */
	public void prepare() {
		// These fields are set before super.prepare runs; the null checks keep repeated prepare
		// calls from replacing instances already made.
		if (familyNameProperty == null) {
			familyNameProperty = new FamilyNameCustom(this);
		}
		if (counterProperty == null) {
			counterProperty = new TargetDeviceCounterCustom(this);
		}
		super.prepare();
	}

	/**
	 * 機種名を提供するクラス。
	 * 親クラス:MfpDevice.FamilyName
	 * 子プロパティ：なし
	 * 用途：deviceプロパティ
	 */
	public class FamilyNameCustom extends MfpDevice.FamilyName {

		FamilyNameCustom(MfpProperty parent) {
			super(parent);
			name = "familyName";
			value = mfpTarget.getDeviceBaseInfo().getFamilyId();
		}
		
		/**
		 * 機器名を文字列で取得するメソッド。
		 * @return 機器名
		 */
		public String getValue() {
			// Reads the family id from the base info on every call instead of the stored value
			// field.
			return mfpTarget.getDeviceBaseInfo().getFamilyId();
		}

		/**
		 * 値を設定するためのメソッド。
		 * @param value 値
		 */
		public void setValue(String value) {
			// Null or empty input falls back to the family id; prepareFlg is set in either case.
			if(value != null && !value.equals("")) {
				this.value = value;
			}else {
				this.value = mfpTarget.getDeviceBaseInfo().getFamilyId();
			}
			this.prepareFlg = true;
		}
	}
}
