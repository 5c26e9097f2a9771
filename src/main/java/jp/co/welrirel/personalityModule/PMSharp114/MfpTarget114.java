/*
 * Builds the target for a Sharp 114 device. prepare() registers the device, service and interface
 * children once, using TargetDevice114 for "device", and getModelConfigFile() loads SHARP-114.xml
 * before returning the loaded file.
 */
package jp.co.welrirel.personalityModule.PMSharp114;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/**
 * Personality Module : Target
 * 
 */
public class MfpTarget114 extends MfpTarget000 {

	/**
	 * コンストラクタ
	 * 
	 * @param snmpSessionData
	 *            SNMPセッション情報
	 * @param baseInfo
	 *            基本情報
	 */
	public MfpTarget114(SnmpSession snmpSessionData, DeviceBaseInfo baseInfo) {
		super(snmpSessionData, baseInfo);
	}

	/**
	 * 値保持用プロパティーに各種情報を設定する
	 */
	@Override
	public void prepare() {
		// The three children are registered only on the first call; prepareFlg then stops them
		// from being replaced.
		if (!prepareFlg) {

            putChildPropety("device", new TargetDevice114(this));
            putChildPropety("service", new TargetService(this));
            putChildPropety("interface", new TargetInterface(this));
            
			prepareFlg = true;
		}
	}

	@Override
	public ILoadPMFile getModelConfigFile() {
		// The file name comes from PMSharp114Definition, built as the family id plus ".xml".
		loadPmFile(PMSharp114Definition.PmLoadFileName);
		return pmFile;
	}

}
