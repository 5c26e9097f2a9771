/*
 * Models a job counter tree with one colour-type branch and four utility-counter branches, UC0 to
 * UC3, each built on first access by prepare(). The top-level COLORTYPE splits into a plain
 * monochrome counter and a Color node with full, two and single colour counters. Each utility
 * branch has its own ColorType whose leaves are utility-counter properties. Its getters reach
 * those leaves through a name path resolved from that ColorType instead of the direct child
 * lookup. No class here overrides retValue(), so every number comes from the inherited
 * computation.
 */
package jp.co.welrirel.personalityModule.PMBrMonoPrinter;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * 複合機_PRINT/SCAN種類2
 * 
 */

public class MfpCounterMF21ColorJobBrMonoPrinter extends MfpTotalChildCounterPropertyBrMonoPrinter {
    MfpCounterMF21ColorJobBrMonoPrinter(MfpProperty parent, String name) {
        super(parent, name);
        setPropertyName(name);
    }

    /**
     * @return COLORTYPE
     */
    @JsonProperty(value = "COLORTYPE")
    public MfpProperty getCOLORTYPE() {
        // The annotation fixes the JSON key to "COLORTYPE". Without it, Jackson would derive a
        // lower-case name from the getter.
        prepare();
        return retChildPropety("COLORTYPE");
    }

    /**
     * @return UC0
     */
    @JsonProperty(value = "UC0")
    public MfpProperty getUC0() {
        // The UC0 to UC3 getters are pinned the same way, so their keys stay upper-case and match
        // the child names.
        prepare();
        return retChildPropety("UC0");
    }

    /**
     * @return UC1
     */
    @JsonProperty(value = "UC1")
    public MfpProperty getUC1() {
        prepare();
        return retChildPropety("UC1");
    }

    /**
     * @return UC2
     */
    @JsonProperty(value = "UC2")
    public MfpProperty getUC2() {
        prepare();
        return retChildPropety("UC2");
    }

    /**
     * @return UC3
     */
    @JsonProperty(value = "UC3")
    public MfpProperty getUC3() {
        prepare();
        return retChildPropety("UC3");
    }

    /**
     * @return PrinterTotal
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
        // Each UCn gets its own UtilityCounter instance, so the four branches share no child
        // objects. prepareFlg keeps them from being rebuilt on later getter calls.
        if (!prepareFlg) {
            putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
            putChildPropety("UC0", new UtilityCounter(this, "UC0"));
            putChildPropety("UC1", new UtilityCounter(this, "UC1"));
            putChildPropety("UC2", new UtilityCounter(this, "UC2"));
            putChildPropety("UC3", new UtilityCounter(this, "UC3"));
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
                // monochrome is a plain counter leaf. color is a further node that groups the
                // colour variants.
                putChildPropety("monochrome", new MfpCounterPropertyBrMonoPrinter(this, "monochrome"));
                putChildPropety("color", new Color(this, "color"));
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
             * @return singlecolor
             */
            public MfpProperty getSinglecolor() {
                prepare();
                return retChildPropety("singlecolor");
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
                    // Every getter in Color names one of these three keys, so adding a variant
                    // needs both a put here and a matching getter.
                    putChildPropety("fullcolor", new MfpCounterPropertyBrMonoPrinter(this, "fullcolor"));
                    putChildPropety("twocolor", new MfpCounterPropertyBrMonoPrinter(this, "twocolor"));
                    putChildPropety("singlecolor", new MfpCounterPropertyBrMonoPrinter(this, "singlecolor"));
                    prepareFlg = true;
                }
            }
            // <<
        }
    }

    /**
     * UTILITY_COUNTER
     * 
     */
    public static class UtilityCounter extends MfpTotalChildCounterPropertyBrMonoPrinter {
        UtilityCounter(MfpProperty parent, String name) {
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
                // Inside UtilityCounter, the simple name ColorType means UtilityCounter.ColorType,
                // which shadows the outer ColorType. This branch therefore gets utility-counter
                // leaves rather than plain counter leaves.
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
            // 内部処理 >>
            protected MfpProperty retChildPropetyPath(String name) {
                // Looks the name up through selectProperty and casts the result to
                // MfpUtilityCounterPropertyBrMonoPrinter. The name may be a slash path such as
                // "color/fullcolor". Whatever it reaches must be of that type, or of a type
                // derived from it, or the cast throws ClassCastException.
                MfpUtilityCounterPropertyBrMonoPrinter property = (MfpUtilityCounterPropertyBrMonoPrinter) selectProperty(name);
                return property;
            }
            // <<
            /**
             * @return monochrome
             */
            public MfpProperty getMonochrome() {
                // monochrome goes through the casting path lookup. color, below, is a Color node,
                // so it is fetched with the direct lookup, which does no cast.
                prepare();
                return retChildPropetyPath("monochrome");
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
                    putChildPropety("monochrome", new MfpUtilityCounterPropertyBrMonoPrinter(this,
                            "monochrome"));
                    // Color is an inner, non-static class, so this call also binds the current
                    // ColorType as its enclosing instance. That is the same object passed as
                    // parent, and it is the one ColorType.this refers to in Color's getters.
                    putChildPropety("color", new ColorType.Color(this, "color"));
                    prepareFlg = true;
                }
            }

            // <<

            /**
             * COLORTYPE（カラー）
             * 
             */
            public class Color extends MfpTotalChildCounterPropertyBrMonoPrinter {
                Color(MfpProperty parent, String name) {
                    super(parent, name);
                    setPropertyName(name);
                }

                /**
                 * @return fullcolor
                 */
                public MfpProperty getFullcolor() {
                    prepare();
                    // "color/fullcolor" is resolved from the enclosing ColorType, not from this
                    // node. The "color" step is this Color, registered by ColorType.prepare(), and
                    // the prepare() call above registers the "fullcolor" step.
                    return ColorType.this.retChildPropetyPath("color/fullcolor");
                }

                /**
                 * @return twocolor
                 */
                public MfpProperty getTwocolor() {
                    prepare();
                    return ColorType.this.retChildPropetyPath("color/twocolor");
                }

                /**
                 * @return singlecolor
                 */
                public MfpProperty getSinglecolor() {
                    prepare();
                    return ColorType.this.retChildPropetyPath("color/singlecolor");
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
                        // Every leaf is a utility-counter property, matching the type
                        // retChildPropetyPath casts to. A leaf of an unrelated type would make the
                        // Color getters throw.
                        putChildPropety("fullcolor", new MfpUtilityCounterPropertyBrMonoPrinter(
                                this, "fullcolor"));
                        putChildPropety("twocolor", new MfpUtilityCounterPropertyBrMonoPrinter(this,
                                "twocolor"));
                        putChildPropety("singlecolor", new MfpUtilityCounterPropertyBrMonoPrinter(
                                this, "singlecolor"));
                        prepareFlg = true;
                    }
                }
                // <<
            }
        }
    }
}
