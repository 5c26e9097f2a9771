/*
 * Device node for SHARP-159 that installs its own family-name property before shared preparation.
 */
package jp.co.welrirel.personalityModule.PMSharp159;

import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice159 extends TargetDeviceGeneral{
	/**
	 * Accepts any MfpTarget as parent, not only MfpTarget159.
	 */
	public TargetDevice159(MfpTarget parent) {
		super(parent);
	}	
    
	/**
	 * プロパティの準備を行う。<br>
	 * プロパティをセットアップ<br>
	 */
	@Override
	public void prepare(){

		// Set before super.prepare() so base preparation finds it filled; an existing property is
		// kept.
		if(familyNameProperty == null){
			familyNameProperty = new FamilyName159(this);
		}
		
		super.prepare();
	}

	/**
	 * FamilyName のProperty
	 */
	public class FamilyName159 extends TargetDevice.FamilyName{
		FamilyName159(MfpProperty propParent){
			super(propParent);
			this.value = "SHARP-159";
		}
	    
		@Override
		public String getValue(){
			return this.value;
		}
		
		@Override
		public void setValue(String str){
			// Null or empty becomes the family id: setValue("") passes "SHARP-159" to the base
			// setter.
			if(str == null || str.equals("")){
				str = PMSharp159Definition.FamilyId;
			}
			super.setValue(str);
		}
	}
}
