/*
 * Device property for SHARP-182 that installs a family-name property fixed to that model before
 * the general device preparation.
 */
package jp.co.welrirel.personalityModule.PMSharp182;

import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice182 extends TargetDeviceGeneral {
	public TargetDevice182(MfpTarget182 ma) {
		super(ma);
	}

	/**
	 * The existing family-name property is kept if one is set; otherwise the model version is
	 * created ahead of super.prepare().
	 */
	public void prepare() {
		if (familyNameProperty == null) {
			familyNameProperty = this.new FamilyName182(this);
		}
		super.prepare();
	}

	public class FamilyName182 extends TargetDevice.FamilyName {
		FamilyName182(MfpProperty ms) {
			super(ms);
			value = "SHARP-182";
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			// A null or empty argument is replaced with "SHARP-182", so the stored name is never
			// blank.
			if (value==null || value.equals("")) {
				value = "SHARP-182";
			}
			super.setValue(value);
		}
	}

}
