/*
 * Builds a lazily filled counter tree for a job split by colour type: COLORTYPE holds a monochrome
 * leaf and a color node, which in turn holds fullcolor and twocolor leaves. Each getter calls
 * prepare() first, and prepare() registers children only while the inherited prepareFlg is false,
 * so each node's children are created once. No totals are computed here; getValue hands off to the
 * inherited retValue.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterMF2ColorJobCustom extends MfpTotalChildCounterPropertyCustom {

	MfpCounterMF2ColorJobCustom(MfpProperty parent, String name) {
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

			putChildPropety("COLORTYPE",	new MfpCounterMF2ColorJobCustom.ColorType(this,			"COLORTYPE"		));	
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
		 * Color is a non-static inner class, so it is constructed from within a ColorType
		 * instance, as prepare() does.
		 */
		public class Color extends MfpTotalChildCounterPropertyCustom {

			Color(MfpProperty parent, String name) {
				super(parent, name);
				setPropertyName(name);
			}

			public MfpProperty getFullcolor(){
				prepare();
				return retChildPropety("fullcolor");
			}

			public MfpProperty getTwocolor(){
				prepare();
				return retChildPropety("twocolor");
			}
			
			public int getValue() {
				return retValue();
			}

			@Override
			public void prepare() {

				if(!prepareFlg){
					
					putChildPropety("fullcolor",new MfpCounterPropertyCustom(this,	"fullcolor"));
					putChildPropety("twocolor",new MfpCounterPropertyCustom(this,	"twocolor"));
					prepareFlg = true;
				}
			}
			
		}
	}
}
