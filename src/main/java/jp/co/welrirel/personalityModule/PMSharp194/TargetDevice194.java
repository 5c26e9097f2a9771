package jp.co.welrirel.personalityModule.PMSharp194;

import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;

public class TargetDevice194 extends TargetDeviceGeneral {

    public TargetDevice194(MfpTarget194 target) {
        super(target);
        // Assigned after super(target), so this value replaces any family id the parent
        // constructor set.
        mFamilyId = PMSharp194Definition.FamilyId;
    }

    @Override
    public void prepare() {
        super.prepare();
    }

}
