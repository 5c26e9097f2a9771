/*
 * Represents a SHARP-146 device target built on the MfpTargetGeneral2 parent. prepare() replaces
 * the parent's version without calling it. It registers the device, service and interface children
 * once, guarded by prepareFlg, with the device node built as a TargetDevice146.
 * getModelConfigFile() calls loadPmFile with SHARP-146.xml and returns the pmFile field.
 */
package jp.co.welrirel.personalityModule.PMSharp146;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.MfpTargetGeneral2;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/**
 * PM device SHARP-146 用 MfpTarget
 *
 */
public class MfpTarget146 extends MfpTargetGeneral2 {

	/**
	 * constructor : device target (v2c)
	 * @param snmpSession
	 * @param baseInfo
	 */
	public MfpTarget146(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		super(snmpSession, baseInfo);
	}

	@Override
	public void prepare() {
		if (!this.prepareFlg) {
			this.putChildPropety("device", new TargetDevice146(this));
			this.putChildPropety("service", new TargetService(this));
			this.putChildPropety("interface", new TargetInterface(this));
			this.prepareFlg = true;
		}
	}

	@Override
	public ILoadPMFile getModelConfigFile() {
		this.loadPmFile(PMSharp146Definition.PmLoadFileName);
		return this.pmFile;
	}
}
