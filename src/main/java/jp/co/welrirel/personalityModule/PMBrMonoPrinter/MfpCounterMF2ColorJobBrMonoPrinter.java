/*
 * Builds a job counter tree with one COLORTYPE branch and no utility-counter branches. The branch
 * splits into a monochrome counter and a color node holding fullcolor and twocolor counters. Every
 * node creates its children once in prepare(), and every getter calls prepare() before the name
 * lookup. The counts come from the inherited retValue().
 */
package jp.co.welrirel.personalityModule.PMBrMonoPrinter;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * 複合機_COPY/PRINT/SCAN種類2
 * 
 */

public class MfpCounterMF2ColorJobBrMonoPrinter extends MfpTotalChildCounterPropertyBrMonoPrinter {
    MfpCounterMF2ColorJobBrMonoPrinter(MfpProperty parent, String name) {
        super(parent, name);
        setPropertyName(name);
    }

    /**
     * @return COLORTYPE
     */
    @JsonProperty(value = "COLORTYPE")
    public MfpProperty getCOLORTYPE() {
        // The annotation keeps the JSON key equal to the child name "COLORTYPE" instead of
        // Jackson's lower-cased default.
        prepare();
        return retChildPropety("COLORTYPE");
    }

    /**
     * @return TOTALCOLOR
     */
    public int getValue() {
        return retValue();
    }

    // 内部処理 >>
    /**
     * 準備
     */
    @Override
    public void prepare() {
        if (!prepareFlg) {
            // The put runs only while prepareFlg is false, so later getter calls reuse this
            // ColorType instead of replacing it.
            putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
            prepareFlg = true;
        }
    }

    // <<

    /**
     * COLORTYPE
     * 
     */
    public static class ColorType extends MfpTotalChildCounterPropertyBrMonoPrinter {
        ColorType(MfpProperty parent, String name) {
            super(parent, name);
            setPropertyName(name);
        }

        /**
         * @return monochrome
         */
        public MfpProperty getMonochrome() {
            prepare();
            return retChildPropety("monochrome");
        }

        /**
         * @return color
         */
        public MfpProperty getColor() {
            prepare();
            return retChildPropety("color");
        }

        // 内部処理 >>
        /**
         * 準備
         */
        @Override
        public void prepare() {
            if (!prepareFlg) {
                putChildPropety("monochrome", new MfpCounterPropertyBrMonoPrinter(this, "monochrome"));
                // ColorType.Color here is a static nested class. It needs no enclosing instance
                // and is tied to this node only through the parent argument.
                putChildPropety("color", new ColorType.Color(this, "color"));
                prepareFlg = true;
            }
        }

        // <<

        /**
         * color
         * 
         */
        public static class Color extends MfpTotalChildCounterPropertyBrMonoPrinter {
            Color(MfpProperty parent, String name) {
                super(parent, name);
                setPropertyName(name);
            }

            /**
             * @return fullcolor
             */
            public MfpProperty getFullcolor() {
                prepare();
                return retChildPropety("fullcolor");
            }

            /**
             * @return twocolor
             */
            public MfpProperty getTwocolor() {
                prepare();
                return retChildPropety("twocolor");
            }

            /**
             * @return TOTALCOLOR
             */
            public int getValue() {
                return retValue();
            }

            // 内部処理 >>
            /**
             * 準備
             */
            @Override
            public void prepare() {
                if (!prepareFlg) {
                    // Only fullcolor and twocolor are registered, matching the two getters above.
                    // A new variant needs both a put and a getter.
                    putChildPropety("fullcolor", new MfpCounterPropertyBrMonoPrinter(this, "fullcolor"));
                    putChildPropety("twocolor", new MfpCounterPropertyBrMonoPrinter(this, "twocolor"));
                    prepareFlg = true;
                }
            }
            // <<
        }
    }
}
