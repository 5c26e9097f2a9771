/*
 * Builds the target root for this model. prepare registers the 108 device object alongside the
 * shared service and interface objects once. getModelConfigFile loads "SHARP-108.xml" and returns
 * the inherited pmFile.
 */
package jp.co.welrirel.personalityModule.PMSharp108;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTarget108 extends MfpTarget000 {

	public MfpTarget108(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		super( snmpSession, baseInfo );
	}
	
	/**
	 * インスタンスを作成する。
	 *
	 */	
	public void prepare() {
		// The flag stops a second call from replacing children already registered.
		if( prepareFlg == false ) {
			putChildPropety("device",new TargetDevice108(this));
			putChildPropety("service",new TargetService(this));
			putChildPropety("interface",new TargetInterface(this));
			prepareFlg = true;
		}
	}
	
	/**
	 * モデル固有ファイルを読み込み、ファイルを管理するメソッドを格納したインスタンスを返す。
	 * @return モデル固有ファイルを管理するメソッドを格納したインスタンス
	 */
	public ILoadPMFile getModelConfigFile() {
		String fileName = PMSharp108Definition.PmLoadFileName;
		
		// Any return value of loadPmFile is not used; the caller gets the inherited pmFile field.
		loadPmFile( fileName );
		
		return pmFile;
	}
}
