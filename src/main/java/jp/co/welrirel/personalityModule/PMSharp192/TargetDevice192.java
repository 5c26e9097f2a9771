/*
 * Device child property of MfpTarget192; its prepare only runs TargetDeviceGeneral's preparation
 * and adds nothing.
 */
package jp.co.welrirel.personalityModule.PMSharp192;

import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;

public class TargetDevice192 extends TargetDeviceGeneral {

    public TargetDevice192(MfpTarget192 target) {
        super(target);
    }

    @Override
    public void prepare() {
        super.prepare();
    }

}
