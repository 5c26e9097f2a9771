/*
 * Builds the object tree for a SHARP-064 device. prepare registers the device, service and
 * interface children once, and getModelConfigFile loads the model file named in
 * PMSharp064Definition.
 */
package jp.co.welrirel.personalityModule.PMSharp064;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/**
 * SHARP-064 の Target オブジェクトです。
 * 
 *
 */
public class MfpTarget064 extends MfpTarget000{

	/**
	 * Targetを生成します.
	 * 
	 * @param snmpSession
	 * @param baseInfo
	 */
	public MfpTarget064(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		super(snmpSession, baseInfo);
	}

	@Override
	public void prepare() {
		// prepareFlg makes repeat calls skip this block, so the children are created only on the
		// first call.
		if (!prepareFlg) {
			putChildPropety("device", new TargetDevice064(this));
			putChildPropety("service", new TargetService(this));
			putChildPropety("interface", new TargetInterface(this));
			prepareFlg = true;
		}
	}

	@Override
	public ILoadPMFile getModelConfigFile() {
		// 型名ごとのPMファイル
		loadPmFile(PMSharp064Definition.PmLoadFileName);
		// Returns whatever pmFile holds after loadPmFile has run with "SHARP-064.xml".
		return pmFile;
	}
}
