/*
 * Sets up the SHARP-174 target. On its first prepare() call it registers a model-specific device
 * property with the shared service and interface properties, and it reads its configuration from
 * SHARP-174.xml.
 */
package jp.co.welrirel.personalityModule.PMSharp174;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.MfpTargetGeneral2;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTarget174 extends MfpTargetGeneral2{

	public MfpTarget174(SnmpSession snSession, DeviceBaseInfo devInfo) {
		super(snSession, devInfo);
	}

	/**
	 * Once prepareFlg is true the method returns without work, so the property objects are not
	 * built a second time.
	 */
	public void prepare() {
		if (!prepareFlg) {
			putChildPropety("device", new TargetDevice174(this));	//デバイス情報

			putChildPropety("service",		new TargetService(this));
			putChildPropety("interface",	new TargetInterface(this));
			prepareFlg = true;
		}
	}

	/**
	 * loadPmFile gets the literal file name, and the method then returns whatever the inherited
	 * pmFile field holds.
	 */
	@Override
	public ILoadPMFile getModelConfigFile() {
		this.loadPmFile("SHARP-174.xml");
		return pmFile;
	}


}
