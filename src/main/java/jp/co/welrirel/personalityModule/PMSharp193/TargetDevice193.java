package jp.co.welrirel.personalityModule.PMSharp193;

import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;

public class TargetDevice193 extends TargetDeviceGeneral {

    public TargetDevice193(MfpTarget193 target) {
        super(target);
        // Assigned after super(target), so this value replaces any family id the parent
        // constructor set.
        mFamilyId = PMSharp193Definition.FamilyId;
    }

    @Override
    public void prepare() {
        super.prepare();
    }

}
