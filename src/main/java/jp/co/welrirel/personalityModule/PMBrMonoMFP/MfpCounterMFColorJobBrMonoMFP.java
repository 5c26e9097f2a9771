/*
 * Builds a lazily filled counter tree for a colour job with one utility counter: the root holds a
 * plain COLORTYPE subtree and a UC0 node whose own COLORTYPE subtree uses
 * MfpUtilityCounterPropertyBrMonoMFP leaves. Each node creates its children once in prepare(),
 * behind the inherited prepareFlg, and each getter calls prepare() before the lookup. In the UC0
 * branch the leaf getters resolve slash-separated paths from the enclosing ColorType instead of
 * reading their own child map.
 */
package jp.co.welrirel.personalityModule.PMBrMonoMFP;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterMFColorJobBrMonoMFP extends MfpTotalChildCounterPropertyBrMonoMFP {

	MfpCounterMFColorJobBrMonoMFP(MfpProperty parent, String name) {
		super(parent, name);
		setPropertyName(name);
	}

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

	public int getValue() {
		return retValue();
	}

	@Override
	public void prepare() {
		if (prepareFlg == false) {
			// Both children are stored in one guarded block, so getUC0() after getCOLORTYPE()
			// returns the instance made here, not a new one.
			putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
			putChildPropety("UC0", new UtilityCounter(this, "UC0"));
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
				// Here ColorType resolves to the nested UtilityCounter.ColorType, the utility
				// variant, not the root's ColorType above.
				putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
				prepareFlg = true;
			}
		}

		public static class ColorType extends MfpTotalChildCounterPropertyBrMonoMFP {
			ColorType(MfpProperty parent, String name) {
				super(parent, name);
				setPropertyName(name);
			}

			protected MfpProperty retChildPropetyPath(String name)
			{
				// The Color getters pass paths such as "color/fullcolor"; a selected node of
				// another type fails the cast with ClassCastException, while null passes through.
				MfpUtilityCounterPropertyBrMonoMFP property = (MfpUtilityCounterPropertyBrMonoMFP)selectProperty(name);
				return property;
			}

			public MfpProperty getMonochrome() {
				prepare();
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
			 * Inner rather than static, so getFullcolor() can call the enclosing ColorType's path
			 * lookup through ColorType.this.
			 */
			public class Color extends MfpTotalChildCounterPropertyBrMonoMFP {
				Color(MfpProperty parent, String name) {
					super(parent, name);
					setPropertyName(name);
				}

				public MfpProperty getFullcolor() {
					// prepare() stores the fullcolor leaf under this Color before the lookup,
					// which starts at the enclosing ColorType, whose "color" child is this Color.
					prepare();
					return ColorType.this.retChildPropetyPath("color/fullcolor");	
				}

				public int getValue() {
					return retValue();
				}

				@Override
				public void prepare() {
					if (prepareFlg == false) {
						putChildPropety("fullcolor", new MfpUtilityCounterPropertyBrMonoMFP(this, "fullcolor"));
						prepareFlg = true;
					}
				}
			}
		}
	}
}
