/*
 * Device child property of MfpTarget193; its prepare only runs TargetDeviceGeneral's preparation
 * and adds nothing.
 */
package jp.co.welrirel.personalityModule.PMSharp193;

import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;

public class TargetDevice193 extends TargetDeviceGeneral {

    public TargetDevice193(MfpTarget193 target) {
        super(target);
    }

    @Override
    public void prepare() {
        super.prepare();
    }

}
