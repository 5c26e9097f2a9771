/*
 * Device node for Sharp 114 targets. Before the inherited preparation runs, prepare() creates any
 * of four properties that are still null: the family name, the status set, the service code list
 * and the maintenance code list, so the SHARP-114 versions are the ones in use. selectChild sends
 * "serviceCodeList" and "maintenanceCodeList" to the two code lists and passes every other name to
 * the base class. FamilyName114 starts with the family identifier and puts it in place of a null
 * or empty value.
 */
package jp.co.welrirel.personalityModule.PMSharp114;

import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceMaintenanceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceServiceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * SHARP-114向けDevice.<br>
 */
public class TargetDevice114 extends TargetDevice {

    /** サービスコードリスト */
    protected MfpDeviceServiceCodeList serviceCodeListProperty;
    /** メンテナンスコードリスト */
    protected MfpDeviceMaintenanceCodeList maintenanceCodeListProperty;

    TargetDevice114(MfpTarget114 target) {
        super(target);
    }

    /**
     * プロパティー準備.<br>
     */
    @Override
    public void prepare() {
        // Each property is created only while still null, so the getters and selectChild, which
        // call prepare() every time, keep returning the same instances.
        if (this.familyNameProperty == null) {
            this.familyNameProperty = new FamilyName114(this);
        }
        if (this.statusSetProperty == null) {
            this.statusSetProperty = new MfpDeviceStatus114(this);
        }
        if (this.serviceCodeListProperty == null) {
            this.serviceCodeListProperty = new MfpDeviceServiceCodeList(this);
        }
        if (this.maintenanceCodeListProperty == null) {
            this.maintenanceCodeListProperty = new MfpDeviceMaintenanceCodeList(this);
        }
        // The base preparation runs after these fields are filled.
        super.prepare();

    }

    /**
     * 製品総称設定<br>
     */
    public class FamilyName114 extends FamilyName {
        FamilyName114(MfpProperty parent) {
            super(parent);
            // The value starts as "SHARP-114" before anything is set.
            this.value = PMSharp114Definition.FamilyId;
        }

        @Override
        public String getValue() {
            return this.value;
        }

        @Override
        public void setValue(String value) {
            String familyName = value;
            // A null or empty name is replaced by "SHARP-114" before the base setter runs.
            if (familyName == null || familyName.equals("")) {
                familyName = PMSharp114Definition.FamilyId;
            }
            // 親メソットを呼ぶ
            super.setValue(familyName);
        }
    }

    /**
     * サービスコード取得.<br>
     * @return MfpDeviceServiceCodeList
     */
    public MfpDeviceServiceCodeList getServiceCodeList() {
        prepare();
        return this.serviceCodeListProperty;
    }

    /**
     * メンテナンスコード取得.<br>
     * @return MfpDeviceMaintenanceCodeList
     */
    public MfpDeviceMaintenanceCodeList getMaintenanceCodeList() {
        prepare();
        return this.maintenanceCodeListProperty;
    }


    /**
     * 子プロパティー取得.<br>
     * @param child 子プロパティー
     * @return　子プロパティー
     */
    @Override
    public IMfpProperty selectChild(String child) {
        prepare();
        // matches() needs the whole name to match, so only the exact string "serviceCodeList"
        // selects this list; any other name goes on to the next test or to the base class.
        if (child.matches("serviceCodeList")) {
            return retServiceCodeList();
        }
		if (child.matches("maintenanceCodeList")) {
            return retMaintenanceCodeList();
        }

        return super.selectChild(child);
    }

	/**
	 * サービスコード取得.<br>
	 * @return MfpDeviceServiceCodeList
	 */
	public MfpDeviceServiceCodeList retServiceCodeList() {
		prepare();
		return this.serviceCodeListProperty;
	}


	/**
	 * メンテナンスコード取得.<br>
	 * @return MfpDeviceMaintenanceCodeList
	 */
	public MfpDeviceMaintenanceCodeList retMaintenanceCodeList() {
        prepare();
        return this.maintenanceCodeListProperty;
    }

}
