/*
 * Builds the target object for the BR-004 family. prepare() attaches device, service and interface
 * children under fixed keys, and getModelConfigFile() passes the BR-004 configuration file name to
 * loadPmFile.
 */
package jp.co.welrirel.personalityModule.PMBr004;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PM000.MfpService;
import jp.co.welrirel.personalityModule.PMBr000.MfpInterfaceBr000;
import jp.co.welrirel.personalityModule.PMBr000.MfpTargetBr000;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/**
 * MFP Target Class For MFP BR-004
 *
 */
public class MfpTargetBr004 extends MfpTargetBr000 {
    public MfpTargetBr004(SnmpSession ss, DeviceBaseInfo baseInfo) {
        super(ss, baseInfo);
    }

    @Override
    public void prepare() {
        // prepareFlg turns repeat calls into no-ops, so each child is created only once per
        // target.
        if (!prepareFlg) {
            putChildPropety("device", new TargetDeviceBr004(this));
            putChildPropety("service", new MfpService(this));
            putChildPropety("interface", new MfpInterfaceBr000(this));
            prepareFlg = true;
        }
    }

    @Override
    public ILoadPMFile getModelConfigFile() {
        // loadPmFile is called on every request with no guard here; the method returns whatever
        // the inherited pmFile field holds afterwards.
        loadPmFile(PMBr004Definition.PmLoadFileName);
        return pmFile;
    }
}
