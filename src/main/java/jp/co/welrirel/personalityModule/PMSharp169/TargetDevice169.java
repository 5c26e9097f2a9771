/*
 * Device property for SHARP-169 that installs a family-name property fixed to that model before
 * the general device preparation.
 */
package jp.co.welrirel.personalityModule.PMSharp169;

import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice169 extends TargetDeviceGeneral {
	public TargetDevice169(MfpTarget169 ma) {
		super(ma);
	}

	/**
	 * The property is created only if none is set yet, and it is set before super.prepare() so the
	 * base preparation can use it.
	 */
	public void prepare() {
		if (familyNameProperty == null) {
			familyNameProperty = this.new FamilyName169(this);
		}
		super.prepare();
	}

	public class FamilyName169 extends TargetDevice.FamilyName {
		FamilyName169(MfpProperty ms) {
			super(ms);
			value = "SHARP-169";
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			// Blank or null input is replaced by "SHARP-169" before it is handed to the base
			// setter.
			if (value==null || value.equals("")) {
				value = "SHARP-169";
			}
			super.setValue(value);
		}
	}

}
