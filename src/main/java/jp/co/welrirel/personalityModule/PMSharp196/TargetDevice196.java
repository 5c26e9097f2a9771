package jp.co.welrirel.personalityModule.PMSharp196;

import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;

public class TargetDevice196 extends TargetDeviceGeneral {

    public TargetDevice196(MfpTarget196 target) {
        super(target);
        // Assigned after super(target), so this value replaces any family id the parent
        // constructor set.
        mFamilyId = PMSharp196Definition.FamilyId;
    }

    @Override
    public void prepare() {
        super.prepare();
    }

}
