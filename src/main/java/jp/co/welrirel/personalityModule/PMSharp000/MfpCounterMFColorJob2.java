/*
 * Builds a plain color job counter tree with no utility counters: COLORTYPE splits into a
 * monochrome counter and a color node whose only leaf is fullcolor. Each getter calls prepare(),
 * which registers the next level once under prepareFlg.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterMFColorJob2 extends MfpTotalChildCounterProperty {
	MfpCounterMFColorJob2(final MfpProperty parent,final String myName) {
		super(parent,myName);
		setPropertyName(myName);
	}
	//****************************************************************
	//* get/set Function
	//****************************************************************
	@JsonProperty("COLORTYPE")
	public MfpProperty getCOLORTYPE() {
		prepare();
		return retChildPropety("COLORTYPE");
	}
	public int getValue() {
		return retValue();
	}
	/**
	 * Registers only COLORTYPE; the color node and its leaf are built when ColorType's own getters
	 * run.
	 */
	@Override public void prepare() {
		if(prepareFlg==false) {
			putChildPropety("COLORTYPE",new ColorType(this,"COLORTYPE"));
			prepareFlg = true;
		}
	}
	public class ColorType extends MfpTotalChildCounterProperty {
		ColorType(final MfpProperty parent,final String myName) {
			super(parent,myName);
			setPropertyName(myName);
		}
		public MfpProperty getMonochrome() {
			prepare();
			return retChildPropety("monochrome");
		}
		public MfpProperty getColor() {
			prepare();
			return retChildPropety("color");
		}
		@Override public void	prepare() {
			if(prepareFlg==false) {
				putChildPropety("monochrome",new MfpCounterProperty(this,"monochrome"));
				putChildPropety("color",new Color(this,"color"));
				prepareFlg = true;
			}
		}
		public class Color extends MfpTotalChildCounterProperty {
			Color(final MfpProperty parent,final String myName) {
				super(parent,myName);
				setPropertyName(myName);
			}
			public MfpProperty getFullcolor() {
				prepare();
				return retChildPropety("fullcolor");
			}
			public int getValue() {
				return retValue();
			}
			/**
			 * fullcolor is the only color leaf, and it is a plain MfpCounterProperty, so no
			 * coverage-to-zero rewrite applies to it.
			 */
			@Override public void	prepare() {
				if(prepareFlg==false) {
					putChildPropety("fullcolor",new MfpCounterProperty(this,"fullcolor"));
					prepareFlg = true;
				}
			}
		}
	}
}
