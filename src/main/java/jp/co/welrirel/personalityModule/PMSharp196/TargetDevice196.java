/*
 * Device child property of MfpTarget196; its prepare only runs TargetDeviceGeneral's preparation
 * and adds nothing.
 */
package jp.co.welrirel.personalityModule.PMSharp196;

import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;

public class TargetDevice196 extends TargetDeviceGeneral {

    public TargetDevice196(MfpTarget196 target) {
        super(target);
    }

    @Override
    public void prepare() {
        super.prepare();
    }

}
