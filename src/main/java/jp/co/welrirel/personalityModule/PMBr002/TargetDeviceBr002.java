/*
 * Device for family BR-002, built on the mono printer device. It plugs in a family-name property
 * that always starts as "BR-002" and falls back to it when given null or an empty string.
 */
package jp.co.welrirel.personalityModule.PMBr002;

import jp.co.welrirel.personalityModule.PM000.MfpDevice;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.PMBrMonoPrinter.TargetDeviceBrMonoPrinter;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * ブラザーの機種毎のデバイスを表すクラス。
 * 
 */
public class TargetDeviceBr002 extends TargetDeviceBrMonoPrinter {

	/**
	 * コンストラクタ。
	 * 
	 * @param target MfpTarget
	 */
	public TargetDeviceBr002(MfpTarget target) {
		super(target);
	}

	/* (非 Javadoc)
	 * @see jp.co.welrirel.personalityModule.core.MfpProperty#prepare()
	 */
	@Override
	public void prepare() {
		// Installed only when unset, so a family name set earlier is kept. It is in place before
		// the inherited prepare runs.
		if (familyNameProperty == null) {
			familyNameProperty = new FamilyNameBr002(this);
		}
		super.prepare();
	}


	/**
	 * 機種名を表すクラス。
	 * 
	 *
	 */
	public class FamilyNameBr002 extends MfpDevice.FamilyName {
		
		/**
		 * コンストラクタ。
		 * 
		 * @param parent MfpProperty
		 */
		FamilyNameBr002(MfpProperty parent) {
			super(parent);
			// Assigned after super(parent), overriding anything the base constructor set, so a new
			// instance reports "BR-002".
			value = PMBr002Definition.FamilyId;
		}
		
		/* (非 Javadoc)
		 * @see jp.co.welrirel.personalityModule.PM000.MfpDevice.FamilyName#getValue()
		 */
		@Override
		public String getValue() {
			return value;
		}
		
		/* (非 Javadoc)
		 * @see jp.co.welrirel.personalityModule.PM000.MfpDevice.FamilyName#setValue(java.lang.String)
		 */
		@Override
		public void setValue(String value) {
			// The parameter shadows the field here. Null or "" is replaced with "BR-002" before
			// super.setValue receives it, so this method never passes an empty family name on.
			if (value == null || value.equals("")) {
				value = PMBr002Definition.FamilyId;
			}
			super.setValue(value);
		}	
	}

}
