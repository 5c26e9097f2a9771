/*
 * Target for this model. prepare attaches the device, service and interface children to the target
 * once. getModelConfigFile supplies the SHARP-000.xml definition file, which the properties below
 * it query through mfpTarget for elements such as BlockedList and counter.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PM000.MfpInterface;
import jp.co.welrirel.personalityModule.PM000.MfpService;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/** 対象機Property<br>
 * PM-000のTargetクラス
 */
public class MfpTarget000 extends MfpTarget{

    /** コンストラクタ
     * @param snmpSession SNMPセッション
     * @param baseInfo 引数の対象機情報を作成
     */
    public MfpTarget000(SnmpSession snmpSession,DeviceBaseInfo baseInfo) {
        super(snmpSession,baseInfo);
    }

    /** 実態情報準備Prepare本体<br>
     * @see jp.co.welrirel.personalityModule.PM000.MfpTarget#prepare()
     */
    @Override
    public void prepare() {
        // Guarded by prepareFlg so repeated calls do not replace the child properties already
        // attached.
        if(prepareFlg == false){

            /** 子Property設定
             */
            /** device */
            putChildPropety("device",new TargetDevice(this));

            /** service */
            putChildPropety("service",new MfpService(this));

            /** interface */
            putChildPropety("interface",new MfpInterface(this));

            prepareFlg = true;
        }
    }

    /** pmFile生成<br>
     * @see jp.co.welrirel.personalityModule.core.MfpProperty#getModelConfigFile()
     */
    @Override
    public ILoadPMFile getModelConfigFile() {
        // Called on every lookup: loadPmFile receives the file name each time, and whatever pmFile
        // then holds is returned. The callers in this package check the result for null.
        loadPmFile("SHARP-000.xml");
        return pmFile;
    }
}
