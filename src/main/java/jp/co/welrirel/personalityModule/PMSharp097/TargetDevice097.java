/*
 * Device property for the SHARP-097 target. prepare creates the family name, service code list and
 * maintenance code list children on demand and then runs the base prepare. Each code-list getter
 * and selectChild call prepare first, so those children exist on first access. Disposal markers
 * are turned off here, both in selectChild and in JSON output.
 */
package jp.co.welrirel.personalityModule.PMSharp097;

import com.fasterxml.jackson.annotation.JsonIgnore;

import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceMaintenanceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceServiceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/*** 本体：デバイス管理クラス */
public class TargetDevice097 extends TargetDevice {

	/** サービス管理情報リスト */
	protected MfpDeviceServiceCodeList serviceCodeListProperty;
	/** 保守管理情報リスト */
	protected MfpDeviceMaintenanceCodeList maintenanceCodeListProperty;

	/*** コンストラクタ */
	TargetDevice097( MfpTarget097 target ) {
		super( target );
	}

	@Override
	public void prepare() {
		// These fields are set before super.prepare runs, so the base step finds
		// familyNameProperty already non-null. The null checks let repeated calls keep the
		// existing objects.
		if ( familyNameProperty == null ) {
			familyNameProperty = new FamilyName097( this );
		}
		if ( serviceCodeListProperty == null ) {
			serviceCodeListProperty = new MfpDeviceServiceCodeList( this );
		}
		if ( maintenanceCodeListProperty == null ) {
			maintenanceCodeListProperty = new MfpDeviceMaintenanceCodeList( this );
		}
		super.prepare();
	}

	/**
	 * @return serviceCodeListProperty
	 */
	public MfpDeviceServiceCodeList getServiceCodeList() {
		prepare();
		return serviceCodeListProperty;
	}

	/**
	 * @return maintenanceCodeListProperty
	 */
	public MfpDeviceMaintenanceCodeList getMaintenanceCodeList() {
		prepare();
		return maintenanceCodeListProperty;
	}

	@Override
	@JsonIgnore
	public DisposalMarkerList getDisposalMarkerList() {
		// Callers always get null, and JsonIgnore leaves this property out of Jackson output.
		return null;
	}

	/*** [pull]指定されたセレクタ情報に対する値を返す<br>
	 * このクラスの子プロパティの配下を指定するアクセスの場合は、<br>
	 * 対象子プロパティへのオペレーターを返す。<br>
	 * <br>
	 * @param child 対象となる下層のキー
	 * @return 指定するターゲットオペレータ */
	@Override
	public IMfpProperty selectChild( String child ) {
		prepare();
		// matches takes a regular expression over the whole string, so only the exact key
		// serviceCodeList hits. A null child throws NullPointerException here.
		if ( child.matches( "serviceCodeList" ) ) {
			return retServiceCodeList();					// サービス管理情報リスト
		}
		if ( child.matches( "maintenanceCodeList" ) ) {
			return retMaintenanceCodeList();				// 保守管理情報リスト
		}
		// Returning null stops super.selectChild from ever resolving this key.
		if ( child.matches( "disposalMarkerList" ) ) {		// disposalMarkerList は対象外
			return null;
		}
		return super.selectChild( child );
	}

	public MfpDeviceServiceCodeList retServiceCodeList() {
		prepare();
		return serviceCodeListProperty;
	}

	public MfpDeviceMaintenanceCodeList retMaintenanceCodeList() {
		prepare();
		return maintenanceCodeListProperty;
	}

	/** 機器機種 */
	public class FamilyName097 extends TargetDevice.FamilyName {
		/*** コンストラクタ
		 *
		 * @param parent 自身の親プロパティ */
		FamilyName097( MfpProperty parent ) {
			super( parent );
			// This runs after super, so the family id overwrites whatever the base constructor put
			// in value.
			value = PMSharp097Definition.FamilyId;
		}

		@Override
		public String getValue() {
			return value;
		}

		@Override
		public void setValue( String value ) {
			// value here is the parameter, which shadows the field. For example, setValue("")
			// passes SHARP-097 on to super.setValue.
			if ( value == null || value.equals( "" ) ) {
				value = PMSharp097Definition.FamilyId;
			}
			super.setValue( value );
		}
	}
}
