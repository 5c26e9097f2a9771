/*
 * Device child property of MfpTarget195; its prepare only runs TargetDeviceGeneral's preparation
 * and adds nothing.
 */
package jp.co.welrirel.personalityModule.PMSharp195;

import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;

public class TargetDevice195 extends TargetDeviceGeneral {

    public TargetDevice195(MfpTarget195 target) {
        super(target);
    }

    @Override
    public void prepare() {
        super.prepare();
    }

}
