/*
 * Extends the base device node for SHARP-096 with service-code and maintenance-code lists, a
 * family name fixed to the model ID, and no disposal marker list. Each accessor and selectChild
 * calls prepare first, which creates missing members lazily and then runs the base preparation.
 */
package jp.co.welrirel.personalityModule.PMSharp096;

import com.fasterxml.jackson.annotation.JsonIgnore;

import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceMaintenanceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceServiceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice096 extends TargetDevice {
	protected MfpDeviceServiceCodeList serviceCodeListProperty;
	protected MfpDeviceMaintenanceCodeList maintenanceCodeListProperty;

	TargetDevice096(MfpTarget096 parent) {
		super(parent);
	}

	@Override
	public void prepare() {
		// These fields are set before super.prepare(), so the base step finds the model family
		// name already in place; the null checks keep repeated calls from replacing existing
		// objects.
		if (familyNameProperty == null)
			familyNameProperty = new FamilyName096(this);
		if (serviceCodeListProperty == null)
			serviceCodeListProperty = new MfpDeviceServiceCodeList(this);
		if (maintenanceCodeListProperty == null)
			maintenanceCodeListProperty = new MfpDeviceMaintenanceCodeList(this);
		super.prepare();
	}
	
	public MfpDeviceServiceCodeList getServiceCodeList() {
		prepare();
		return serviceCodeListProperty;
	}

	public MfpDeviceMaintenanceCodeList getMaintenanceCodeList() {
		prepare();
		return maintenanceCodeListProperty;
	}
	
	@Override
	@JsonIgnore
	public DisposalMarkerList getDisposalMarkerList() {
		// 本モデルはdisposalMarkerListをサポートせず返却値なし。
		return null;
	}

	@Override
	public IMfpProperty selectChild(String property) {
		prepare();
		// matches compares the whole string as a regex; these literals have no special characters,
		// so it acts as equals, and a null property throws NullPointerException.
		if (property.matches("serviceCodeList"))
			return retServiceCodeList();
		if (property.matches("maintenanceCodeList"))
			return retMaintenanceCodeList();
		if (property.matches("disposalMarkerList")) {
			return null; // 本モデルはdisposalMarkerListをサポートせず返却値なし。
		}
		return super.selectChild(property);
	}

	public MfpDeviceServiceCodeList retServiceCodeList() {
		prepare();
		return serviceCodeListProperty;
	}

	public MfpDeviceMaintenanceCodeList retMaintenanceCodeList() {
		prepare();
		return maintenanceCodeListProperty;
	}

	public class FamilyName096 extends TargetDevice.FamilyName {
		
		FamilyName096(MfpProperty parent) {
			super(parent);
			value = PMSharp096Definition.FamilyId;
		}

		@Override
		public String getValue() {
			return value;
		}

		@Override
		public void setValue(String value) {
			// Null or empty input falls back to the model ID, so setValue("") passes "SHARP-096"
			// to the base setter.
			if (value == null || value.equals("")) value = PMSharp096Definition.FamilyId;
			super.setValue(value);
		}
	}
}
