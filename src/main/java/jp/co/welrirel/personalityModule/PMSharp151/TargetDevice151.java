/*
 * Device node for SHARP-151 that takes its behavior from TargetDeviceGeneral and only supplies a
 * family name fixed to the SHARP-151 ID.
 */
package jp.co.welrirel.personalityModule.PMSharp151;

import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * TargetDevice151 class
 *
 * device 配下のパンラーターゲットクラス
 */
public class TargetDevice151 extends TargetDeviceGeneral {


	/**
	 * コンストラクター
	 * @param target
	 */
	TargetDevice151(MfpTarget151 target) {
		super(target);
	}

	@Override
	public void prepare() {
		// The family name is set before super.prepare() runs, and the null check keeps a single
		// instance across repeated calls.
		if (this.familyNameProperty == null) {
			this.familyNameProperty = new FamilyName151(this);
		}

		super.prepare();
	}

	/**
	 * family name property
	 *
	 */
	public class FamilyName151 extends TargetDevice.FamilyName {
		/**
		 * コンストラクタ.
		 * @param parent 親プロパティ
		 */
		FamilyName151(MfpProperty parent) {
			super(parent);
			// Starting from the family ID means getValue returns SHARP-151 before any setValue
			// call.
			this.value = PMSharp151Definition.FamilyId;
		}

		@Override
		public String getValue() {
			return this.value;
		}

		@Override
		public void setValue(String value) {
			// Null or empty falls back to the ID, so setValue("") passes "SHARP-151" to
			// super.setValue.
			if (value == null || value.equals("")) {
				value = PMSharp151Definition.FamilyId;
			}
			super.setValue(value);
		}
	}
}
