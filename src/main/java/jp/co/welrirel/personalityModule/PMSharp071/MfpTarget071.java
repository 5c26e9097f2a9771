/*
 * Builds the object tree for a SHARP-071 device. prepare registers the device, service and
 * interface children and then defers to the base prepare, and getModelConfigFile loads the file
 * named in PMSharp071Definition.
 */
package jp.co.welrirel.personalityModule.PMSharp071;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/**
 * SHARP-071 の Target オブジェクトです。
 * 
 *
 */
public class MfpTarget071 extends MfpTarget000 {

	/**
	 * Targetを生成します.
	 * 
	 * @param snmpSession
	 * @param baseInfo
	 */
	public MfpTarget071(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		super(snmpSession, baseInfo);
	}

	@Override
	public void prepare() {
		// prepareFlg keeps the children from being rebuilt, so only the first call creates them.
		if (!prepareFlg) {
			putChildPropety("device", new TargetDevice071(this));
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
		loadPmFile(PMSharp071Definition.PmLoadFileName);
		// Returns pmFile as loadPmFile("SHARP-071.xml") left it.
		return pmFile;
	}
}
