/*
 * Builds a lazily filled counter tree for a job with full, two and single colour output, plus four
 * utility counters UC0 to UC3. The top level holds COLORTYPE and the UC nodes; each UC node has
 * its own COLORTYPE whose leaves are MfpUtilityCounterPropertyCustom rather than
 * MfpCounterPropertyCustom. Each getter calls prepare(), which registers a node's children only
 * while prepareFlg is false. Within a UC's COLORTYPE, leaf lookups go through
 * retChildPropetyCoverageToZero, which resolves a child path via selectProperty and casts the
 * result to MfpUtilityCounterPropertyCustom.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterMF21ColorJobCustom extends MfpTotalChildCounterPropertyCustom {

	MfpCounterMF21ColorJobCustom(MfpProperty parent, String name) {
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
	@JsonProperty("UC0")
	public MfpProperty getUC0(){
		prepare();
		return retChildPropety("UC0");
	}

	/**
	 * 
	 * @category GETTER
	 */
	@JsonProperty("UC1")
	public MfpProperty getUC1(){
		prepare();
		return retChildPropety("UC1");
	}

	/**
	 * 
	 * @category GETTER
	 */
	@JsonProperty("UC2")
	public MfpProperty getUC2(){
		prepare();
		return retChildPropety("UC2");
	}

	/**
	 * 
	 * @category GETTER
	 */
	@JsonProperty("UC3")
	public MfpProperty getUC3(){
		prepare();
		return retChildPropety("UC3");
	}

	public int getValue() {
		return retValue();
	}

	@Override
	public void prepare() {

		if(!prepareFlg){

			// Four UtilityCounter nodes share one class; only the name passed in tells them apart.
			putChildPropety("COLORTYPE",	new MfpCounterMF21ColorJobCustom.ColorType(this,			"COLORTYPE"		));	
			putChildPropety("UC0",			new MfpCounterMF21ColorJobCustom.UtilityCounter(this,"UC0"			));		
			putChildPropety("UC1",			new MfpCounterMF21ColorJobCustom.UtilityCounter(this,"UC1"			));	
			putChildPropety("UC2",			new MfpCounterMF21ColorJobCustom.UtilityCounter(this,"UC2"			));	
			putChildPropety("UC3",			new MfpCounterMF21ColorJobCustom.UtilityCounter(this,"UC3"			));			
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

				// Monochrome is a plain leaf, while color is a Color node grouping the three
				// colour leaves.
				putChildPropety("monochrome",new MfpCounterPropertyCustom(this,	"monochrome"));
				putChildPropety("color",new Color(this,	"color"));
				
				
				prepareFlg = true;
			}
		}
		
		/**
		 * Static nested, so Color is created without an enclosing ColorType instance; it holds
		 * fullcolor, twocolor and singlecolor leaves.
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

			public MfpProperty getTwocolor(){
				prepare();
				return retChildPropety("twocolor");
			}

			public MfpProperty getSinglecolor(){
				prepare();
				return retChildPropety("singlecolor");
			}
			
			public int getValue() {
				return retValue();
			}

			@Override
			public void prepare() {

				if(!prepareFlg){
					
					putChildPropety("fullcolor",new MfpCounterPropertyCustom(this,	"fullcolor"));
					putChildPropety("twocolor",new MfpCounterPropertyCustom(this,	"twocolor"));
					putChildPropety("singlecolor",new MfpCounterPropertyCustom(this,	"singlecolor"));
					
					prepareFlg = true;
				}
			}
			
		}
	}

	public static class UtilityCounter extends MfpTotalChildCounterPropertyCustom {
		UtilityCounter(MfpProperty parent, String name) {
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

				// The qualified name makes clear this is UtilityCounter's own ColorType, whose
				// leaves differ from the top-level one.
				putChildPropety("COLORTYPE", new MfpCounterMF21ColorJobCustom.UtilityCounter.ColorType(this,"COLORTYPE" ));
				
				prepareFlg = true;
			}
		}
		
		public class ColorType extends MfpTotalChildCounterPropertyCustom {

			ColorType(MfpProperty parent, String name) {
				super(parent, name);
				setPropertyName(name);
			}
												
			/**
			 * 子プロパティ（パス指定可）を計数プロパティとして取得する
			 * @param childName
			 * @return MfpPropertyCustom
			 */
			protected MfpProperty retChildPropetyCoverageToZero(String childName) {
				MfpUtilityCounterPropertyCustom property = (MfpUtilityCounterPropertyCustom) selectProperty(
						childName);
				return property;
			}
			
			/**
			 * 
			 * @category GETTER
			 */
			public MfpProperty getMonochrome(){
				prepare();
				// Monochrome was registered as an MfpUtilityCounterPropertyCustom, so the cast in
				// the helper succeeds.
				return retChildPropetyCoverageToZero("monochrome");
			}

			/**
			 * 
			 * @category GETTER
			 */
			public MfpProperty getColor(){
				prepare();
				// The color child is a Color node rather than a utility leaf, so the plain lookup
				// is used instead of the casting helper.
				return retChildPropety("color");
			}

			@Override
			public void prepare() {
				if(!prepareFlg){
					putChildPropety("monochrome", new MfpUtilityCounterPropertyCustom(this,"monochrome"));
					putChildPropety("color", new MfpCounterMF21ColorJobCustom.UtilityCounter.ColorType.Color(this,"color"));
					prepareFlg = true;
				}
			}
			
			public class Color extends MfpTotalChildCounterPropertyCustom {

				Color(MfpProperty parent, String name) {
					super(parent, name);
					setPropertyName(name);
				}

				/**
				 * 
				 * @category GETTER
				 */
				public MfpProperty getFullcolor(){
					prepare();
					// The path begins with color/, which matches the key the enclosing ColorType
					// uses for this Color node, followed by the leaf name.
					return retChildPropetyCoverageToZero("color/fullcolor");
				}

				/**
				 * 
				 * @category GETTER
				 */
				public MfpProperty getTwocolor(){
					prepare();
					return retChildPropetyCoverageToZero("color/twocolor");
				}

				/**
				 * 
				 * @category GETTER
				 */
				public MfpProperty getSinglecolor(){
					prepare();
					return retChildPropetyCoverageToZero("color/singlecolor");
				}
				
				public int getValue() {
					return retValue();
				}

				@Override
				public void prepare() {
					if(!prepareFlg){
						// Each leaf is an MfpUtilityCounterPropertyCustom, matching the cast done
						// when the getters fetch it.
						putChildPropety("fullcolor"	, new MfpUtilityCounterPropertyCustom(this,	"fullcolor"));
						putChildPropety("twocolor"	, new MfpUtilityCounterPropertyCustom(this,	"twocolor"));
						putChildPropety("singlecolor", new MfpUtilityCounterPropertyCustom(this,"singlecolor"));
						prepareFlg = true;
					}
				}
			}
		}
	}
}
