package jp.co.welrirel.personalityModule.PMSharp195;

import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;

public class TargetDevice195 extends TargetDeviceGeneral {

    public TargetDevice195(MfpTarget195 target) {
        super(target);
        // Assigned after super(target), so this value replaces any family id the parent
        // constructor set.
        mFamilyId = PMSharp195Definition.FamilyId;
    }

    @Override
    public void prepare() {
        super.prepare();
    }

}
