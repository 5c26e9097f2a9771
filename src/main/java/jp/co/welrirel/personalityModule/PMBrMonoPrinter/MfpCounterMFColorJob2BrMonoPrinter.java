/*
 * Builds a colour job tree whose COLORTYPE branch holds a monochrome counter and a color node with
 * a single fullcolor counter. Children are created on first access by prepare(), which each getter
 * calls before looking up by name. getValue() passes through to the inherited retValue().
 */
package jp.co.welrirel.personalityModule.PMBrMonoPrinter;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * 複合機_COPY/PRINT/SCAN種類2
 * 
 */

public class MfpCounterMFColorJob2BrMonoPrinter extends MfpTotalChildCounterPropertyBrMonoPrinter {
    MfpCounterMFColorJob2BrMonoPrinter(MfpProperty parent, String name) {
        super(parent, name);
        setPropertyName(name);
    }

    /**
     * @return COLORTYPE
     */
    @JsonProperty(value = "COLORTYPE")
    public MfpProperty getCOLORTYPE() {
        // The annotation keeps the serialized key as "COLORTYPE", matching the child name.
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
            // Building happens once, and later getter calls return the ColorType put on the first
            // call.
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
                // ColorType.Color is a static nested class, so only the constructor argument ties
                // it to this ColorType.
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
                // fullcolor is the only key this Color registers, so it is the lone colour getter.
                return retChildPropety("fullcolor");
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
                    // prepareFlg is set after the put, so if the constructor throws, the next
                    // getter call tries again.
                    putChildPropety("fullcolor", new MfpCounterPropertyBrMonoPrinter(this, "fullcolor"));
                    prepareFlg = true;
                }
            }
            // <<
        }
    }
}
