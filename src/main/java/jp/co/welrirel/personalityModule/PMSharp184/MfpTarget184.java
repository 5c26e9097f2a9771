/*
 * Builds the device, service and interface child properties for the SHARP-184 family and loads its
 * model configuration file. Its two overrides differ from MfpTargetGeneral2 only in using
 * TargetDevice184 and the SHARP-184 file name.
 */
package jp.co.welrirel.personalityModule.PMSharp184;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.MfpTargetGeneral2;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

public class MfpTarget184 extends MfpTargetGeneral2 {
  /**
   * コンストラクタ
   * 
   * @param snmpSession 制御I/F
   * @param baseInfo タブ情報
   */
  public MfpTarget184(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
    super(snmpSession, baseInfo);
  }
  
  @Override
  public void prepare() {
    // Returning early makes repeated prepare calls harmless, so the children are created and
    // stored once.
    if (prepareFlg) {
      return;
    }
    this.putChildPropety("device", new TargetDevice184(this));
    this.putChildPropety("service", new TargetService(this));
    this.putChildPropety("interface", new TargetInterface(this));
    // The flag is set only after all three children are stored, so a failure while building one
    // leaves the next call to try again.
    prepareFlg = true;
  }

  @Override
  public ILoadPMFile getModelConfigFile() {
    // Uses this family's file name instead of the SHARP-000 name the parent would load, then
    // returns the inherited pmFile field.
    this.loadPmFile(PMSharp184Definition.PmLoadFileName);
    return pmFile;
  }

}
