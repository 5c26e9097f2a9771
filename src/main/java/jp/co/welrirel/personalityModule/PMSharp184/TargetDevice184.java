/*
 * Device node for the SHARP-184 family. prepare installs FamilyName184 before the general prepare
 * runs, so the family name reports SHARP-184 while the code lists still come from
 * TargetDeviceGeneral.
 */
package jp.co.welrirel.personalityModule.PMSharp184;

import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice184 extends TargetDeviceGeneral {
  /**
   * コンストラクタ
   * 
   * @param parent 親ノード
   */
  public TargetDevice184(MfpTarget184 parent) {
    super(parent);
  }
  
  @Override
  public void prepare() {
    // This must run before super.prepare, which creates FamilyNameGeneral only while the field is
    // null; reversing the order would keep the SHARP-000 name.
    if(this.familyNameProperty == null)
      this.familyNameProperty = new FamilyName184(this);
    //後続処理呼び出し
    super.prepare();
  }
  
  public class FamilyName184 extends TargetDevice.FamilyName {
    /**
     * コンストラクタ
     * 
     * @param parent 親のプロパティ
     */
    FamilyName184(MfpProperty parent) {
      super(parent);
      this.value = PMSharp184Definition.FamilyId;
    }
    
    // オーバーライド
    @Override
    public String getValue() {
      return this.value;
    }

    // オーバーライド
    @Override
    public void setValue(String value) {
      // Null or empty input falls back to the family ID, for example setValue("") passes SHARP-184
      // to the parent setter.
      if(value == null || value.equals("")) {
        value = PMSharp184Definition.FamilyId;
      }
      super.setValue(value);
    }
  }
}
