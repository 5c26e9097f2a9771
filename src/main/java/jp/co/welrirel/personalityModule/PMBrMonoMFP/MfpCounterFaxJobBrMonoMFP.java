/*
 * Fax job counter node in a lazily built property tree. prepare() creates a COLORTYPE child and
 * three monochrome job counters keyed fax1 to fax3. The COLORTYPE child holds a single monochrome
 * total counter bound to the fax monochrome total path. The node's value is read from COLORTYPE
 * alone, so the fax1 to fax3 counters never add into it. Each getter calls prepare() before its
 * lookup, so children exist no matter which getter runs first.
 */
package jp.co.welrirel.personalityModule.PMBrMonoMFP;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.PMBr000.IMfpCounterPropertyBr000;
import jp.co.welrirel.personalityModule.PMBr000.PMBr000Definition;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * MFP MonoMFP Fax Job Counter Class
 *
 */
public class MfpCounterFaxJobBrMonoMFP extends MfpTotalChildCounterPropertyBrMonoMFP {
    MfpCounterFaxJobBrMonoMFP(MfpProperty parent, String name) {
        super(parent, name);
        setPropertyName(name);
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

    public int getValue() {
        return retValue();
    }

    @Override
    public int retValue() {
        // prepare() runs before totalling so COLORTYPE exists. getCOLORTYPE() prepares again, but
        // prepareFlg makes that second call a no-op.
        prepare();

        int value = retTotalvalue();

        return value;
    }

    @Override
    public int retTotalvalue() {
        int value = 0;

        IMfpProperty propety = getCOLORTYPE();
        // If the COLORTYPE child is not an IMfpCounterPropertyBr000, the total stays 0 rather than
        // failing.
        if(propety instanceof IMfpCounterPropertyBr000){
            IMfpCounterPropertyBr000 counterPropety = (IMfpCounterPropertyBr000) propety;
            value = counterPropety.retValue();
        }

        return value;
    }

    @Override
    public void prepare() {
        if (!prepareFlg) {
            // COLORTYPE is the only child counted in retTotalvalue(); the three fax children are
            // exposed through getters only.
            putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));

            putChildPropety("fax1", new MfpCounterMonochromeJobBrMonoMFP(this, "fax1"));
            putChildPropety("fax2", new MfpCounterMonochromeJobBrMonoMFP(this, "fax2"));
            putChildPropety("fax3", new MfpCounterMonochromeJobBrMonoMFP(this, "fax3"));

            prepareFlg = true;
        }
    }

    /**
     * Counter For Monochrome
     */
    public static class ColorType extends MfpTotalChildCounterPropertyBrMonoMFP {
        ColorType(MfpProperty parent, String name) {
            // This constructor passes false as a third argument, while the enclosing counter uses
            // the two-argument constructor.
            super(parent, name, false);
            setPropertyName(name);
        }

        public MfpProperty getMonochrome() {
            prepare();
            return retChildPropety("monochrome");
        }

        @Override
        public void prepare() {
            if (!prepareFlg) {
                // The monochrome leaf is bound to the fax monochrome total path from
                // PMBr000Definition.
                putChildPropety("monochrome", new MfpTotalCounterPropertyBrMonoMFP(this, "monochrome", PMBr000Definition.STR_PATH_FaxMonochromeTotal));

                prepareFlg = true;
            }
        }
    }
}
