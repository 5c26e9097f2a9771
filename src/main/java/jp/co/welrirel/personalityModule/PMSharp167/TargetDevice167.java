/*
 * Device property for SHARP-167 that puts a fixed-name family-name property in place before the
 * general device preparation runs.
 */
package jp.co.welrirel.personalityModule.PMSharp167;

import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice167 extends TargetDeviceGeneral {
	public TargetDevice167(MfpTarget167 ma) {
		super(ma);
	}

	/**
	 * The property is assigned before super.prepare() runs, so the base preparation finds it
	 * non-null; a property that is already set is kept.
	 */
	public void prepare() {
		if (familyNameProperty == null) {
			familyNameProperty = this.new FamilyName167(this);
		}
		super.prepare();
	}

	public class FamilyName167 extends TargetDevice.FamilyName {
		FamilyName167(MfpProperty ms) {
			super(ms);
			value = "SHARP-167";
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			// A null or empty value falls back to "SHARP-167", so the stored name is never blank.
			if (value==null || value.equals("")) {
				value = "SHARP-167";
			}
			super.setValue(value);
		}
	}

}
