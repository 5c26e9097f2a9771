/*
 * Supplies the device node for this model by filling the inherited child properties with
 * 108-specific versions and adding service and maintenance code lists. prepare creates each
 * missing child and then hands over to the inherited prepare. Every getter and selectChild calls
 * prepare first, so the children exist whenever they are read. Nested classes fix the family name
 * to "SHARP-108", build input-tray list entries around InTray108, and compute each tray's Virtual
 * value from three SNMP values.
 */
package jp.co.welrirel.personalityModule.PMSharp108;

import java.util.ArrayList;

import jp.co.welrirel.personalityModule.PM000.MfpDevice;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceMaintenanceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceServiceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpListProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

import org.snmp4j.smi.OID;

/**デバイス情報を提供する機器の数だけインスタンスが生成される。
 *
 *
 */

public class TargetDevice108 extends TargetDevice {
	protected MfpDeviceServiceCodeList serviceCodeListProperty;
	protected MfpDeviceMaintenanceCodeList maintenanceCodeListProperty;

	TargetDevice108(MfpTarget108 target) {
		super(target);
	}
	
	/**
	 * オブジェクトのチェイルドを作成する。
	 */
	public void prepare() {
		// Only null fields are filled, so repeated calls keep existing objects and their cached
		// data. They are set before super.prepare so they are already in place when the inherited
		// code runs.
		if( familyNameProperty == null) {
			familyNameProperty =new FamilyName108(this);
		}
		if( statusSetProperty == null ) {
			statusSetProperty = new MfpDeviceStatus108(this);
		}
		if( inTrayListProperty == null ) {
			inTrayListProperty = new InTrayList108(this);
		}
		if( serviceCodeListProperty == null ) {
			serviceCodeListProperty = new MfpDeviceServiceCodeList(this);
		}
		if( maintenanceCodeListProperty == null ) {
			maintenanceCodeListProperty = new MfpDeviceMaintenanceCodeList(this);
		}
		super.prepare();
	}
	/**
	 * サービスコードリストオブジェクトを返す
	 */
	public MfpDeviceServiceCodeList getServiceCodeList() {
		prepare();
		return serviceCodeListProperty;
	}
	/**
	 * メンテナンスコードリストオブジェクトを返す
	 */
	public MfpDeviceMaintenanceCodeList  getMaintenanceCodeList() {
		prepare();
		return maintenanceCodeListProperty;
	}

    public IMfpProperty selectChild(String child) {
        prepare();

        // matches takes a regular expression, but these names hold no special characters, so only
        // the exact names match. Any other name goes to the inherited lookup.
        if (child.matches("serviceCodeList")) {
            return retServiceCodeList();
        }

        if (child.matches("maintenanceCodeList")) {
            return retMaintenanceCodeList();
        }

		return super.selectChild(child);
    }

	/**
	 * サービスコードリストインスタンスを返す
	 *
	 */
	public MfpDeviceServiceCodeList retServiceCodeList() {
		prepare();
		return serviceCodeListProperty;
	}
	/**
	 * メンテナンスコードリストインスタンスを返す
	 *
	 */
	public MfpDeviceMaintenanceCodeList retMaintenanceCodeList() {
		prepare();
		return maintenanceCodeListProperty;
	}

	/**
	 * FamilyNameクラス
	 *
	 */
	public class FamilyName108 extends FamilyName{
		FamilyName108(MfpProperty parent) {
			super(parent);
			// The family ID is set at construction, and getValue returns the stored value without
			// any SNMP read.
			value = PMSharp108Definition.FamilyId;
		}
		public String getValue() {
			return value;
		}
		public void setValue(String value) {
			// A null or empty value is replaced by the family ID, so this setter never stores a
			// blank name.
			if(value== null || value.equals("")) {
				value = PMSharp108Definition.FamilyId;
			}
			super.setValue(value);
		}
	}
	
	/**
	 * 入力トレイリストのクラス
	 *
	 */
	public class InTrayList108 extends InTrayList{

		InTrayList108(MfpProperty parent) {
			super(parent);
		}
		
		public void addChild (OID IndexOid,int index ) {
			// The list is created when the first tray is added.
			if(childList==null) {
				childList = new ArrayList<>();
			}
			// Each tray is wrapped in its own List element and registered under "inTray", the
			// child that List.getInTray casts back.
			List childPropety = new List(this,IndexOid,index);
			InTray inTray = new InTray108(childPropety,IndexOid,index);
			childPropety.appendChild("inTray", inTray);
			childList.add(childPropety);
		}
		
		/**
		 * 入力トレイ1件分をまとめるリスト要素のクラス
		 */
		public class List extends MfpListProperty{

			List(MfpProperty parent,OID IndexOid,int index) {
				super(parent,IndexOid,index);
			}
			public InTray getInTray() {
				// The cast expects an InTray, which holds for every element addChild creates.
				super.prepare();
				return (InTray)childProperty;
			}
		}

		/**
		 * 入力トレイ1件分の情報のクラス
		 */
		class InTray108 extends InTray{
			InTray108(MfpProperty parent,OID oid,int index) {
				super(parent,oid,index);
			}
			
			/**
			 * 情報を準備する。
			 */
			public void prepare() {
				// The model-specific Virtual108 is put in place before the inherited prepare runs.
				if( virtualProperty == null ) {
					virtualProperty = new Virtual108(this,indexOid);
				}
				super.prepare();
			}


			/**
			 * 仮想的なオブジェクトのインタフェースを実装する。
			 *
			 */
			class Virtual108 extends Virtual{

				Virtual108( MfpProperty parent, OID indexOid ) {
					super( parent, indexOid);
				}
				
				public String getValue() {
					ArrayList<String> VirtualValue = super.retResponseValue();
					// Exactly three values are expected, in the order type, model, name. Any other
					// count gives "#N/A".
					if(VirtualValue !=null && VirtualValue.size() == 3) {
						String prtInputType = VirtualValue.get(0);
						String prtInputModel = VirtualValue.get(1);
						String prtInputName = VirtualValue.get(2);
						// Example: type "1" named "Autoselect" gives "true", as does type "2" or
						// "5" with an empty model. Type "1" with any other name gives "false".
						if(prtInputType.equals("1") && prtInputName.equals("Autoselect")) {
							value = "true";
						}else if(prtInputType.equals("2") && prtInputModel.equals("")) {
							value = "true";
						}else if(prtInputType.equals("5") && prtInputModel.equals("")) {
							value = "true";
						}else {
							value = "false";
						}
					}else {
						value ="#N/A";
					}
					return value;
				}
			}			
		}
	}
}
