/*
 * Models a job counter as a lazily built tree of child properties. A COLORTYPE branch splits
 * monochrome from color, and the color side splits into full, three, two and single color
 * counters. Four utility counters, UC0 to UC3, each carry their own COLORTYPE branch of utility
 * counter properties. No child exists until prepare() runs; every getter calls prepare() first, so
 * reading a getter builds the level beneath it once, guarded by prepareFlg. Only UC0 consults the
 * model configuration file, and that decides whether its unset utility counters are rewritten to 0
 * as they are read.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;
import jp.co.welrirel.personalityModule.core.MfpProperty;

import org.w3c.dom.Element;

public class MfpCounterMF321ColorJob  extends MfpTotalChildCounterProperty {
	MfpCounterMF321ColorJob(final MfpProperty parent,final String myName) {
		super(parent,myName);
		setPropertyName(myName);
	}
//****************************************************************
//* get/set Function
//****************************************************************
	@JsonProperty("COLORTYPE")
	public MfpProperty getCOLORTYPE() {
		// prepare() must run before retChildPropety, because the children are only registered
		// inside prepare().
		prepare();
		return retChildPropety("COLORTYPE");
	}
	/**
	 * The JsonProperty names keep the upper-case keys UC0 to UC3 in serialized output, rather than
	 * a name derived from the getter.
	 */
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
	/**
	 * Runs once, so repeated getter calls never replace children already built. Each
	 * UtilityCounter constructor runs here, so the UC0 configuration lookup happens on the first
	 * getter call, not when this object is created.
	 */
	@Override public void prepare() {
		if(prepareFlg==false) {
			putChildPropety("COLORTYPE",new ColorType(this,"COLORTYPE"));
			putChildPropety("UC0",new UtilityCounter(this,"UC0"));
			putChildPropety("UC1",new UtilityCounter(this,"UC1"));
			putChildPropety("UC2",new UtilityCounter(this,"UC2"));
			putChildPropety("UC3",new UtilityCounter(this,"UC3"));
			prepareFlg = true;
		}
	}
	/**
	 * Splits the counter into a monochrome counter and a color node; its leaves are plain
	 * MfpCounterProperty objects, unlike those in the UtilityCounter branch.
	 */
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
			/**
			 * The four color leaves are registered together on first access, so any one color
			 * getter builds all of them.
			 */
			@Override public void	prepare() {
				if(prepareFlg==false) {
					putChildPropety("fullcolor",new MfpCounterProperty(this,"fullcolor"));
					putChildPropety("threecolor",new MfpCounterProperty(this,"threecolor"));
					putChildPropety("twocolor",new MfpCounterProperty(this,"twocolor"));
					putChildPropety("singlecolor",new MfpCounterProperty(this,"singlecolor"));
					prepareFlg = true;
				}
			}
		}
	}
	public class UtilityCounter extends MfpTotalChildCounterProperty {
	    /**
	     * Set only in the constructor and only for the child named UC0; UC1 to UC3 keep false, so
	     * the coverage rewrite never applies to them.
	     */
	    boolean coverageToZero = false;

		UtilityCounter(final MfpProperty parent,final String myName) {
			super(parent,myName);
			setPropertyName(myName);
            // The lookup path is the config root plus this node's own path, so the flag depends on
            // where the counter sits in the tree. Any exception during the lookup is swallowed and
            // leaves the flag false.
            if(myName.equals("UC0")) {
                try {
                    ILoadPMFile pmFile = mfpTarget.getModelConfigFile();
                    if(pmFile != null) {
                        String xmlPath = "deviceList/properties/root/" + retPath();
                        Element counterElement = pmFile.selectSingleNode(xmlPath);
                        if(counterElement != null) {
                            coverageToZero = true;

                        }

                    }
                } catch(Exception e) {
                }
            }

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
		/**
		 * Same shape as the top-level ColorType, but its leaves are MfpUtilityCounterProperty, and
		 * the monochrome and color leaves are read through retChildPropetyCoverageToZero.
		 */
		public class ColorType extends MfpTotalChildCounterProperty {
			ColorType(final MfpProperty parent,final String myName) {
				super(parent,myName);
				setPropertyName(myName);
			}
		    // Reports an unset counter as 0 when coverage is detected for this model
		    protected MfpProperty retChildPropetyCoverageToZero(final String name) {
		        int value;
                // The name may be a nested path such as color/fullcolor, resolved from this
                // ColorType. The cast relies on every name the getters pass being registered as
                // MfpUtilityCounterProperty by prepare() here or in Color.
                MfpUtilityCounterProperty mfpUtilityCounterProperty = (MfpUtilityCounterProperty)selectProperty(name);
                // Both conditions must hold: the configuration flag on the enclosing
                // UtilityCounter and the coverage state reported by the target.
                if(UtilityCounter.this.coverageToZero && ((MfpTarget)mfpTarget).retCavarageDetected()) {
                    value = mfpUtilityCounterProperty.getValue();
                    // Only -1 with an empty description is rewritten; any other value, or -1 with
                    // a description, is returned as read. Example: UC0 configured, coverage
                    // detected, monochrome at -1 with no description, so its value property is set
                    // to "0" on that same object, and the change stays for later reads.
                    if(value==-1 
                            && mfpUtilityCounterProperty.getDescription().equals("")) {
                        mfpUtilityCounterProperty.setPropertyValue("value", "0");
                    } 

                }
                return mfpUtilityCounterProperty;
		    }

			public MfpProperty getMonochrome() {
				prepare();
				return retChildPropetyCoverageToZero("monochrome");
			}
			/**
			 * The color node itself is returned unchanged; only its leaves go through the coverage
			 * rewrite.
			 */
			public MfpProperty getColor() {
				prepare();
				return retChildPropety("color");
			}
			@Override public void	prepare() {
				if(prepareFlg==false) {
					putChildPropety("monochrome",new MfpUtilityCounterProperty(this,"monochrome"));
					putChildPropety("color",new Color(this,"color"));
					prepareFlg = true;
				}
			}

			public class Color extends MfpTotalChildCounterProperty {
				Color(final MfpProperty parent,final String myName) {
					super(parent,myName);
					setPropertyName(myName);
				}
				/**
				 * Calls its own prepare() first so the leaf exists, then hands the nested path to
				 * the enclosing ColorType, whose method holds the rewrite logic.
				 */
				public MfpProperty getFullcolor() {
					prepare();
					return ColorType.this.retChildPropetyCoverageToZero("color/fullcolor");
				}
				public MfpProperty getThreecolor() {
					prepare();
					return ColorType.this.retChildPropetyCoverageToZero("color/threecolor");
				}
				public MfpProperty getTwocolor() {
					prepare();
					return ColorType.this.retChildPropetyCoverageToZero("color/twocolor");
				}
				public MfpProperty getSinglecolor() {
					prepare();
					return ColorType.this.retChildPropetyCoverageToZero("color/singlecolor");
				}
				public int getValue() {
					return retValue();
				}
				@Override public void	prepare() {
					if(prepareFlg==false) {
						putChildPropety("fullcolor",new MfpUtilityCounterProperty(this,"fullcolor"));
						putChildPropety("threecolor",new MfpUtilityCounterProperty(this,"threecolor"));
						putChildPropety("twocolor",new MfpUtilityCounterProperty(this,"twocolor"));
						putChildPropety("singlecolor",new MfpUtilityCounterProperty(this,"singlecolor"));
						prepareFlg = true;
					}
				}
			}
		}
	}
}
