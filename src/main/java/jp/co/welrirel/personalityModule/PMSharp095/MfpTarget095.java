/*
 * Builds the SHARP-095 target tree: prepare registers a model-specific device node plus the shared
 * service and interface nodes under fixed keys, and getModelConfigFile returns the model's
 * configuration file.
 */
package jp.co.welrirel.personalityModule.PMSharp095;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTarget095 extends MfpTarget000 {
	
	public MfpTarget095(SnmpSession snmpSession, DeviceBaseInfo deviceBaseInfo) {
		super(snmpSession, deviceBaseInfo);
	}

	@Override
	public void prepare() {
		// 初期化処理は一回しか実行しない。
		if (prepareFlg == false) {
			putChildPropety("device", new TargetDevice095(this));
			putChildPropety("service", new TargetService(this));
			putChildPropety("interface", new TargetInterface(this));

			prepareFlg = true;
		}
	}
	
	@Override
	public ILoadPMFile getModelConfigFile() {
		// loadPmFile runs on every call with this model's file name, and the inherited pmFile is
		// returned afterwards.
		loadPmFile(PMSharp095Definition.PmLoadFileName);
		return pmFile;
	}
}
