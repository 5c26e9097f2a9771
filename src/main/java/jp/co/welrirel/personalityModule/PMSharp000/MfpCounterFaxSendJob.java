/*
 * A fax-send counter node, parallel to the fax job node, whose children are created on first
 * access. COLORTYPE wraps one monochrome total read from the fax-send monochrome path. fax1Send to
 * fax3Send are monochrome job counters. retValue reports only COLORTYPE's counter value.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpCounterFaxSendJob extends MfpTotalChildCounterProperty {

	MfpCounterFaxSendJob(MfpProperty parent, String childName) {
		super(parent, childName);
		this.setPropertyName(childName);
	}

	@JsonProperty("COLORTYPE")
	public MfpProperty getCOLORTYPE() {
		prepare();
		return retChildPropety("COLORTYPE");
	}

	public MfpProperty getFax1Send() {
		prepare();
		return retChildPropety("fax1Send");
	}

	public MfpProperty getFax2Send() {
		prepare();
		return retChildPropety("fax2Send");
	}

	public MfpProperty getFax3Send() {
		prepare();
		return retChildPropety("fax3Send");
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
			// If the child is not an IMfpCounterProperty, or an exception is swallowed here, the
			// result is 0.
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
		// The guard stops repeated getter calls from replacing children that already exist.
		if (!prepareFlg) {
			putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
			putChildPropety("fax1Send", new MfpCounterMonochromeJob(this, "fax1Send"));
			putChildPropety("fax2Send", new MfpCounterMonochromeJob(this, "fax2Send"));
			putChildPropety("fax3Send", new MfpCounterMonochromeJob(this, "fax3Send"));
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
				// The total comes from STR_PATH_FaxSendMonochromeTotal rather than the plain fax
				// path.
				putChildPropety("monochrome", new MfpTotalCounterProperty(this, "monochrome",
						PMSharp000Definition.STR_PATH_FaxSendMonochromeTotal));
				prepareFlg = true;
			}
		}
	}
}
