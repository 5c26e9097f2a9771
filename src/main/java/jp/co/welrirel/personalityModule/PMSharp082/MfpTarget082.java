/*
 * Personality module target for the SHARP-082 family, built on MfpTarget000. prepare() registers
 * the device, service and interface child properties once, guarded by the inherited prepareFlg,
 * and calls nothing further. getModelConfigFile() loads by the SHARP-082.xml name and returns the
 * inherited pmFile.
 */
package jp.co.welrirel.personalityModule.PMSharp082;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/**
 * SHARP-082対応PM.
 * MfpTarget000クラスを継承する。
 *
 */
public class MfpTarget082 extends MfpTarget000{

	/**
	 * コンストラクタ.
	 *
	 * @param snmpSession SNMPセッション
	 * @param baseInfo 本体情報
	 *
	 */
	public MfpTarget082(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		super(snmpSession,baseInfo);
		
	}
	
	
	/**
	 * 初期準備.
	 * 起動時の初期化を行う。
	 *
	 */
	@Override
	public void prepare() {
		// The flag is set only after all three children are registered, so repeat calls leave the
		// existing children in place.
		if (prepareFlg == false){
			putChildPropety("device", new TargetDevice082(this));
			putChildPropety("service", new TargetService(this));
			putChildPropety("interface", new TargetInterface(this));
			prepareFlg = true;
		}
	}
	
	
	/**
	 * モデルコンフィグファイルを返す.
	 * モデルコンフィグオブジェクトを返す。
	 * 
	 * @return ILoadPMFile モデルコンフィグオブジェクト
	 * 
	 */
	@Override
	public ILoadPMFile getModelConfigFile(){
		loadPmFile(PMSharp082Definition.PmLoadFileName);

		return pmFile;
	}
	
}
