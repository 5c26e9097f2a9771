/*
 * Counter tree for MF2 color jobs. It has one COLORTYPE child that splits into a monochrome
 * counter and a color node with fullcolor and twocolor counters. Each node builds its children
 * once, on the first getter or prepare() call, guarded by prepareFlg. It matches the plain
 * COLORTYPE branch of the MF2.1 counter, minus the singlecolor counter and the UC0 to UC3 utility
 * counters.
 */
package jp.co.welrirel.personalityModule.PMBrMonoMFP;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * MFP MonoMFP for MF2 Color Job Counter Class
 *
 */
public class MfpCounterMF2ColorJobBrMonoMFP extends MfpTotalChildCounterPropertyBrMonoMFP {
    MfpCounterMF2ColorJobBrMonoMFP(MfpProperty parent, String name) {
        super(parent, name);
        setPropertyName(name);
    }

    /**
     * JsonProperty keeps the upper-case key COLORTYPE in JSON output; by default Jackson would
     * derive a lower-cased name from the getter.
     */
    @JsonProperty("COLORTYPE")
    public MfpProperty getCOLORTYPE() {
        prepare();
        return retChildPropety("COLORTYPE");
    }

    /**
     * getValue() defers to the inherited retValue(); no totalling is overridden anywhere in this
     * tree.
     */
    public int getValue() {
        return retValue();
    }

    @Override
    public void prepare() {
        if (!prepareFlg) {
            // COLORTYPE is the only child of this node; every count sits beneath it.
            putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
            prepareFlg = true;
        }
    }

    /**
     * Counter For Monochrome / Color
     */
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
            if (!prepareFlg) {
                // The monochrome and color children are built together on the first prepare(), so
                // either getter sees both children.
                putChildPropety("monochrome", new MfpCounterPropertyBrMonoMFP(this, "monochrome"));
                putChildPropety("color", new Color(this, "color"));

                prepareFlg = true;
            }
        }

        /**
         * Counter For Color
         */
        public static class Color extends MfpTotalChildCounterPropertyBrMonoMFP {
            Color(MfpProperty parent, String name) {
                super(parent, name);
                setPropertyName(name);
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
             * Exposes the color node's own value through the inherited retValue(); the full and
             * two color leaves are reached through their getters.
             */
            public int getValue() {
                return retValue();
            }

            @Override
            public void prepare() {
                if (!prepareFlg) {
                    // Only two color leaves exist here; a lookup of singlecolor on this node finds
                    // no child created by prepare().
                    putChildPropety("fullcolor", new MfpCounterPropertyBrMonoMFP(this, "fullcolor"));
                    putChildPropety("twocolor", new MfpCounterPropertyBrMonoMFP(this, "twocolor"));
                    prepareFlg = true;
                }
            }
        }
    }
}
