/*
 * Device property for SHARP-174 that installs a family-name property locked to that model before
 * the general device preparation.
 */
package jp.co.welrirel.personalityModule.PMSharp174;

import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice174 extends TargetDeviceGeneral {
	public TargetDevice174(MfpTarget174 ma) {
		super(ma);
	}

	/**
	 * A family-name property that is already set is left alone; otherwise the model version is set
	 * before super.prepare() runs.
	 */
	public void prepare() {
		if (familyNameProperty == null) {
			familyNameProperty = this.new FamilyName174(this);
		}
		super.prepare();
	}

	public class FamilyName174 extends TargetDevice.FamilyName {
		FamilyName174(MfpProperty ms) {
			super(ms);
			value = "SHARP-174";
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			// Null or empty input becomes "SHARP-174", so the base setter always gets a non-blank
			// name.
			if (value==null || value.equals("")) {
				value = "SHARP-174";
			}
			super.setValue(value);
		}
	}

}
