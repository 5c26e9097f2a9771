/*
 * Device node for SHARP-073. prepare installs a familyName property that defaults to "SHARP-073",
 * and the disposalMarkerList child is hidden from Jackson serialization and from child lookup.
 */
package jp.co.welrirel.personalityModule.PMSharp073;

import com.fasterxml.jackson.annotation.JsonIgnore;

import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * SHARP-073 用のターゲットデバイスクラスです。
 * 
 *
 */
public class TargetDevice073 extends TargetDevice {

	TargetDevice073(MfpTarget073 target) {
		super(target);
	}

	@Override
	public void prepare() {
		// This runs before super.prepare(), so the base prepare sees the field filled, and an
		// existing property is kept.
		if (familyNameProperty == null) {
			familyNameProperty = new FamilyName073(this);
		}
		super.prepare();
	}

	/**
	 * disposalMarkerList は提供しないため、常に null を返します。
	 */
	@JsonIgnore
	@Override
	public DisposalMarkerList getDisposalMarkerList() {
		return null;
	}

	@Override
	public IMfpProperty selectChild(String child) {
		prepare();
		// The pattern has no regex metacharacters, so only the exact name matches; a null child
		// throws a NullPointerException.
		if (child.matches("disposalMarkerList")) {
			return null;
		} else {
			return super.selectChild(child);
		}
	}

	/**
	 * familyName プロパティ
	 * 
	 */
	public class FamilyName073 extends FamilyName {
		FamilyName073(MfpProperty parent) {
			super(parent);
			// Replaces whatever value the base constructor set.
			value = PMSharp073Definition.FamilyId;
		}

		@Override
		public String getValue() {
			return value;
		}

		@Override
		public void setValue(String value) {
			/* familyNameがnullもしくは空の時は、デフォルトのファミリIDを設定する。 */
			if (value == null || value.equals("")) {
				// Only the parameter is reassigned, so for example setValue(null) passes
				// "SHARP-073" to super.setValue.
				value = PMSharp073Definition.FamilyId;
			}
			super.setValue(value);
		}
	}
}
