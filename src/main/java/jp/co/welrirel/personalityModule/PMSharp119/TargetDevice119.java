/*
 * Device node for the SHARP-119 family, adding to TargetDevice a family name fixed to "SHARP-119"
 * and two code-list children. Every accessor and selectChild calls prepare() first, and prepare()
 * lazily creates any missing property, so callers need no set-up step in a fixed order.
 */
package jp.co.welrirel.personalityModule.PMSharp119;

import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceMaintenanceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceServiceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice119 extends TargetDevice {

	TargetDevice119(MfpTarget119 targetPropety) {
		super(targetPropety);
	}
	
	public class FamilyName119 extends TargetDevice.FamilyName{
		FamilyName119(MfpProperty pParent){
			super(pParent);
			this.value = PMSharp119Definition.FamilyId;
		}
		
		@Override
		public String getValue() {
			return this.value;
		}
		
		/**
		 * A null or "" value becomes "SHARP-119" before it reaches the base setter. Any other
		 * string passes through unchanged.
		 */
		@Override
		public void setValue(String value) {
			if( (value == null) || (value.equals("")) ){
				value = PMSharp119Definition.FamilyId;
			}
			super.setValue(value);
		}		
	}
	
	/**
	 * Null until prepare() runs. The get and ret accessors return the same instance.
	 */
	protected MfpDeviceServiceCodeList serviceCodeListProperty;
	protected MfpDeviceMaintenanceCodeList maintenanceCodeListProperty;
	
	/**
	 * Each property is created only when null, so repeat calls keep one instance each. The
	 * family-specific name is in place before super.prepare() runs.
	 */
	@Override
	public void prepare() {
		if(this.familyNameProperty == null) this.familyNameProperty = new FamilyName119(this);
		if(this.serviceCodeListProperty == null) this.serviceCodeListProperty = new MfpDeviceServiceCodeList(this);
		if(this.maintenanceCodeListProperty == null) this.maintenanceCodeListProperty = new MfpDeviceMaintenanceCodeList(this);
		super.prepare();
	}
	
	public MfpDeviceServiceCodeList getServiceCodeList(){
		prepare();
		return this.serviceCodeListProperty;
	}
	
	public MfpDeviceMaintenanceCodeList getMaintenanceCodeList(){
		prepare();
		return this.maintenanceCodeListProperty;
	}	

	@Override
	public IMfpProperty selectChild(String childId) {
		prepare();
		// matches() takes a regex, but these patterns have no metacharacters, so only the exact
		// ids match. A null childId throws NullPointerException, and any other id goes to the base
		// class.
		if(childId.matches("serviceCodeList") == true){
			return this.retServiceCodeList();
		}else if(childId.matches("maintenanceCodeList") == true){
			return this.retMaintenanceCodeList();
		}
		return super.selectChild(childId);
	}
	
	public MfpDeviceServiceCodeList retServiceCodeList(){
		prepare();
		return this.serviceCodeListProperty;
	}
	
	public MfpDeviceMaintenanceCodeList retMaintenanceCodeList(){
		prepare();
		return this.maintenanceCodeListProperty;
	}
}
