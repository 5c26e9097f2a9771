/*
 * A counter tree for colour-capable jobs, built lazily. COLORTYPE holds monochrome plus color
 * (fullcolor, twocolor, singlecolor). UC0 to UC3 are utility counters, each with its own COLORTYPE
 * of the same shape. UC0 can turn on coverage-to-zero: if the model config file has an element at
 * that counter's path, and the target reports that coverage was detected, then a utility counter
 * read as -1 with an empty description is rewritten to "0" when it is fetched.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;
import jp.co.welrirel.personalityModule.core.MfpProperty;

import org.w3c.dom.Element;

public class MfpCounterMF21ColorJob extends MfpTotalChildCounterProperty {

	MfpCounterMF21ColorJob(MfpProperty parent, String childName) {
		super(parent, childName);
		this.setPropertyName(childName);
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

	/**
	 * カウンタ値を取得します。
	 *
	 * @return カウンタ値
	 */
	public int getValue() {
		// retValue is not overridden here, so the inherited total logic supplies the value.
		return retValue();
	}

	/**
	 * 子プロパティを準備します。
	 */
	@Override
	public void prepare() {
		// All four utility counters are built here, but only UC0's constructor consults the config
		// file.
		if (!prepareFlg) {
			putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
			putChildPropety("UC0", new UtilityCounter(this, "UC0"));
			putChildPropety("UC1", new UtilityCounter(this, "UC1"));
			putChildPropety("UC2", new UtilityCounter(this, "UC2"));
			putChildPropety("UC3", new UtilityCounter(this, "UC3"));
			prepareFlg = true;
		}
	}

	public class ColorType extends MfpTotalChildCounterProperty {

		ColorType(MfpProperty parent, String childName) {
			super(parent, childName);
			this.setPropertyName(childName);
		}

		public MfpProperty getMonochrome() {
			prepare();
			return retChildPropety("monochrome");
		}

		public MfpProperty getColor() {
			prepare();
			return retChildPropety("color");
		}

		/**
		 * 子プロパティを準備します。
		 */
		@Override
		public void prepare() {
			if (!prepareFlg) {
				putChildPropety("monochrome", new MfpCounterProperty(this, "monochrome"));
				putChildPropety("color", new Color(this, "color"));
				prepareFlg = true;
			}
		}

		public class Color extends MfpTotalChildCounterProperty{

			Color(MfpProperty parent, String childName) {
				super(parent, childName);
				this.setPropertyName(childName);
			}

			public MfpProperty getFullcolor() {
				prepare();
				return retChildPropety("fullcolor");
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
			 * 子プロパティを準備します。
			 */
			@Override
			public void prepare() {
				if (!prepareFlg) {
					putChildPropety("fullcolor", new MfpCounterProperty(this, "fullcolor"));
					putChildPropety("twocolor", new MfpCounterProperty(this, "twocolor"));
					putChildPropety("singlecolor", new MfpCounterProperty(this, "singlecolor"));
					prepareFlg = true;
				}
			}

		}

	}

	public class UtilityCounter extends MfpTotalChildCounterProperty {

		/**
		 * This flag is read by the nested ColorType through the enclosing instance, so each
		 * utility counter has its own setting.
		 */
		boolean coverageToZero = false;

		UtilityCounter(MfpProperty parent, String childName) {
			super(parent, childName);
			this.setPropertyName(childName);

			// UC1 to UC3 skip the lookup and keep coverageToZero false.
			if (childName.equals("UC0")) {
				try {
					ILoadPMFile pmFile = this.mfpTarget.getModelConfigFile();
					if (pmFile != null) {
						// For example, if retPath() gives "X", the query is
						// "deviceList/properties/root/X"; finding any element there enables the
						// rewrite.
						String xmlPath = "deviceList/properties/root/" + retPath();
						Element element = null;
						element = pmFile.selectSingleNode(xmlPath);
						if (element != null) {
							coverageToZero = true;
						}
					}
				} catch (Exception e) {}
			}

		}

		@JsonProperty("COLORTYPE")
		public MfpProperty getCOLORTYPE() {
			prepare();
			return retChildPropety("COLORTYPE");
		}

		/**
		 * カウンタ値を取得します。
		 *
		 * @return カウンタ値
		 */
		public int getValue() {
			return retValue();
		}

		/**
		 * 子プロパティを準備します。
		 */
		@Override
		public void prepare() {
			if (!prepareFlg) {
				putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
				prepareFlg = true;
			}
		}

		public class ColorType extends MfpTotalChildCounterProperty {

			ColorType(MfpProperty parent, String childName) {
				super(parent, childName);
				this.setPropertyName(childName);
			}

			/**
			 * Resolves the child by relative path and assumes it is an MfpUtilityCounterProperty,
			 * as prepare below registers it. Example: with the flag on and coverage detected,
			 * monochrome read as -1 with description "" returns holding value "0"; a non-empty
			 * description keeps -1.
			 */
			protected MfpProperty retChildPropetyCoverageToZero(String childName) {
				MfpUtilityCounterProperty property = (MfpUtilityCounterProperty)this.selectProperty(childName);
				// カバレッジは検知されているが、カウンタ未カウントの場合はカウンタ値を0とする
				if (coverageToZero && ((MfpTarget)this.mfpTarget).retCavarageDetected()) {
					int value = property.getValue();
					if (value == -1 && property.getDescription().equals("")) {
						property.setPropertyValue("value", "0");
					}
				}
				return property;
			}

			public MfpProperty getMonochrome() {
				prepare();
				return retChildPropetyCoverageToZero("monochrome");
			}

			public MfpProperty getColor() {
				prepare();
				// The color node itself is not rewritten; its leaves are, through their own
				// getters.
				return retChildPropety("color");
			}

			/**
			 * 子プロパティを準備します。
			 */
			@Override
			public void prepare() {
				if (!prepareFlg) {
					// The children are MfpUtilityCounterProperty because
					// retChildPropetyCoverageToZero casts to that type.
					putChildPropety("monochrome", new MfpUtilityCounterProperty(this, "monochrome"));
					putChildPropety("color", new Color(this, "color"));
					prepareFlg = true;
				}
			}

			public class Color extends MfpTotalChildCounterProperty{

				Color(MfpProperty parent, String childName) {
					super(parent, childName);
					this.setPropertyName(childName);
				}

				public MfpProperty getFullcolor() {
					prepare();
					// Color does not declare this method, so the call goes to the enclosing
					// ColorType and the path is resolved from that ColorType, hence the "color/"
					// prefix.
					return retChildPropetyCoverageToZero("color/fullcolor");
				}

				public MfpProperty getTwocolor() {
					prepare();
					return retChildPropetyCoverageToZero("color/twocolor");
				}

				public MfpProperty getSinglecolor() {
					prepare();
					return retChildPropetyCoverageToZero("color/singlecolor");
				}

				public int getValue() {
					return retValue();
				}

				/**
				 * 子プロパティを準備します。
				 */
				@Override
				public void prepare() {
					if (!prepareFlg) {
						putChildPropety("fullcolor", new MfpUtilityCounterProperty(this, "fullcolor"));
						putChildPropety("twocolor", new MfpUtilityCounterProperty(this, "twocolor"));
						putChildPropety("singlecolor", new MfpUtilityCounterProperty(this, "singlecolor"));
						prepareFlg = true;
					}
				}
			}
		}
	}
}
