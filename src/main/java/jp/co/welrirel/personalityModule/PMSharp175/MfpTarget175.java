/*
 * Sets up the SHARP-175 target. On its first prepare() call it registers a model-specific device
 * property together with the shared service and interface properties, and it reads its
 * configuration from SHARP-175.xml.
 */
package jp.co.welrirel.personalityModule.PMSharp175;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.MfpTargetGeneral2;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTarget175 extends MfpTargetGeneral2{

	public MfpTarget175(SnmpSession snSession, DeviceBaseInfo devInfo) {
		super(snSession, devInfo);
	}

	/**
	 * The flag check keeps the children from being rebuilt, so repeat calls leave the existing
	 * property objects in place.
	 */
	public void prepare() {
		if (!prepareFlg) {
			putChildPropety("device", new TargetDevice175(this));	//デバイス情報

			putChildPropety("service",		new TargetService(this));
			putChildPropety("interface",	new TargetInterface(this));
			prepareFlg = true;
		}
	}

	/**
	 * Loads by the fixed name SHARP-175.xml and then returns the inherited pmFile field without
	 * checking it.
	 */
	@Override
	public ILoadPMFile getModelConfigFile() {
		this.loadPmFile("SHARP-175.xml");
		return pmFile;
	}


}
