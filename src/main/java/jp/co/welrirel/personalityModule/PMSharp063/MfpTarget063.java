/*
 * Target root for the SHARP-063 family: it reuses the base target, but builds its device node from
 * TargetDevice063 and loads SHARP-063.xml as its model file.
 */
package jp.co.welrirel.personalityModule.PMSharp063;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTarget063 extends MfpTarget000 {

	public MfpTarget063(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		super(snmpSession, baseInfo);
	}

	@Override
	public void prepare() {
		if (this.prepareFlg) {
			// 子ノード生成済み
			return;
		}
		// 子ノード生成
		this.putChildPropety("device", new TargetDevice063(this));
		this.putChildPropety("service", new TargetService(this));
		this.putChildPropety("interface", new TargetInterface(this));
		this.prepareFlg = true;
	}

	@Override
	public ILoadPMFile getModelConfigFile() {

		// loadPmFile and pmFile are inherited; this override only supplies the 063 file name.
		loadPmFile(PMSharp063Definition.PmLoadFileName);

		return pmFile;
	}
}
