/*
 * Builds the same lazily built counter tree as the MF321 variant, cut down to a COLORTYPE branch
 * and a single utility counter, UC0. COLORTYPE holds a monochrome counter and a color node with
 * only fullcolor; UC0 has its own COLORTYPE branch of utility counter properties. Children are
 * registered on the first prepare() call, which every getter makes, and prepareFlg keeps that to
 * once. UC0 looks for its own node in the model configuration file. When the node is found and the
 * target reports coverage detected, unset utility monochrome and fullcolor counters are rewritten
 * to 0 as they are read.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;
import jp.co.welrirel.personalityModule.core.MfpProperty;

import org.w3c.dom.Element;

public class MfpCounterMFColorJob extends MfpTotalChildCounterProperty {
	MfpCounterMFColorJob(final MfpProperty parent,final String myName) {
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
	/**
	 * The JsonProperty name keeps the key UC0 in serialized output rather than one derived from
	 * the getter name.
	 */
	@JsonProperty("UC0")
	public MfpProperty getUC0() {
		prepare();
		return retChildPropety("UC0");
	}
	public int getValue() {
		return retValue();
	}
	/**
	 * Creating UtilityCounter here runs its configuration lookup, so the file is consulted on the
	 * first getter call, not at construction.
	 */
	@Override public void prepare() {
		if(prepareFlg==false) {
			putChildPropety("COLORTYPE",new ColorType(this,"COLORTYPE"));
			putChildPropety("UC0",new UtilityCounter(this,"UC0"));
			prepareFlg = true;
		}
	}
	/**
	 * Its leaves are plain MfpCounterProperty objects, so no coverage rewrite happens on this
	 * branch.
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
			public int getValue() {
				return retValue();
			}
			@Override public void	prepare() {
				if(prepareFlg==false) {
					putChildPropety("fullcolor",new MfpCounterProperty(this,"fullcolor"));
					prepareFlg = true;
				}
			}
		}
	}
	public class UtilityCounter extends MfpTotalChildCounterProperty {
	    /**
	     * prepare() above always creates this class with the name UC0, so within this file the
	     * constructor check passes and the flag depends only on the configuration node.
	     */
	    boolean coverageToZero = false;

		UtilityCounter(final MfpProperty parent,final String myName) {
			super(parent,myName);
			setPropertyName(myName);
            if(myName.equals("UC0")) {
                try {
                    ILoadPMFile pmFile = mfpTarget.getModelConfigFile();
                    if(pmFile != null) {
                        // The path joins the config root with this node's own tree path, so the
                        // node looked up is the one matching where UC0 sits.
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
		public class ColorType extends MfpTotalChildCounterProperty {
			ColorType(final MfpProperty parent,final String myName) {
				super(parent,myName);
				setPropertyName(myName);
			}
		    // Reports an unset counter as 0 when coverage is detected for this model
		    protected MfpProperty retChildPropetyCoverageToZero(final String name) {
		        int value;
		        // The name may be a nested path such as color/fullcolor, resolved from this
		        // ColorType; each name passed in is registered as MfpUtilityCounterProperty, which
		        // the cast relies on.
		        MfpUtilityCounterProperty mfpUtilityCounterProperty = (MfpUtilityCounterProperty)selectProperty(name);
		        // The rewrite needs both the UC0 configuration flag and the coverage state
		        // reported by the target.
		        if(UtilityCounter.this.coverageToZero && ((MfpTarget)mfpTarget).retCavarageDetected()) {
		            value = mfpUtilityCounterProperty.getValue();
                    // Example: flag set, coverage detected, fullcolor at -1 with an empty
                    // description, so its value property becomes "0" on that same object. A -1
                    // with a description is left alone.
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
			 * The color node is returned as is; only its fullcolor leaf goes through the rewrite.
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
				 * Builds the leaf through this Color's prepare() before the enclosing ColorType
				 * looks it up by nested path.
				 */
				public MfpProperty getFullcolor() {
					prepare();
					return ColorType.this.retChildPropetyCoverageToZero("color/fullcolor");
				}
				public int getValue() {
					return retValue();
				}
				@Override public void	prepare() {
					if(prepareFlg==false) {
						putChildPropety("fullcolor",new MfpUtilityCounterProperty(this,"fullcolor"));
						prepareFlg = true;
					}
				}
			}
		}
	}
}
