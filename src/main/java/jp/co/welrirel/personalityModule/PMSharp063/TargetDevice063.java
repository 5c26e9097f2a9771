/*
 * Device node for SHARP-063 that swaps in a family name fixed to "SHARP-063" and hides the
 * disposal marker list from both its getter and the name lookup.
 */
package jp.co.welrirel.personalityModule.PMSharp063;

import com.fasterxml.jackson.annotation.JsonIgnore;

import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice063 extends TargetDevice {

	TargetDevice063(MfpTarget063 target) {
		super(target);
	}

	@Override
	public void prepare() {
		// Installed only while still null, and before super.prepare() runs, so an existing family
		// name property is never replaced.
		if (this.familyNameProperty == null) {
			this.familyNameProperty = new FamilyName063(this);
		}
		super.prepare();
	}

	/**
	 * 処分マーカリスト(disposalMarkerList)を取得せずnullを返却する<br/>
	 *
	 * @return (null)
	 */
	@JsonIgnore
	@Override
	public DisposalMarkerList getDisposalMarkerList() {
		// @JsonIgnore keeps this null out of Jackson serialization of the device.
		return null;
	}

	@Override
	public IMfpProperty selectChild(String child) {
		this.prepare(); // 子ノード生成
		// matches() with a pattern made only of plain letters acts as an exact comparison, so only
		// the name "disposalMarkerList" is blocked.
		if (child.matches("disposalMarkerList")) {
			// 処分マーカリスト(disposalMarkerList)は取得せずnullを返却する
			return null;
		}
		return super.selectChild(child);
	}

	public class FamilyName063 extends FamilyName {

		FamilyName063(MfpProperty parent) {
			super(parent);
			this.value = PMSharp063Definition.FamilyId; // SHARP-063固定で初期化
		}

		@Override
		public String getValue() {
			return this.value; // 格納されている状態のまま返却する
		}

		@Override
		public void setValue(String value) {
			// Null or empty input falls back to the fixed ID; for example, setValue("") stores
			// "SHARP-063".
			if ((value == null) || value.equals("")) {
				// nullまたは空文字指定のときはファミリ名をSHARP-063で設定する
				value = PMSharp063Definition.FamilyId;
			}

			super.setValue(value);
		}
	}
}
