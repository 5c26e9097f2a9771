/*
 * Target for family BR-003. prepare attaches a BR-003 device, a service and an interface as child
 * properties under the keys "device", "service" and "interface". getModelConfigFile asks the
 * inherited loader for BR-003.xml and hands back the inherited pmFile.
 */
package jp.co.welrirel.personalityModule.PMBr003;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PM000.MfpService;
import jp.co.welrirel.personalityModule.PMBr000.MfpInterfaceBr000;
import jp.co.welrirel.personalityModule.PMBr000.MfpTargetBr000;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/**
 * ブラザーのMfpTarget実装クラス。
 * 
 */
public class MfpTargetBr003 extends MfpTargetBr000 {

	/**
	 * コンストラクタ。
	 * 
	 * @param snmpSession SnmpSession
	 * @param baseInfo DeviceBaseInfo
	 */
	public MfpTargetBr003(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		super(snmpSession, baseInfo);	
	}

	/* (非 Javadoc)
	 * @see jp.co.welrirel.personalityModule.PM000.MfpTarget#prepare()
	 */
	@Override
	public void prepare() {
		// prepareFlg keeps the three children from being created again on later calls; the flag is
		// set after the block on every call.
		if (!prepareFlg) {
			// device生成
			putChildPropety("device", new TargetDeviceBr003(this));
			
			// sevice生成
			putChildPropety("service", new MfpService(this));
			
			// interface生成
			putChildPropety("interface", new MfpInterfaceBr000(this));
		}
		prepareFlg = true;
	}

	/* (非 Javadoc)
	 * @see jp.co.welrirel.personalityModule.PM000.MfpTarget#getModelConfigFile()
	 */
	@Override
	public ILoadPMFile getModelConfigFile() {
		//ロードするファイル名を決める。
		loadPmFile(PMBr003Definition.PmLoadFileName);
		// The result comes from the inherited pmFile field, not from a return value of loadPmFile.
		return pmFile;
	}
	
}
