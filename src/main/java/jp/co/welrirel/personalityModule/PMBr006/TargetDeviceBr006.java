/*
 * Device root for the BR-006 family, built on the monochrome MFP device root. It installs a
 * family-name property that starts at, and falls back to, the BR-006 family id.
 */
package jp.co.welrirel.personalityModule.PMBr006;

import jp.co.welrirel.personalityModule.PM000.MfpDevice;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.PMBrMonoMFP.TargetDeviceBrMonoMFP;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * Target Device Root Class for Monochrome MFP
 *
 */
public class TargetDeviceBr006 extends TargetDeviceBrMonoMFP {
    public TargetDeviceBr006(MfpTarget parent) {
        super(parent);
    }

    @Override
    public void prepare() {
        // The property is assigned before delegating to super.prepare(). The null check keeps any
        // family-name property that was already set.
        if (familyNameProperty == null) {
            familyNameProperty = new FamilyNameBr006(this);
        }
        super.prepare();
    }

    /**
     * Family Name
     */
    public class FamilyNameBr006 extends MfpDevice.FamilyName {
        FamilyNameBr006(MfpProperty parent) {
            super(parent);
            // Seeded with the family id, so getValue() returns "BR-006" before any setValue call.
            this.value = PMBr006Definition.FamilyId;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public void setValue(String value) {
            // Null or empty input is replaced by the family id, so setValue("") passes "BR-006" to
            // the base setter.
            if (value == null || value.equals("")) {
                value = PMBr006Definition.FamilyId;
            }
            super.setValue(value);
        }
    }
}
