/*
 * Builds a lazily filled counter tree for a monochrome job: the root's only child is COLORTYPE,
 * whose only child is a "monochrome" counter leaf. Each prepare() adds children once, behind the
 * inherited prepareFlg, and each getter calls prepare() first.
 */
package jp.co.welrirel.personalityModule.PMBrMonoMFP;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterMonochromeJobBrMonoMFP extends MfpTotalChildCounterPropertyBrMonoMFP {

	MfpCounterMonochromeJobBrMonoMFP(MfpProperty parent, String name) {
		super(parent, name);
		setPropertyName(name);
	}

	/**
	 * The explicit name keeps the JSON key "COLORTYPE", which Jackson's default naming would
	 * lower-case.
	 */
	@JsonProperty("COLORTYPE")
	public MfpProperty getCOLORTYPE() {
		prepare();
		return retChildPropety("COLORTYPE");	
	}

	public int getValue() {
		return retValue();
	}

	@Override
	public void prepare() {
		if (prepareFlg == false) {
			putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
			prepareFlg = true;
		}
	}

	public static class ColorType extends MfpTotalChildCounterPropertyBrMonoMFP {
		ColorType(MfpProperty parent, String name) {
			super(parent, name);
			setPropertyName(name);
		}

		public MfpProperty getMonochrome() {
			prepare();
			return retChildPropety("monochrome");	
		}

		@Override
		public void prepare() {
			if (prepareFlg == false) {
				putChildPropety("monochrome", new MfpCounterPropertyBrMonoMFP(this, "monochrome"));
				prepareFlg = true;
			}
		}
	}
}
