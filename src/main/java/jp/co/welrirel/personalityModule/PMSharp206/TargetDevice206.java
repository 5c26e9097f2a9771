/*
 * Device child property of MfpTarget206; its prepare only runs TargetDeviceGeneral's preparation
 * and adds nothing.
 */
package jp.co.welrirel.personalityModule.PMSharp206;

import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;

public class TargetDevice206 extends TargetDeviceGeneral {

    public TargetDevice206(MfpTarget206 target) {
        super(target);
    }

    @Override
    public void prepare() {
        super.prepare();
    }

}
