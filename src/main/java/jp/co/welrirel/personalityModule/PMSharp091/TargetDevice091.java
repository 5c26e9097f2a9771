/*
 * Models the SHARP-091 device node. prepare installs the SHARP-091 family name before the base
 * prepare runs. The disposal marker list is hidden from JSON and from selectChild, which passes
 * every other name to the base class.
 */
package jp.co.welrirel.personalityModule.PMSharp091;

import com.fasterxml.jackson.annotation.JsonIgnore;

import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class TargetDevice091 extends TargetDevice {

	TargetDevice091(MfpTarget091 parent) {
		super(parent);
	}

	@Override
	public void prepare() {
		// Set only while it is null, so later prepare calls keep this instance.
		if (familyNameProperty == null) { familyNameProperty = new FamilyName091(this); }
		super.prepare();
	}
	/**
	 * 取得しないプロパティのためnullを返却
	 */
	@Override
	@JsonIgnore
	public DisposalMarkerList getDisposalMarkerList() {
		return null;
	}

	/**
	 * プロパティ取得
	 * @param plist プロパティ階層
	 * @return IMfpProperty IMfpPropertyオブジェクト
	 */
	@Override
	public IMfpProperty selectChild(String plist) {
		prepare();
		// matches tests the whole string, so only exactly "disposalMarkerList" returns null here.
		if (plist.matches("disposalMarkerList")) { return null; }
		return super.selectChild(plist);
	}

	/* *******************************************************************
	 * ファミリー名
	 * ****************************************************************** */
	public class FamilyName091 extends FamilyName {

		FamilyName091(MfpProperty parent) {
			super(parent);
			value = "SHARP-091";
		}

		/**
		 * プロパティ値の取得
		 * @return value ファミリー名
		 */
		@Override
		public String getValue() {
			return value;
		}

		/**
		 * プロパティ値の設定<br>
		 * nullや{@code ""}だった場合は、プリセットした値を設定する
		 * @param value 設定値
		 */
		@Override
		public void setValue(String value) {
			if (value == null || value.equals("")) {
				// A null or empty value falls back to "SHARP-091", the same text the constructor
				// presets.
				value = "SHARP-091";
			}
			super.setValue(value);
		}
	}

}
