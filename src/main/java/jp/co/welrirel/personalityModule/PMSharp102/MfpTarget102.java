/*
 * Root target for a SHARP-102 device: prepare() registers the device, service and interface child
 * properties once per instance, guarded by the inherited prepareFlg, and getModelConfigFile()
 * loads the family's "SHARP-102.xml" configuration.
 */
package jp.co.welrirel.personalityModule.PMSharp102;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTarget102 extends MfpTarget000 {
	public MfpTarget102( SnmpSession smp, DeviceBaseInfo devInfo ){
		super( smp, devInfo );
	}
	
	public void prepare()
	// 子プロパティの生成を一括して行う
	{
		if ( !prepareFlg ) {
			putChildPropety( "device", new TargetDevice102( this ) );
			putChildPropety( "service", new TargetService( this ) );
			putChildPropety( "interface", new TargetInterface( this ) );
			prepareFlg = true;
		}
	}
	@Override
	public ILoadPMFile getModelConfigFile()
	{
		// Calls the loader on every request, then returns whatever pmFile the inherited loader
		// left set.
		loadPmFile(PMSharp102Definition.PmLoadFileName);
		return pmFile;
	}
}
