/*
 * Builds a lazily filled tree of counter properties for one job counter: the root holds a
 * COLORTYPE subtree and four utility-counter nodes, UC0 to UC3, and each of these holds its own
 * COLORTYPE subtree. Each node fills its child map in prepare(), which runs once per instance
 * behind the inherited prepareFlg, and each getter calls prepare() before the lookup, so callers
 * need no setup step. Plain branches end in MfpCounterPropertyBrMonoMFP leaves, while utility
 * branches end in MfpUtilityCounterPropertyBrMonoMFP leaves reached by slash-separated paths.
 */
package jp.co.welrirel.personalityModule.PMBrMonoMFP;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterMF321ColorJobBrMonoMFP extends MfpTotalChildCounterPropertyBrMonoMFP {

	MfpCounterMF321ColorJobBrMonoMFP(MfpProperty parent, String name) {
		super(parent, name);
		setPropertyName(name);
	}

	/**
	 * The explicit name keeps the JSON key equal to the child key; under Jackson's default naming
	 * this getter would be written as "colortype".
	 */
	@JsonProperty("COLORTYPE")
	public MfpProperty getCOLORTYPE() {
		prepare();
		return retChildPropety("COLORTYPE");	
	}

	@JsonProperty("UC0")
	public MfpProperty getUC0() {
		prepare();
		return retChildPropety("UC0");	
	}

	@JsonProperty("UC1")
	public MfpProperty getUC1() {
		prepare();
		return retChildPropety("UC1");	
	}

	@JsonProperty("UC2")
	public MfpProperty getUC2() {
		prepare();
		return retChildPropety("UC2");	
	}

	@JsonProperty("UC3")
	public MfpProperty getUC3() {
		prepare();
		return retChildPropety("UC3");	
	}

	public int getValue() {
		return retValue();
	}

	@Override
	public void prepare() {
		if (prepareFlg == false) {
			putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
			putChildPropety("UC0", new UtilityCounter(this, "UC0"));
			putChildPropety("UC1", new UtilityCounter(this, "UC1"));
			putChildPropety("UC2", new UtilityCounter(this, "UC2"));
			putChildPropety("UC3", new UtilityCounter(this, "UC3"));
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

			public MfpProperty getThreecolor() {
				prepare();
				return retChildPropety("threecolor");	
			}

			public MfpProperty getTwocolor() {
				prepare();
				return retChildPropety("twocolor");	
			}

			public MfpProperty getSinglecolor() {
				prepare();
				return retChildPropety("singlecolor");	
			}

			public int getValue() {
				return retValue();
			}

			@Override
			public void prepare() {
				if (prepareFlg == false) {
					putChildPropety("fullcolor", new MfpCounterPropertyBrMonoMFP(this, "fullcolor"));
					putChildPropety("threecolor", new MfpCounterPropertyBrMonoMFP(this, "threecolor"));
					putChildPropety("twocolor", new MfpCounterPropertyBrMonoMFP(this, "twocolor"));
					putChildPropety("singlecolor", new MfpCounterPropertyBrMonoMFP(this, "singlecolor"));
					prepareFlg = true;
				}
			}
		}
	}

	public static class UtilityCounter extends MfpTotalChildCounterPropertyBrMonoMFP {
		UtilityCounter(MfpProperty parent, String name) {
			super(parent, name);
			setPropertyName(name);
		}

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
				// Inside UtilityCounter the simple name ColorType resolves to the nested
				// UtilityCounter.ColorType, not the root's ColorType, so each UC node gets the
				// variant with utility leaves.
				putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
				prepareFlg = true;
			}
		}

		public static class ColorType extends MfpTotalChildCounterPropertyBrMonoMFP {
			ColorType(MfpProperty parent, String name) {
				super(parent, name);
				setPropertyName(name);
			}

			/**
			 * Callers pass a slash-separated path such as "color/fullcolor" to selectProperty; a
			 * node of any other type fails the cast with ClassCastException, while a null result
			 * is returned as null.
			 */
			protected MfpProperty retChildPropetyPath(String name)
			{
				MfpUtilityCounterPropertyBrMonoMFP property = (MfpUtilityCounterPropertyBrMonoMFP)selectProperty(name);
				return property;
			}

			public MfpProperty getMonochrome() {
				prepare();
				// Monochrome goes through the path lookup and the utility leaf cast, while
				// getColor below uses the plain child lookup.
				return retChildPropetyPath("monochrome");	
			}

			public MfpProperty getColor() {
				prepare();
				return retChildPropety("color");	
			}

			@Override
			public void prepare() {
				if (prepareFlg == false) {
					putChildPropety("monochrome", new MfpUtilityCounterPropertyBrMonoMFP(this, "monochrome"));
					putChildPropety("color", new Color(this, "color"));
					prepareFlg = true;
				}
			}

			/**
			 * Declared as an inner class, not static, so its getters can call the enclosing
			 * ColorType's path lookup through ColorType.this; that outer instance is the ColorType
			 * whose prepare() creates this Color.
			 */
			public class Color extends MfpTotalChildCounterPropertyBrMonoMFP {
				Color(MfpProperty parent, String name) {
					super(parent, name);
					setPropertyName(name);
				}

				public MfpProperty getFullcolor() {
					// prepare() first stores the leaves under this Color; the lookup then starts
					// at the enclosing ColorType, whose "color" child is this Color.
					prepare();
					return ColorType.this.retChildPropetyPath("color/fullcolor");	
				}

				public MfpProperty getThreecolor() {
					prepare();
					return ColorType.this.retChildPropetyPath("color/threecolor");	
				}

				public MfpProperty getTwocolor() {
					prepare();
					return ColorType.this.retChildPropetyPath("color/twocolor");	
				}

				public MfpProperty getSinglecolor() {
					prepare();
					return ColorType.this.retChildPropetyPath("color/singlecolor");	
				}

				public int getValue() {
					return retValue();
				}

				@Override
				public void prepare() {
					if (prepareFlg == false) {
						putChildPropety("fullcolor", new MfpUtilityCounterPropertyBrMonoMFP(this, "fullcolor"));
						putChildPropety("threecolor", new MfpUtilityCounterPropertyBrMonoMFP(this, "threecolor"));
						putChildPropety("twocolor", new MfpUtilityCounterPropertyBrMonoMFP(this, "twocolor"));
						putChildPropety("singlecolor", new MfpUtilityCounterPropertyBrMonoMFP(this, "singlecolor"));
						prepareFlg = true;
					}
				}
			}
		}
	}
}
