/*
 * Builds a lazily created counter subtree for a fax job: a COLORTYPE branch whose single
 * monochrome leaf is bound to a path constant from PMBr000Definition, plus three monochrome job
 * counters named fax1 to fax3. Each getter runs prepare() before its name lookup, so any getter
 * can be called first. The job's value comes from the COLORTYPE child alone, so fax1 to fax3 are
 * exposed as children but are not added into it.
 */
package jp.co.welrirel.personalityModule.PMBrMonoPrinter;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.PMBr000.IMfpCounterPropertyBr000;
import jp.co.welrirel.personalityModule.PMBr000.PMBr000Definition;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * Fax
 * 
 */

public class MfpCounterFaxJobBrMonoPrinter extends MfpTotalChildCounterPropertyBrMonoPrinter {

    MfpCounterFaxJobBrMonoPrinter(MfpProperty parent, String name) {
        super(parent, name);
        setPropertyName(name);
    }

    /**
     * @return COLORTYPE
     */
    @JsonProperty(value = "COLORTYPE")
    public MfpProperty getCOLORTYPE() {
        // The annotation pins the serialized key to "COLORTYPE", the same string used as the child
        // name. prepare() runs first so the child is registered before the lookup.
        prepare();
        return retChildPropety("COLORTYPE");
    }

    /**
     * @return fax1
     */
    public MfpProperty getFax1() {
        prepare();
        return retChildPropety("fax1");
    }

    /**
     * @return fax2
     */
    public MfpProperty getFax2() {
        prepare();
        return retChildPropety("fax2");
    }

    /**
     * @return fax3
     */
    public MfpProperty getFax3() {
        prepare();
        return retChildPropety("fax3");
    }

    /**
     * @return TOTALCOLOR
     */
    public int getValue() {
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
        // getCOLORTYPE() prepares as well. A null child, or one that is not an
        // IMfpCounterPropertyBr000, fails the instanceof test and the result stays 0. Otherwise
        // the child's retValue() is returned unchanged, so a child reporting 120 makes this job
        // report 120.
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
        // prepareFlg is set only after all four puts, so if a constructor throws, the next call
        // runs every put again.
        if (!prepareFlg) {
            putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
            putChildPropety("fax1", new MfpCounterMonochromeJobBrMonoPrinter(this, "fax1"));
            putChildPropety("fax2", new MfpCounterMonochromeJobBrMonoPrinter(this, "fax2"));
            putChildPropety("fax3", new MfpCounterMonochromeJobBrMonoPrinter(this, "fax3"));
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
            // Passes false as a third base-class argument, unlike the outer class's two-argument
            // call. The effect of that flag is decided by the base class.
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
                // The monochrome leaf is a total counter bound to the fax monochrome total path
                // constant, not a plain child counter.
                putChildPropety("monochrome",
                        new MfpTotalCounterPropertyBrMonoPrinter(this, "monochrome",
                                PMBr000Definition.STR_PATH_FaxMonochromeTotal));
                prepareFlg = true;
            }
        }
        // <<
    }
}
