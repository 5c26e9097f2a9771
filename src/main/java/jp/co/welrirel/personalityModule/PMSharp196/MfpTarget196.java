package jp.co.welrirel.personalityModule.PMSharp196;

import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.MfpTargetGeneral2;

public class MfpTarget196 extends MfpTargetGeneral2 {

    public MfpTarget196 () {
        mFamilyId = PMSharp196Definition.FamilyId;
    }

    @Override
    public void prepare() {
        // Children are registered only once; prepareFlg stops repeated prepare calls from creating
        // new device, service and interface objects.
        if (!prepareFlg) {
            putChildPropety("device", new TargetDevice196(this));
            putChildPropety("service", new TargetService(this));
            putChildPropety("interface", new TargetInterface(this));
            prepareFlg = true;
        }
    }


}
