package jp.co.welrirel.personalityModule.PMSharp194;

import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.MfpTargetGeneral2;

public class MfpTarget194 extends MfpTargetGeneral2 {

    public MfpTarget194 () {
        mFamilyId = PMSharp194Definition.FamilyId;
    }

    @Override
    public void prepare() {
        // Children are registered only once; prepareFlg stops repeated prepare calls from creating
        // new device, service and interface objects.
        if (!prepareFlg) {
            putChildPropety("device", new TargetDevice194(this));
            putChildPropety("service", new TargetService(this));
            putChildPropety("interface", new TargetInterface(this));
            prepareFlg = true;
        }
    }


}
