/*
 * Device node for SHARP-158 that installs its own family-name property before shared preparation.
 */
package jp.co.welrirel.personalityModule.PMSharp158;

import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice158 extends TargetDeviceGeneral{
	/**
	 * Accepts any MfpTarget as parent, not only MfpTarget158.
	 */
	public TargetDevice158(MfpTarget parent) {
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
			familyNameProperty = new FamilyName158(this);
		}
		
		super.prepare();
	}

	/**
	 * FamilyName のProperty
	 */
	public class FamilyName158 extends TargetDevice.FamilyName{
		FamilyName158(MfpProperty propParent){
			super(propParent);
			this.value = "SHARP-158";
		}
	    
		@Override
		public String getValue(){
			return this.value;
		}
		
		@Override
		public void setValue(String str){
			// Null or empty becomes the family id: setValue("") passes "SHARP-158" to the base
			// setter.
			if(str == null || str.equals("")){
				str = PMSharp158Definition.FamilyId;
			}
			super.setValue(str);
		}
	}
}
