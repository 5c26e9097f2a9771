/*
 * Builds a lazily filled counter tree for a colour job: the root's only child is COLORTYPE, which
 * holds a "monochrome" leaf and a "color" node whose only leaf is "fullcolor". Each node's
 * prepare() adds its children once, behind the inherited prepareFlg, and every child getter calls
 * prepare() first, so the tree is built on first access in whatever order the getters are called.
 */
package jp.co.welrirel.personalityModule.PMBrMonoMFP;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterMFColorJob2BrMonoMFP extends MfpTotalChildCounterPropertyBrMonoMFP {

	MfpCounterMFColorJob2BrMonoMFP(MfpProperty parent, String name) {
		super(parent, name);
		setPropertyName(name);
	}

	/**
	 * The explicit name keeps the JSON key equal to the child key; under Jackson's default naming
	 * it would be "colortype".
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

		public MfpProperty getColor() {
			prepare();
			return retChildPropety("color");	
		}

		@Override
		public void prepare() {
			if (prepareFlg == false) {
				putChildPropety("monochrome", new MfpCounterPropertyBrMonoMFP(this, "monochrome"));
				putChildPropety("color", new Color(this, "color"));
				prepareFlg = true;
			}
		}

		public static class Color extends MfpTotalChildCounterPropertyBrMonoMFP {
			Color(MfpProperty parent, String name) {
				super(parent, name);
				setPropertyName(name);
			}

			public MfpProperty getFullcolor() {
				prepare();
				return retChildPropety("fullcolor");	
			}

			public int getValue() {
				return retValue();
			}

			@Override
			public void prepare() {
				if (prepareFlg == false) {
					putChildPropety("fullcolor", new MfpCounterPropertyBrMonoMFP(this, "fullcolor"));
					prepareFlg = true;
				}
			}
		}
	}
}
