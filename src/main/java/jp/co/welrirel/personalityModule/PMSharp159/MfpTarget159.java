/*
 * Sets up a SHARP-159 target: prepare() registers device, service and interface children once, and
 * getModelConfigFile() loads SHARP-159.xml via the inherited loader, then returns the inherited
 * pmFile.
 */
package jp.co.welrirel.personalityModule.PMSharp159;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.MfpTargetGeneral2;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTarget159 extends MfpTargetGeneral2{
	
	public MfpTarget159(SnmpSession snmpSession, DeviceBaseInfo baseInfo){
		super(snmpSession, baseInfo);		
	}
    
	/**
	 * プロパティの準備を行う。
	 */
	@Override
	public void prepare(){
		// Once prepareFlg is set, repeat calls return here, so children are created and registered
		// only on the first call.
		if(prepareFlg) return;
		
		putChildPropety("device", new TargetDevice159(this));
		putChildPropety("service", new TargetService(this));		
		putChildPropety("interface", new TargetInterface(this));
		
		prepareFlg = true;
	}
	
	@Override
	public ILoadPMFile getModelConfigFile(){
		loadPmFile(PMSharp159Definition.PmLoadFileName);
		return this.pmFile;
	}	
}
