/*
 * Device node of the SHARP-106 tree: it adds service and maintenance code lists to the inherited
 * device properties, plus a family name that defaults to "SHARP-106". Every accessor calls
 * prepare() first, so children are created lazily and the same instances come back each time.
 */
package jp.co.welrirel.personalityModule.PMSharp106;

import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceMaintenanceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceServiceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice106 extends TargetDevice {
	
	protected MfpDeviceServiceCodeList serviceCodeListProperty;
	protected MfpDeviceMaintenanceCodeList maintenanceCodeListProperty;

	// コンストラクタ
	TargetDevice106( MfpTarget106 target ){
		super( target );
	}

	/**
	 * Fills only null fields, so repeated calls keep the existing objects; the family name is set
	 * before super.prepare() runs.
	 */
	public void prepare(){
		if ( familyNameProperty == null )
			familyNameProperty = new FamilyName106( this );
		if ( serviceCodeListProperty == null )
			serviceCodeListProperty = new MfpDeviceServiceCodeList( this );
		if ( maintenanceCodeListProperty == null )
			maintenanceCodeListProperty = new MfpDeviceMaintenanceCodeList( this );
		super.prepare();
	}

	public MfpDeviceServiceCodeList getServiceCodeList(){
		prepare();
		return serviceCodeListProperty;
	}

	public MfpDeviceMaintenanceCodeList getMaintenanceCodeList(){
		prepare();
		return maintenanceCodeListProperty;
	}

	public IMfpProperty selectChild( String PropName ){
		prepare();
		// matches() needs the whole name to fit the pattern, so only "serviceCodeList" itself
		// matches; a null name throws NullPointerException.
		if ( PropName.matches( "serviceCodeList" ) )
			return retServiceCodeList();
		else if ( PropName.matches( "maintenanceCodeList" ) )
			return retMaintenanceCodeList();
		// Any other name falls back to the inherited lookup.
		return super.selectChild( PropName );
	}

	public MfpDeviceServiceCodeList retServiceCodeList(){
		prepare();
		return serviceCodeListProperty;
	}

	public MfpDeviceMaintenanceCodeList retMaintenanceCodeList(){
		prepare();
		return maintenanceCodeListProperty;
	}

	public class FamilyName106 extends FamilyName {
		FamilyName106( MfpProperty parent ){
			super( parent );
			value = "SHARP-106";
		}

		public String getValue(){
			return value;
		}

		public void setValue( String value ){
			// Reassigns the parameter, not the field, so a null or "" input passes "SHARP-106" on
			// to super.setValue().
			if ( value == null || value.equals( "" ) ) {
				value = "SHARP-106";
			}
			super.setValue( value );
		}
	}
}
