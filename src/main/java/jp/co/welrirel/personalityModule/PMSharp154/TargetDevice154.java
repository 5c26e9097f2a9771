/*
 * Device node for SHARP-154 that takes its behavior from TargetDeviceGeneral and only supplies a
 * family name fixed to the SHARP-154 ID.
 */
package jp.co.welrirel.personalityModule.PMSharp154;

import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * TargetDevice154 class
 *
 * device 配下のパンラーターゲットクラス
 */
public class TargetDevice154 extends TargetDeviceGeneral {

	/**
	 * コンストラクター
	 * @param target
	 */
	public TargetDevice154(MfpTarget154 target) {
		super(target);
	}

	@Override
	public void prepare() {
		// The family name is set before super.prepare() runs, and the null check keeps a single
		// instance across repeated calls.
		if (this.familyNameProperty == null) {
			this.familyNameProperty = new FamilyName154(this);
		}

		super.prepare();
	}

	/**
	 * family name property
	 *
	 */
	public class FamilyName154 extends TargetDevice.FamilyName {
		/**
		 * コンストラクタ.
		 * @param parent 親プロパティ
		 */
		FamilyName154(MfpProperty parent) {
			super(parent);
			// Starting from the family ID means getValue returns SHARP-154 before any setValue
			// call.
			this.value = PMSharp154Definition.FamilyId;
		}

		@Override
		public String getValue() {
			return this.value;
		}

		@Override
		public void setValue(String value) {
			// Null or empty falls back to the ID, so setValue(null) passes "SHARP-154" to
			// super.setValue.
			if (value == null || value.equals("")) {
				value = PMSharp154Definition.FamilyId;
			}
			super.setValue(value);
		}
	}
}
