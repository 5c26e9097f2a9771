/*
 * Root target for the SHARP-099 family. prepare registers the device, service and interface
 * children once, with TargetDevice099 as the device child. getModelConfigFile asks loadPmFile for
 * SHARP-099.xml and then returns the inherited pmFile field.
 */
package jp.co.welrirel.personalityModule.PMSharp099;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/**
 * RootClass
 */
public class MfpTarget099 extends MfpTarget000 {

	/**
	 * コンストラクタ
	 *
	 * @param snmpSession SnmpSession
	 * @param baseInfo DeviceBaseInfo
	 */
	public MfpTarget099( SnmpSession snmpSession, DeviceBaseInfo baseInfo ) {
		super( snmpSession, baseInfo );
	}

	@Override
	public void prepare() {
		// The flag stops later prepare calls from replacing children that were already registered.
		if ( prepareFlg == false ) {
			putChildPropety( "device", new TargetDevice099( this ) );
			putChildPropety( "service", new TargetService( this ) );
			putChildPropety( "interface", new TargetInterface( this ) );
			prepareFlg = true;
		}
	}

	@Override
	public ILoadPMFile getModelConfigFile() {
		loadPmFile( PMSharp099Definition.PmLoadFileName );
		return pmFile;
	}

}
