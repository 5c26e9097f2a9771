/*
 * Registers the SHARP-124 device, service and interface children with the shared target base, and
 * loads configuration through loadPmFile using this family's file name.
 */
package jp.co.welrirel.personalityModule.PMSharp124;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/**
 * 対象デバイス取得クラスSHARP-124用
 */
public class MfpTarget124 extends MfpTarget000 {

	public MfpTarget124(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		super(snmpSession, baseInfo);
	}

	@Override
	public void prepare() {
		// prepareFlg limits registration to the first call per instance, so repeat calls leave the
		// registered children untouched.
		if(!prepareFlg){
			putChildPropety("device" , new TargetDevice124(this));
			putChildPropety("service" , new TargetService(this));
			putChildPropety("interface" , new TargetInterface(this));
			prepareFlg = true;
		}
	}

	@Override
	public ILoadPMFile getModelConfigFile() {
		// loadPmFile is called unconditionally each time, after which the inherited pmFile field
		// is returned.
		loadPmFile(PMSharp124Definition.PmLoadFileName);
		return pmFile;
	}
}
