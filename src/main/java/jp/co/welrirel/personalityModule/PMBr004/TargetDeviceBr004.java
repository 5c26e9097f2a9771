/*
 * Device root for the BR-004 family, built on the monochrome printer device root. It installs a
 * family-name property that starts at, and falls back to, the BR-004 family id.
 */
package jp.co.welrirel.personalityModule.PMBr004;

import jp.co.welrirel.personalityModule.PM000.MfpDevice;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.PMBrMonoPrinter.TargetDeviceBrMonoPrinter;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * Target Device Root Class for Monochrome Printer
 *
 */
public class TargetDeviceBr004 extends TargetDeviceBrMonoPrinter {
    public TargetDeviceBr004(MfpTarget parent) {
        super(parent);
    }

    @Override
    public void prepare() {
        // The property is assigned before delegating to super.prepare(). The null check keeps any
        // family-name property that was already set.
        if (familyNameProperty == null) {
            familyNameProperty = new FamilyNameBr004(this);
        }
        super.prepare();
    }

    /**
     * Family Name
     */
    public class FamilyNameBr004 extends MfpDevice.FamilyName {
        FamilyNameBr004(MfpProperty parent) {
            super(parent);
            // Seeded with the family id, so getValue() returns "BR-004" before any setValue call.
            this.value = PMBr004Definition.FamilyId;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public void setValue(String value) {
            // Null or empty input is replaced by the family id, so setValue("") passes "BR-004" to
            // the base setter.
            if (value == null || value.equals("")) {
                value = PMBr004Definition.FamilyId;
            }
            super.setValue(value);
        }
    }
}
