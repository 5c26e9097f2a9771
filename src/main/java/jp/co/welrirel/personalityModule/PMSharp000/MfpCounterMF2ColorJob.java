/*
 * A colour counter tree built on first access, with COLORTYPE holding monochrome plus color, and
 * color splitting into fullcolor and twocolor. Compared with the MF21 variant it has no
 * single-colour leaf and no utility counters.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterMF2ColorJob extends MfpTotalChildCounterProperty {

	MfpCounterMF2ColorJob(MfpProperty parent, String childName) {
		super(parent, childName);
		this.setPropertyName(childName);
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
		// The guard creates COLORTYPE once, so later getters reuse the same node.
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
				// Monochrome is a plain counter leaf, while color is a composite node with its own
				// lazy children.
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

			/**
			 * retValue is inherited from MfpTotalChildCounterProperty and is not overridden here.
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
					putChildPropety("fullcolor", new MfpCounterProperty(this, "fullcolor"));
					putChildPropety("twocolor", new MfpCounterProperty(this, "twocolor"));
					prepareFlg = true;
				}
			}
		}

	}
}
