/*
 * Builds the counter subtree for a fax send job, shaped like the fax job counter but with children
 * fax1Send to fax3Send. Its monochrome leaf is bound to the fax-send monochrome total path.
 * prepare() registers all children once, and every getter calls it before looking up by name.
 * getValue() takes its number from the COLORTYPE child only, so the three send counters are
 * readable but do not change that number.
 */
package jp.co.welrirel.personalityModule.PMBrMonoPrinter;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.PMBr000.IMfpCounterPropertyBr000;
import jp.co.welrirel.personalityModule.PMBr000.PMBr000Definition;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * FaxScan送信
 * 
 */

public class MfpCounterFaxSendJobBrMonoPrinter extends MfpTotalChildCounterPropertyBrMonoPrinter {

    MfpCounterFaxSendJobBrMonoPrinter(MfpProperty parent, String name) {
        super(parent, name);
        setPropertyName(name);
    }

    /**
     * @return COLORTYPE
     */
    @JsonProperty(value = "COLORTYPE")
    public MfpProperty getCOLORTYPE() {
        prepare();
        return retChildPropety("COLORTYPE");
    }

    /**
     * @return fax1Send
     */
    public MfpProperty getFax1Send() {
        prepare();
        return retChildPropety("fax1Send");
    }

    /**
     * @return fax2Send
     */
    public MfpProperty getFax2Send() {
        prepare();
        return retChildPropety("fax2Send");
    }

    /**
     * @return fax3Send
     */
    public MfpProperty getFax3Send() {
        prepare();
        return retChildPropety("fax3Send");
    }

    /**
     * @return TOTALCOLOR
     */
    public int getValue() {
        // Bean-style getter that delegates to retValue(), so a serializer reading getters gets the
        // computed total under "value".
        return retValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int retValue() {
        prepare();
        int value = retTotalvalue();
        return value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int retTotalvalue() {
        int value = 0;
        // A missing or non-counter COLORTYPE child yields 0. A COLORTYPE reporting 35 makes this
        // job report 35.
        IMfpProperty propety = getCOLORTYPE();
        if (propety instanceof IMfpCounterPropertyBr000) {
            IMfpCounterPropertyBr000 counterPropety = (IMfpCounterPropertyBr000) propety;
            value = counterPropety.retValue();
        }
        return value;
    }

    // 内部処理 >>
    /**
     * 準備
     */
    @Override
    public void prepare() {
        // Each key here must equal the string its getter passes to retChildPropety. Renaming one
        // side only would make that getter ask for a name that was never registered.
        if (!prepareFlg) {
            putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
            putChildPropety("fax1Send", new MfpCounterMonochromeJobBrMonoPrinter(this, "fax1Send"));
            putChildPropety("fax2Send", new MfpCounterMonochromeJobBrMonoPrinter(this, "fax2Send"));
            putChildPropety("fax3Send", new MfpCounterMonochromeJobBrMonoPrinter(this, "fax3Send"));
            prepareFlg = true;
        }
    }

    // <<

    /**
     * COLOR
     * 
     */
    public static class ColorType extends MfpTotalChildCounterPropertyBrMonoPrinter {
        ColorType(MfpProperty parent, String name) {
            // The third argument, false, differs from the outer class's constructor call. Its
            // meaning is defined by the base class.
            super(parent, name, false);
            setPropertyName(name);
        }

        /**
         * @return monochrome
         */
        public MfpProperty getMonochrome() {
            prepare();
            return retChildPropety("monochrome");
        }

        // 内部処理 >>
        /**
         * 準備
         */
        @Override
        public void prepare() {
            if (!prepareFlg) {
                // This nested ColorType is a separate class from the fax job's ColorType, and it
                // binds the fax-send monochrome total path instead.
                putChildPropety("monochrome",
                        new MfpTotalCounterPropertyBrMonoPrinter(this, "monochrome",
                                PMBr000Definition.STR_PATH_FaxSendMonochromeTotal));
                prepareFlg = true;
            }
        }
        // <<
    }
}
