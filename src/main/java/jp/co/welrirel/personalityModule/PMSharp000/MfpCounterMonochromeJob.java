/*
 * Builds a monochrome-only job counter: its COLORTYPE child holds a single monochrome counter and
 * no color branch. Both levels are built lazily on the first getter call through prepare(),
 * guarded by prepareFlg.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterMonochromeJob extends MfpTotalChildCounterProperty {
	MfpCounterMonochromeJob(final MfpProperty parent,final String myName) {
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
		/**
		 * Registers only monochrome, so on this type getMonochrome is the sole path to a leaf
		 * counter.
		 */
		@Override public void	prepare() {
			if(prepareFlg==false) {
				putChildPropety("monochrome",new MfpCounterProperty(this,"monochrome"));
				prepareFlg = true;
			}
		}
	}
}
