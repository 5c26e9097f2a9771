/*
 * Root target for the SHARP-134 model. The first prepare() call registers device, service and
 * interface children, using TargetDevice134 as the device node. getModelConfigFile() loads
 * SHARP-134.xml into the inherited pmFile and returns it.
 */
package jp.co.welrirel.personalityModule.PMSharp134;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTarget134 extends MfpTarget000 {

	public MfpTarget134(SnmpSession snmpSession, DeviceBaseInfo baseinfo) {
		super(snmpSession, baseinfo);
	}

	// 定義マップ関連
	@Override
	public void prepare() {
		// prepareFlg makes registration one-time, so later calls keep the children already
		// registered.
		if (prepareFlg == false) {
			// deviceオブジェクト
			putChildPropety("device", new TargetDevice134(this));
			// serviceオブジェクト
			putChildPropety("service", new TargetService(this));
			// interfaceオブジェクト
			putChildPropety("interface", new TargetInterface(this));

			prepareFlg = true;
		}
	}

	// コンフィグファイル設定
	public ILoadPMFile getModelConfigFile() {
		// Reloads on every call. The literal equals PMSharp134Definition.PmLoadFileName, which
		// this method does not reference.
		loadPmFile("SHARP-134.xml");
		return pmFile;
	}

}
