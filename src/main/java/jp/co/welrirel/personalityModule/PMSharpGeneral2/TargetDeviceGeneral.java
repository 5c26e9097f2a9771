/*
 * Device node that adds service code and maintenance code lists to TargetDevice. prepare creates
 * whichever of the family name and the two lists is still missing, then hands on to the parent
 * prepare; every accessor and selectChild call prepare first, so the lists exist on first use.
 * Subclasses fill familyNameProperty beforehand to replace the SHARP-000 name.
 */
package jp.co.welrirel.personalityModule.PMSharpGeneral2;

import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceMaintenanceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceServiceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDeviceGeneral extends TargetDevice {
  protected MfpDeviceServiceCodeList serviceCodeListProperty;//サービスコードリスト
  protected MfpDeviceMaintenanceCodeList maintenanceCodeListProperty;//メンテナンスコードリスト
  /**
   * コンストラクタ
   * 
   * @param parent 親ノード
   */
  public TargetDeviceGeneral(MfpTarget parent) {
    super(parent);
  }

  @Override
  public void prepare() {
    // Each property is created only while null, so repeated prepare calls and values preset by a
    // subclass are kept.
    if(this.familyNameProperty == null)
      this.familyNameProperty = new FamilyNameGeneral(this);
    if(this.serviceCodeListProperty == null)
      this.serviceCodeListProperty = new MfpDeviceServiceCodeList(this);
    if(this.maintenanceCodeListProperty == null)
      this.maintenanceCodeListProperty = new MfpDeviceMaintenanceCodeList(this);
    
    //後続処理呼び出し
    super.prepare();
  }

  /**
   * サービスコードリストを取得
   * 
   * @return サービスコードリスト
   */
  public MfpDeviceServiceCodeList getServiceCodeList(){
    this.prepare();
    return this.serviceCodeListProperty;
  }
  
  /**
   * メンテナンスコードリストを取得
   * 
   * @return メンテナンスコードリスト
   */
  public MfpDeviceMaintenanceCodeList getMaintenanceCodeList(){
    this.prepare();
    return this.maintenanceCodeListProperty;
  }

  // オーバーライド
  @Override
  public IMfpProperty selectChild(String child) {
    this.prepare();
    // String.matches must match the whole string and these patterns hold no regex symbols, so only
    // the exact names are caught: "serviceCodeListX" falls through to the parent. A null child
    // throws NullPointerException here.
    if(child.matches("serviceCodeList")){//サービスコードリスト
      return this.retServiceCodeList();
    } else if(child.matches("maintenanceCodeList")){//メンテナンスコードリスト
      return this.retMaintenanceCodeList();
    }
    //後続処理呼び出し
    return super.selectChild(child);
  }

  /**
   * サービスコードリストを取得
   * 
   * @return サービスコードリスト
   */
  public MfpDeviceServiceCodeList retServiceCodeList() {
    // Same result as getServiceCodeList; this is the path selectChild takes.
    this.prepare();
    return this.serviceCodeListProperty;
  }

  /**
   * メンテナンスコードリストを取得
   * 
   * @return メンテナンスコードリスト
   */
  public MfpDeviceMaintenanceCodeList retMaintenanceCodeList() {
    this.prepare();
    return this.maintenanceCodeListProperty;
  }

  /**
   * Default family name used when no subclass presets one; it starts at SHARP-000.
   */
  public class FamilyNameGeneral extends TargetDevice.FamilyName {

    /**
     * コンストラクタ
     * 
     * @param parent 親のプロパティ
     */
    FamilyNameGeneral(MfpProperty parent) {
      super(parent);
      this.value = PMSharpGeneral2Definition.FamilyId;
    }

    // オーバーライド
    @Override
    public String getValue() {
      return this.value;
    }

    // オーバーライド
    @Override
    public void setValue(String value) {
      // Null or empty input falls back to SHARP-000 before reaching the parent setter.
      if (value == null || value.equals("")) {
        value = PMSharpGeneral2Definition.FamilyId;
      }
      super.setValue(value);
    }
  }
  
}
