/*
 * Registers the SHARP-127 device, service and interface children with the shared target base, and
 * loads configuration through loadPmFile using this family's file name.
 */
package jp.co.welrirel.personalityModule.PMSharp127;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/**
 * 対象デバイス取得クラスSHARP-127用
 */
public class MfpTarget127 extends MfpTarget000 {

	public MfpTarget127(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		super(snmpSession, baseInfo);
	}

	@Override
	public void prepare() {
		// prepareFlg ensures the three children are registered only on the first call per
		// instance, and later calls do nothing.
		if(!prepareFlg){
			putChildPropety("device" , new TargetDevice127(this));
			putChildPropety("service" , new TargetService(this));
			putChildPropety("interface" , new TargetInterface(this));
			prepareFlg = true;
		}
	}

	@Override
	public ILoadPMFile getModelConfigFile() {
		// loadPmFile is invoked on each call before the inherited pmFile field is returned.
		loadPmFile(PMSharp127Definition.PmLoadFileName);
		return pmFile;
	}
}
