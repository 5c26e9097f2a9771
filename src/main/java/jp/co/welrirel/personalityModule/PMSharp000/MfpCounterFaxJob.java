/*
 * A fax counter node that builds its children lazily: every getter and retValue call prepare
 * first. COLORTYPE holds a single monochrome total read from the fax monochrome path. fax1 to fax3
 * are monochrome job counters. The node's value is COLORTYPE's counter value, not a sum of the fax
 * lines.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterFaxJob extends MfpTotalChildCounterProperty {

	MfpCounterFaxJob(MfpProperty parent, String childName) {
		super(parent, childName);
		this.setPropertyName(childName);
	}

	@JsonProperty("COLORTYPE")
	public MfpProperty getCOLORTYPE() {
		prepare();
		return retChildPropety("COLORTYPE");
	}

	public MfpProperty getFax1() {
		prepare();
		return retChildPropety("fax1");
	}

	public MfpProperty getFax2() {
		prepare();
		return retChildPropety("fax2");
	}

	public MfpProperty getFax3() {
		prepare();
		return retChildPropety("fax3");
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
	 * カウンタ値を返却します。
	 *
	 * @return カウンタ値
	 */
	@Override
	public int retValue() {
		prepare();
		int value = retTotalvalue();
		return value;
	}

	/**
	 * 合計値を取得します。（COLORTYPEのカウンタ値）
	 *
	 * @return 合計値
	 */
	@Override
	public int retTotalvalue() {
		int value = 0;

		try {
			// getCOLORTYPE triggers prepare. If the child is not an IMfpCounterProperty, or any
			// exception occurs, the value stays 0.
			IMfpProperty propety = getCOLORTYPE();
			if (propety instanceof IMfpCounterProperty) {
				IMfpCounterProperty counterPropety = (IMfpCounterProperty) propety;
				value = counterPropety.retValue();
			}
		} catch (Exception e) {
		}

		return value;
	}

	/**
	 * 子プロパティを準備します。
	 */
	@Override
	public void prepare() {
		// prepareFlg ensures the four children are created only once per node.
		if (!prepareFlg) {
			putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
			putChildPropety("fax1", new MfpCounterMonochromeJob(this, "fax1"));
			putChildPropety("fax2", new MfpCounterMonochromeJob(this, "fax2"));
			putChildPropety("fax3", new MfpCounterMonochromeJob(this, "fax3"));
			prepareFlg = true;
		}
	}

	public class ColorType extends MfpTotalChildCounterProperty {

		ColorType(MfpProperty parent, String childName) {
			super(parent, childName, false);
			this.setPropertyName(childName);
		}

		public MfpProperty getMonochrome() {
			prepare();
			return retChildPropety("monochrome");
		}

		/**
		 * 子プロパティを準備します。
		 */
		@Override
		public void prepare() {
			if (!prepareFlg) {
				// The total is read from the path held in STR_PATH_FaxMonochromeTotal.
				putChildPropety("monochrome", new MfpTotalCounterProperty(this, "monochrome",
						PMSharp000Definition.STR_PATH_FaxMonochromeTotal));
				prepareFlg = true;
			}
		}
	}
}
