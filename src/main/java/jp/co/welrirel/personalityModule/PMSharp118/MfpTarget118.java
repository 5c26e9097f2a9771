/*
 * Builds the SHARP-118 target. prepare registers three child properties under the keys device,
 * service and interface, using TargetDevice118 for the device and the shared TargetService and
 * TargetInterface for the others. getModelConfigFile loads the PM file named in
 * PMSharp118Definition and returns the inherited pmFile.
 */
package jp.co.welrirel.personalityModule.PMSharp118;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/**
 * デバイス毎に対応したPMファイルのロードを行う。
 */
public class MfpTarget118 extends MfpTarget000 {
	/**
	 * コンストラクタ。
	 * ターゲットのクラス定義を行う。
	 * @param snmpSession SNMPセッション
	 * @param baseInfo SNMPリクエストのベース情報
	 */
	public MfpTarget118(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		super(snmpSession, baseInfo);
	}

	/**
	 * ターゲットフレームに<br>
	 * デバイス情報、サービス情報、インタフェース情報を作成し、ターゲットフレームに保持する。
	 */
	@Override
	public void prepare() {
		// The prepareFlg guard makes repeated prepare calls keep the first set of children instead
		// of registering new ones.
		if(prepareFlg == false) {
			putChildPropety("device", new TargetDevice118(this));
			putChildPropety("service", new TargetService(this));
			putChildPropety("interface", new TargetInterface(this));

			prepareFlg = true;
		}
	}

	/**
	 * ターゲットのMFP固有ファイル[SHARP-118.xml]をロードする。
	 * @return PMファイル
	 */
	@Override
	public ILoadPMFile getModelConfigFile() {
		// Each call asks loadPmFile for the 118 file again before returning pmFile.
		loadPmFile(PMSharp118Definition.PmLoadFileName);
		return pmFile;
	}
}
