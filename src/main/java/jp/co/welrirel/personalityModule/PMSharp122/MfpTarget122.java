/*
 * Builds the SHARP-122 property tree on top of MfpTarget000. prepare() attaches the device,
 * service and interface children, and getModelConfigFile() loads the family's XML model file.
 */
package jp.co.welrirel.personalityModule.PMSharp122;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTarget122 extends MfpTarget000 {

	public MfpTarget122(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		super(snmpSession, baseInfo);
	}
	
	/**
	 * prepareFlg makes this run once per instance. It is set only after all three children are
	 * registered, so a second call registers nothing.
	 */
	@Override
	public void prepare(){
		if(prepareFlg == false){
			this.putChildPropety("device", new TargetDevice122(this));
			this.putChildPropety("service", new TargetService(this));
			this.putChildPropety("interface", new TargetInterface(this));
			prepareFlg = true;
		}
	}

	/**
	 * The literal equals PMSharp122Definition.PmLoadFileName. pmFile is returned as it stands
	 * after the loadPmFile call.
	 */
	@Override
	public ILoadPMFile getModelConfigFile() {
		loadPmFile("SHARP-122.xml");
		return pmFile;
	}
}
