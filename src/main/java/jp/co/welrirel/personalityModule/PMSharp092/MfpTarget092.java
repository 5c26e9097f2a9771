/*
 * Builds the SHARP-092 device target. prepare registers the device, service and interface child
 * properties once, guarded by prepareFlg, and getModelConfigFile loads SHARP-092.xml by name
 * before returning pmFile.
 */
package jp.co.welrirel.personalityModule.PMSharp092;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTarget092 extends MfpTarget000 {
	public MfpTarget092(SnmpSession sess,DeviceBaseInfo baseInfo) {
		super(sess,baseInfo);
	}

	@Override
	public void prepare() {
		if (!prepareFlg) {
			// The device child is the SHARP-092 subclass; service and interface use the shared
			// classes.
			putChildPropety("device",new TargetDevice092(this));
			putChildPropety("service",new TargetService(this));
			putChildPropety("interface",new TargetInterface(this));
			prepareFlg = true;
		}
	}

	@Override
	public ILoadPMFile getModelConfigFile() {
		loadPmFile(PMSharp092Definition.PmLoadFileName);
		return pmFile;
	}

}
