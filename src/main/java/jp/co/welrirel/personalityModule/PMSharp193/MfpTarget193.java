/*
 * Model target for the SHARP-193 family, built on MfpTargetGeneral2. prepare attaches the device,
 * service and interface child properties, using the model-specific TargetDevice193 for the device.
 * getModelConfigFile asks the inherited loadPmFile for SHARP-193.xml and then returns the
 * inherited pmFile.
 */
package jp.co.welrirel.personalityModule.PMSharp193;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.MfpTargetGeneral2;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTarget193 extends MfpTargetGeneral2 {

    public MfpTarget193(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
        super(snmpSession, baseInfo);
    }

    @Override
    public void prepare() {
        // prepareFlg makes repeat calls do nothing, so the three children are created once per
        // target.
        if (!prepareFlg) {
            putChildPropety("device", new TargetDevice193(this));
            putChildPropety("service", new TargetService(this));
            putChildPropety("interface", new TargetInterface(this));
            prepareFlg = true;
        }
    }

    @Override
    public ILoadPMFile getModelConfigFile() {
        // The file name is the definition's family id plus ".xml", giving SHARP-193.xml.
        this.loadPmFile(PMSharp193Definition.FamilyId + ".xml");
        return pmFile;
    }
}
