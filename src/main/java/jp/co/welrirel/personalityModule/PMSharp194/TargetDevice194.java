/*
 * Device child property of MfpTarget194; its prepare only runs TargetDeviceGeneral's preparation
 * and adds nothing.
 */
package jp.co.welrirel.personalityModule.PMSharp194;

import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;

public class TargetDevice194 extends TargetDeviceGeneral {

    public TargetDevice194(MfpTarget194 target) {
        super(target);
    }

    @Override
    public void prepare() {
        super.prepare();
    }

}
