/*
 * Device property for the SHARP-087 family. prepare() fills the family-name slot with
 * FamilyName087, which defaults to "SHARP-087". The disposal marker list is hidden from both its
 * getter and selectChild lookups.
 */
package jp.co.welrirel.personalityModule.PMSharp087;

import com.fasterxml.jackson.annotation.JsonIgnore;

import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice087 extends TargetDevice {

	TargetDevice087(MfpTarget087 target) {
		super(target);
	}


	/**
	 * 初期準備.
	 * 起動時の初期化を行う。
	 *
	 */
	@Override
	public void prepare() {
		if (familyNameProperty == null) {
			familyNameProperty = new FamilyName087(this);
		}

		super.prepare();
	}


	/** ファミリ名設定.	 */
	public class FamilyName087 extends TargetDevice.FamilyName {
		FamilyName087(MfpProperty parent) {
			super(parent);
			value = PMSharp087Definition.FamilyId;
		}

		@Override
		public String getValue() {
			return value;
		}

		@Override
		public void setValue(String value) {
			// The parameter shadows the field, so a null or empty input is swapped for "SHARP-087"
			// before super.setValue; e.g. setValue(null) passes "SHARP-087" on.
			if((value == null) || value.equals("")) { 
				value = PMSharp087Definition.FamilyId;
			}

			super.setValue(value);
		}
	}


	/** 廃棄管理リスト.	 */
	@Override
	@JsonIgnore
	public DisposalMarkerList getDisposalMarkerList() {
		return null;
	}

	@Override
	public IMfpProperty selectChild(String childName) {
		prepare();

		// matches() is a whole-string regex test with no special characters here, so only the
		// exact name "disposalMarkerList" gives null.
		if(childName.matches("disposalMarkerList")) {
			return null;
		}
		

		return super.selectChild(childName);
	}
	
}
