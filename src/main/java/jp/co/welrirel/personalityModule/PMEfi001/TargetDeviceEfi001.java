/*
 * Adds to the inherited device node a family-name property fixed to "EFI-001".
 */
package jp.co.welrirel.personalityModule.PMEfi001;

import jp.co.welrirel.personalityModule.PM000.MfpDevice;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.PMEfi000.TargetDeviceEfi000;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDeviceEfi001 extends TargetDeviceEfi000 {

	public TargetDeviceEfi001(MfpTarget mfpTarget) {
		super(mfpTarget);
	}
	@Override
	public void prepare() {
		// The property is set only if none exists yet, and it is set before super.prepare() so the
		// parent's preparation runs with it already in place.
		if (familyNameProperty == null) {
			familyNameProperty = new FamilyNameEfi001(this);
		}
		super.prepare();
	}

	public class FamilyNameEfi001 extends MfpDevice.FamilyName {

		FamilyNameEfi001(MfpProperty parent) {
			super(parent);
			value = PMEfi001Definition.FamilyId;
		}

		@Override
		public String getValue() {
			return value;
		}

		@Override
		public void setValue(String value) {
			// A null or empty value falls back to "EFI-001", so the family name is never blank.
			if(value == null || value.equals("")) {
				value = PMEfi001Definition.FamilyId;
			}
			super.setValue(value);
		}
	}
}
