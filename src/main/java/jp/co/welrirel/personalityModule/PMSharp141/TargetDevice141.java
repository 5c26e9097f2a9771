/*
 * Adds service and maintenance code lists to the base device properties and fixes the family name
 * to SHARP-141. Each accessor, and selectChild, starts with prepare. prepare creates any property
 * still null and then runs the base prepare, so properties are built lazily on first use.
 * selectChild returns the two code lists for their exact names and hands all other names to the
 * base class.
 */
package jp.co.welrirel.personalityModule.PMSharp141;

import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceMaintenanceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceServiceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * デバイス情報にアクセスするためのクラス(SHARP-141用).
 *
 */
public class TargetDevice141 extends TargetDevice {

	/**
	 * サービスコードリストのインスタンス作成.
	 */
	protected MfpDeviceServiceCodeList serviceCodeListProperty;

    /**
     * メンテナンスコードリストのインスタンス作成.
     */
    protected MfpDeviceMaintenanceCodeList maintenanceCodeListProperty;

    /**
     * コンストラクター.
     */
    TargetDevice141(MfpTarget141 target) {
        super(target);
    }

    /**
     * イニシアライザー.
     *
     */
     @Override
     public void prepare() {
         // Creation happens only while a field is null, so instances persist across prepare calls.
         if (familyNameProperty == null) {
             familyNameProperty = new FamilyName141(this);
         }
         if (serviceCodeListProperty == null) {
             serviceCodeListProperty = new MfpDeviceServiceCodeList(this);
         }
         if (maintenanceCodeListProperty == null) {
             maintenanceCodeListProperty = new MfpDeviceMaintenanceCodeList(this);
         }
         // The base prepare is called after the three fields are set, so it sees the SHARP-141
         // family name object.
         super.prepare();
     }

     /**
      * Getter（参照）
      * サービス、及びメンテナンスコードリストのインスタンスを返却.
      */
     /**
      * Get Service Code List
      * @return serviceCodeListProperty
      */
     public MfpDeviceServiceCodeList getServiceCodeList() {
         prepare();
         return serviceCodeListProperty;
     }
     /**
      * Get Maintenance Code List
      * @return maintenanceCodeListProperty
      */
     public MfpDeviceMaintenanceCodeList getMaintenanceCodeList() {
         prepare();
         return maintenanceCodeListProperty;
     }
     /**
      * MfpProperty Implementation
      */
     @Override
     public IMfpProperty selectChild(String childname) {
         prepare();
         // The whole name must match the regex, and these literals have no special characters, so
         // this is an exact comparison. A null childname throws NullPointerException.
         if(childname.matches("serviceCodeList"))return retServiceCodeList();
         else if(childname.matches("maintenanceCodeList"))return retMaintenanceCodeList();
         else {
             // All other names fall through to the base lookup.
             return super.selectChild(childname);
         }
     }
     /**
      * retServiceCodeList
      * @return serviceCodeListProperty
      */
     public MfpDeviceServiceCodeList retServiceCodeList() {
         prepare();
         return serviceCodeListProperty;
     }
     /**
      * retMaintenanceCodeList
      * @return maintenanceCodeListProperty
      */
     public MfpDeviceMaintenanceCodeList retMaintenanceCodeList() {
         prepare();
         return maintenanceCodeListProperty;
     }

 	/**
 	 * 当機種のファミリ名用クラス(SHARP-141用).
 	 *
 	 */
 	public class FamilyName141 extends TargetDevice.FamilyName {
 		/**
 		 * コンストラクター.
 		 * @param parent ファミリークラス
 		 */
 		FamilyName141(MfpProperty parent) {
 			super(parent);
 			// Set after super(parent), so the SHARP-141 ID replaces any value from the base
 			// constructor.
 			value = PMSharp141Definition.FamilyId;
 		}

 		@Override
 		public String getValue() {
 			// Returns the stored field directly, without the base getValue.
 			return value;
 		}
 		@Override
 		public void setValue(String _value) {
 			// Null or empty input defaults to the family ID; for example, setValue("") stores
 			// "SHARP-141" through the base setter.
 			if(_value == null || _value.equals("")){
 				_value = PMSharp141Definition.FamilyId;
 			}
 			super.setValue(_value);
 		}
 	}
}
