/*
 * Builds the SHARP-135 target on top of MfpTarget000. prepare registers a TargetDevice135, a
 * TargetService and a TargetInterface as the children device, service and interface.
 * getModelConfigFile loads SHARP-135.xml and returns pmFile.
 */
package jp.co.welrirel.personalityModule.PMSharp135;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/**
 * 個別機種定義のターゲットクラス(SHARP-135用)
 * <p>
 * MfpTarget000クラスから継承されます<br>
 * <li> XML : SHARP-135.xml
 */
public class MfpTarget135 extends MfpTarget000
{
	/**
	 * SNMPセッションでコンストラクタを呼び出します
	 */
	public MfpTarget135(SnmpSession snmpSession , DeviceBaseInfo baseInfo)
	{
		// ターゲットをコンストラクタにて処理
		super(snmpSession,baseInfo);
	}
	
	/**
	 * イニシアライザ
	 */
	@Override
	public void prepare()
	{
		// Returning early once the flag is set stops repeat calls from building and registering a
		// second set of children.
		if(prepareFlg)return;
		// TargetDevice135
		putChildPropety("device", new TargetDevice135(this));
		// TargetService
		putChildPropety("service", new TargetService(this));
		// TargetInterface
		putChildPropety("interface", new TargetInterface(this));
		// インスタンスの重複初期化の禁止
		prepareFlg = true;
	}

	@Override
	public ILoadPMFile getModelConfigFile() {
		// The name is the same text as PMSharp135Definition.PmLoadFileName, and the load runs on
		// every call before pmFile is returned.
		loadPmFile("SHARP-135.xml");
		return pmFile;
	}
}
