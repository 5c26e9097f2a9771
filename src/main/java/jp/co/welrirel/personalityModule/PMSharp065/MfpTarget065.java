/*
 * Builds the object tree for a SHARP-065 device. prepare registers the device, service and
 * interface children and then defers to the base prepare, and getModelConfigFile loads the file
 * named in PMSharp065Definition.
 */
package jp.co.welrirel.personalityModule.PMSharp065;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/**
 * SHARP-065 の Target オブジェクトです。
 * 
 *
 */
public class MfpTarget065 extends MfpTarget000 {

	/**
	 * Targetを生成します.
	 * 
	 * @param snmpSession
	 * @param baseInfo
	 */
	public MfpTarget065(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		super(snmpSession, baseInfo);
	}

	@Override
	public void prepare() {
		// prepareFlg keeps the children from being rebuilt, so only the first call creates them.
		if (!prepareFlg) {
			putChildPropety("device", new TargetDevice065(this));
			putChildPropety("service", new TargetService(this));
			putChildPropety("interface", new TargetInterface(this));
			prepareFlg = true;
		}
		// Runs on every call, after the children are registered.
		super.prepare();
	}

	@Override
	public ILoadPMFile getModelConfigFile() {
		// 型名ごとのPMファイル
		loadPmFile(PMSharp065Definition.PmLoadFileName);
		// Returns pmFile as loadPmFile("SHARP-065.xml") left it.
		return pmFile;
	}
}
