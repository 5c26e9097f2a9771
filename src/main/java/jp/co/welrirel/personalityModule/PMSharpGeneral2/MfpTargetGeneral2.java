/*
 * Base target for the numbered families: prepare creates the device, service and interface
 * children once using TargetDeviceGeneral, and getModelConfigFile loads SHARP-000.xml. Each
 * numbered target overrides both to swap in its own device class and file name.
 */
package jp.co.welrirel.personalityModule.PMSharpGeneral2;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTargetGeneral2 extends MfpTarget000 {
  /**
   * コンストラクタ
   * 
   * @param snmpSession 制御I/F
   * @param baseInfo タブ情報
   */
  public MfpTargetGeneral2(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
    super(snmpSession, baseInfo);
  }
  
  @Override
  public void prepare() {
    // prepareFlg, inherited from MfpTarget000, is set only after all three children are stored, so
    // later calls skip rebuilding them.
    if (prepareFlg) {
      return;
    }
    this.putChildPropety("device", new TargetDeviceGeneral(this));
    this.putChildPropety("service", new TargetService(this));
    this.putChildPropety("interface", new TargetInterface(this));
    prepareFlg = true;
  }

  @Override
  public ILoadPMFile getModelConfigFile() {
    // Returns the inherited pmFile field after loadPmFile is asked for the SHARP-000 file.
    this.loadPmFile(PMSharpGeneral2Definition.PmLoadFileName);
    return pmFile;
  }

}
