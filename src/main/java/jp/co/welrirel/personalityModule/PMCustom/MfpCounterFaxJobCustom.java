/*
 * Builds a lazily filled counter tree for fax jobs: a COLORTYPE breakdown plus three fax line
 * nodes, each its own MfpCounterMFColorJob2Custom subtree. Each child getter calls prepare()
 * first, which registers the children once and sets the inherited prepareFlg, so later calls reuse
 * the same nodes. The job total is not summed here; retValue reads it from the COLORTYPE child,
 * and returns 0 when that child is not an IMfpCounterPropertyCustom.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterFaxJobCustom extends MfpTotalChildCounterPropertyCustom {

	MfpCounterFaxJobCustom(MfpProperty parent, String name) {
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
	public MfpProperty getFax1(){
		prepare();
		return retChildPropety("fax1");
	}

	/**
	 * 
	 * @category GETTER
	 */
	public MfpProperty getFax2(){
		prepare();
		return retChildPropety("fax2");
	}

	/**
	 * 
	 * @category GETTER
	 */
	public MfpProperty getFax3(){
		prepare();
		return retChildPropety("fax3");
	}
	
	/**
	 * Bean-style getter, so the total shows up as a "value" property when serialized; it routes to
	 * retValue.
	 */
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

		IMfpProperty propety = getCOLORTYPE();
		// When COLORTYPE is not a counter, the total falls back to 0 rather than failing.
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

			putChildPropety("COLORTYPE",	new MfpCounterFaxJobCustom.ColorType(this,			"COLORTYPE"		));	
			// Each fax line gets a fresh MfpCounterMFColorJob2Custom, so each carries its own
			// COLORTYPE subtree, separate from this job's.
			putChildPropety("fax1",			new MfpCounterMFColorJob2Custom(this, "fax1"	));		
			putChildPropety("fax2",			new MfpCounterMFColorJob2Custom(this, "fax2"	));	
			putChildPropety("fax3",			new MfpCounterMFColorJob2Custom(this, "fax3"	));			
			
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

				// Monochrome is a leaf bound to a fixed path constant, while color is a further
				// node holding fullcolor.
				putChildPropety(
						"monochrome",
						new MfpTotalCounterPropertyCustom(
								this, "monochrome", PMCustomDefinition.STR_PATH_OutputFaxMonochromeTotal));
				putChildPropety("color",new Color(this,	"color"));
				
				
				prepareFlg = true;
			}
		}
		
		/**
		 * Color is an inner, non-static class, so it can only be created from a ColorType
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
			
			public int getValue() {
				return retValue();
			}

			@Override
			public void prepare() {

				if(!prepareFlg){
					
					putChildPropety(
							"fullcolor",
							new MfpTotalCounterPropertyCustom(
									this, "fullcolor", PMCustomDefinition.STR_PATH_OutputFaxFullcolorTotal));
					prepareFlg = true;
				}
			}
			
		}
	}
}
