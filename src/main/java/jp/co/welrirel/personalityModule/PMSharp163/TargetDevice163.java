/*
 * Device node for SHARP-163 that installs its own family-name property before the shared
 * preparation runs.
 */
package jp.co.welrirel.personalityModule.PMSharp163;

import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.PMSharpGeneral2.TargetDeviceGeneral;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice163 extends TargetDeviceGeneral{
	public TargetDevice163(MfpTarget163 parent) {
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
			familyNameProperty = new FamilyName163(this);
		}
		
		super.prepare();
	}

	/**
	 * FamilyName のProperty
	 */
	public class FamilyName163 extends TargetDevice.FamilyName{
		FamilyName163(MfpProperty propParent){
			super(propParent);
			this.value = "SHARP-163";
		}
	    
		@Override
		public String getValue(){
			return this.value;
		}
		
		@Override
		public void setValue(String str){
			// Null or empty input becomes the family id, e.g. setValue("") forwards "SHARP-163" to
			// the base setter.
			if(str == null || str.equals("")){
				str = PMSharp163Definition.FamilyId;
			}
			super.setValue(str);
		}
	}
}
