/*
 * Root target for a SHARP-107 device: prepare() registers the device, service and interface child
 * properties once per instance, guarded by the inherited prepareFlg, and getModelConfigFile()
 * loads the family's "SHARP-107.xml" configuration.
 */
package jp.co.welrirel.personalityModule.PMSharp107;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTarget107 extends MfpTarget000 {
	public MfpTarget107( SnmpSession smp, DeviceBaseInfo devInfo ){
		super( smp, devInfo );
	}
	
	public void prepare()
	// 子プロパティの生成を一括して行う
	{
		if ( !prepareFlg ) {
			putChildPropety( "device", new TargetDevice107( this ) );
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
		loadPmFile(PMSharp107Definition.PmLoadFileName);
		return pmFile;
	}
}
