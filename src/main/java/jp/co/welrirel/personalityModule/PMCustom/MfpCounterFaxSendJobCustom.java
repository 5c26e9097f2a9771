/*
 * Builds the lazily filled counter tree for sent faxes: a COLORTYPE breakdown that holds only a
 * monochrome total bound to a path constant, plus three send-line nodes of type
 * MfpCounterMonochromeJobCustom. prepare() registers these children once, behind prepareFlg, and
 * each getter calls it before looking a child up. retValue reports the COLORTYPE child's value, or
 * 0 when that child is not an IMfpCounterPropertyCustom.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterFaxSendJobCustom extends MfpTotalChildCounterPropertyCustom {

	MfpCounterFaxSendJobCustom(MfpProperty parent, String name) {
		super(parent, name);
		setPropertyName(name);
	}

	/**
	 * 
	 * @category GETTER
	 */
	@JsonProperty("COLORTYPE")
	public MfpProperty getCOLORTYPE(){
		prepare();
		return retChildPropety("COLORTYPE"); 
	}

	/**
	 * 
	 * @category GETTER
	 */
	public MfpProperty getFax1Send(){
		prepare();
		return retChildPropety("fax1Send");
	}

	/**
	 * 
	 * @category GETTER
	 */
	public MfpProperty getFax2Send(){
		prepare();
		return retChildPropety("fax2Send");
	}

	/**
	 * 
	 * @category GETTER
	 */
	public MfpProperty getFax3Send(){
		prepare();
		return retChildPropety("fax3Send");
	}

	public int getValue() {
		return retValue();
	}
	
	/**
	 * 
	 * カウンタ値の再宣言
	 * 
	 */
	@Override
	public int retValue() {
		prepare();
		return retTotalvalue();
	}

	@Override
	public int retTotalvalue() {

		// Goes through the getter so the children are created before the type check.
		IMfpProperty propety = getCOLORTYPE();
		if(propety instanceof IMfpCounterPropertyCustom) {
			IMfpCounterPropertyCustom counterPropety = (IMfpCounterPropertyCustom)propety;
			return counterPropety.retValue();
		} else {
			return 0;
		}
	}

	@Override
	public void prepare() {

		if(!prepareFlg){

			putChildPropety("COLORTYPE",	new MfpCounterFaxSendJobCustom.ColorType(this,			"COLORTYPE"		));	
			// Each send line gets its own MfpCounterMonochromeJobCustom instance; unlike
			// MfpCounterFaxJobCustom, no colour branch is built here.
			putChildPropety("fax1Send",		new MfpCounterMonochromeJobCustom(this,"fax1Send"		));		
			putChildPropety("fax2Send",		new MfpCounterMonochromeJobCustom(this,"fax2Send"		));		
			putChildPropety("fax3Send",		new MfpCounterMonochromeJobCustom(this,"fax3Send"		));						
			prepareFlg = true;
		}
	}
	
	public static class ColorType extends MfpTotalChildCounterPropertyCustom {

		ColorType(MfpProperty parent, String name) {
			super(parent, name ,false);
			setPropertyName(name);
		}

		/**
		 * 
		 * @category GETTER
		 */
		public MfpProperty getMonochrome(){
			prepare();
			return retChildPropety("monochrome");
		}

		@Override
		public void prepare() {

			if(!prepareFlg){

				// Only monochrome is registered; this ColorType has no color child to look up.
				putChildPropety(
						"monochrome",
						new MfpTotalCounterPropertyCustom(
								this, "monochrome", PMCustomDefinition.STR_PATH_FaxSendMonochromeTotal));
				prepareFlg = true;
			}
		}
	}
}
