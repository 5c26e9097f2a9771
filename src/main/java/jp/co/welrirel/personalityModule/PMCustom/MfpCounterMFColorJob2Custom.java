/*
 * Builds a lazily filled two-level counter tree: COLORTYPE holds a monochrome leaf and a color
 * node whose only child is fullcolor. Getters run prepare() before each lookup so the children
 * exist, and prepareFlg keeps them from being rebuilt. MfpCounterFaxJobCustom uses this type for
 * its fax1, fax2 and fax3 children.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterMFColorJob2Custom extends MfpTotalChildCounterPropertyCustom {

	MfpCounterMFColorJob2Custom(MfpProperty parent, String name) {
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

	public int getValue() {
		return retValue();
	}

	@Override
	public void prepare() {

		if(!prepareFlg){

			putChildPropety("COLORTYPE",	new MfpCounterMFColorJob2Custom.ColorType(this,			"COLORTYPE"		));	
			prepareFlg = true;
		}
	}
	
	public static class ColorType extends MfpTotalChildCounterPropertyCustom {

		ColorType(MfpProperty parent, String name) {
			super(parent, name);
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

		/**
		 * 
		 * @category GETTER
		 */
		public MfpProperty getColor(){
			prepare();
			return retChildPropety("color");
		}

		@Override
		public void prepare() {

			if(!prepareFlg){

				putChildPropety("monochrome",new MfpCounterPropertyCustom(this,	"monochrome"));
				putChildPropety("color",new Color(this,	"color"));
				
				
				prepareFlg = true;
			}
		}
		
		/**
		 * Unlike the inner Color in the fax ColorType, this one is static nested, so it needs no
		 * enclosing instance; only fullcolor sits under it.
		 */
		public static class Color extends MfpTotalChildCounterPropertyCustom {

			Color(MfpProperty parent, String name) {
				super(parent, name);
				setPropertyName(name);
			}

			public MfpProperty getFullcolor(){
				prepare();
				return retChildPropety("fullcolor");
			}
			
			public int getValue() {
				return retValue();
			}

			@Override
			public void prepare() {

				if(!prepareFlg){
					
					putChildPropety("fullcolor",new MfpCounterPropertyCustom(this,	"fullcolor"));
					prepareFlg = true;
				}
			}
			
		}
	}
}
