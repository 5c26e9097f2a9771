/*
 * Builds the SHARP-113 property tree. prepare() registers a model-specific device node plus the
 * generic service and interface nodes. getModelConfigFile() loads this model's PM file.
 */
package jp.co.welrirel.personalityModule.PMSharp113;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTarget113 extends MfpTarget000
{

	//コンストラクタ
	public MfpTarget113(SnmpSession snmpSA, DeviceBaseInfo settingInfo)
	{
		super(snmpSA, settingInfo);
	}

	public void prepare()
	{
		// prepareFlg makes the registration run once per instance, so later calls keep the same
		// three child objects.
		if(!prepareFlg)
		{
			//子要素プロパティ作成
			putChildPropety("device", new TargetDevice113(this));
			putChildPropety("service", new TargetService(this));
			putChildPropety("interface", new TargetInterface(this));
			//作成完了済み
			prepareFlg = true;
		}
	}

	/**
	* デバイスモデル別のPMファイルを取得します。
	*/
	public ILoadPMFile getModelConfigFile()
	{
		// Loads on every call, then returns whatever the pmFile field holds after loadPmFile has
		// run.
		loadPmFile(PMSharp113Definition.PmLoadFileName);
		return this.pmFile;
	}

}
