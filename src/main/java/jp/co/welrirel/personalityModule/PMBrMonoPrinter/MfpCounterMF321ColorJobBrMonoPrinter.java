/*
 * Models a job counter tree with four utility branches, UC0 to UC3, and a COLORTYPE branch. That
 * branch separates a monochrome counter from a Color node with full, three, two and single colour
 * counters. Nodes create their children lazily in prepare() behind prepareFlg, and each getter
 * prepares before looking up. In each utility branch, the ColorType leaves are utility-counter
 * properties, read through slash paths resolved from that ColorType and cast to the
 * utility-counter type. retValue() is inherited throughout, so the totals follow the base class.
 */
package jp.co.welrirel.personalityModule.PMBrMonoPrinter;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * 複合機_COPY/PRINT/SCAN種類3/2(Color)
 * 
 */

public class MfpCounterMF321ColorJobBrMonoPrinter extends
        MfpTotalChildCounterPropertyBrMonoPrinter {
    MfpCounterMF321ColorJobBrMonoPrinter(MfpProperty parent, String name) {
        super(parent, name);
        setPropertyName(name);
    }

    /**
     * @return COLORTYPE
     */
    @JsonProperty(value = "COLORTYPE")
    public MfpProperty getCOLORTYPE() {
        // The annotated getters pin "COLORTYPE" and "UC0" to "UC3" as JSON keys equal to the child
        // names. Jackson's default naming would lower-case them.
        prepare();
        return retChildPropety("COLORTYPE");
    }

    /**
     * @return UC0
     */
    @JsonProperty(value = "UC0")
    public MfpProperty getUC0() {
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
     * @return printerTotal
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
        // Registers five children: the colour-type split and four independent UtilityCounter
        // branches, each of which builds its own subtree on first access.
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
                // monochrome is a single counter leaf, while the colour counts sit one level
                // lower, under the Color node.
                putChildPropety("monochrome", new MfpCounterPropertyBrMonoPrinter(this, "monochrome"));
                // ColorType.Color names this class's static nested Color, created with this
                // ColorType as its parent.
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
             * @return threecolor
             */
            public MfpProperty getThreecolor() {
                prepare();
                return retChildPropety("threecolor");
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
                    // Each key here is also the string one getter above passes to retChildPropety,
                    // so a rename has to change both places.
                    putChildPropety("fullcolor", new MfpCounterPropertyBrMonoPrinter(this, "fullcolor"));
                    putChildPropety("threecolor", new MfpCounterPropertyBrMonoPrinter(this,
                            "threecolor"));
                    putChildPropety("twocolor", new MfpCounterPropertyBrMonoPrinter(this, "twocolor"));
                    putChildPropety("singlecolor", new MfpCounterPropertyBrMonoPrinter(this,
                            "singlecolor"));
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
                // The simple name resolves to UtilityCounter.ColorType, declared below, not to the
                // top-level ColorType. This branch therefore builds utility-counter leaves.
                putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
                prepareFlg = true;
            }
        }

        // <<

        /**
         * UTILITY_COUNTER COLOR TYPE
         * 
         */
        public static class ColorType extends MfpTotalChildCounterPropertyBrMonoPrinter {
            ColorType(MfpProperty parent, String name) {
                super(parent, name);
                setPropertyName(name);
            }
            // 内部処理 >>
            protected MfpProperty retChildPropetyPath(String name) {
                // The cast requires the resolved property to be a
                // MfpUtilityCounterPropertyBrMonoPrinter, or a type derived from it. Any other
                // type throws ClassCastException, while a null result passes through as null.
                MfpUtilityCounterPropertyBrMonoPrinter property = (MfpUtilityCounterPropertyBrMonoPrinter) selectProperty(name);
                return property;
            }
            // <<
            /**
             * @return monochrome
             */
            public MfpProperty getMonochrome() {
                prepare();
                // monochrome is read through the casting path lookup. color is read through the
                // plain child lookup, because it is a Color node rather than a leaf.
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
                	putChildPropety("monochrome", new MfpUtilityCounterPropertyBrMonoPrinter(this, "monochrome"));
                    // Color is a non-static inner class. Creating it inside this instance method
                    // makes this ColorType both its parent and its enclosing instance, which
                    // Color's getters use through ColorType.this.
                    putChildPropety("color", new ColorType.Color(this, "color"));
                    prepareFlg = true;
                }
            }

            // <<

            /**
             * UTILITY_COUNTER COLOR（カラー）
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
                    // The path is looked up from the enclosing ColorType. "color" is this node,
                    // and its "fullcolor" child exists once the prepare() above has run.
                    return ColorType.this.retChildPropetyPath("color/fullcolor");
                }

                /**
                 * @return threecolor
                 */
                public MfpProperty getThreecolor() {
                    prepare();
                    // threecolor follows the same route. The leaf name after "color/" must equal a
                    // key put in prepare() below.
                    return ColorType.this.retChildPropetyPath("color/threecolor");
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
                        // All four leaves are utility-counter properties, so the cast in
                        // retChildPropetyPath accepts each of them.
                        putChildPropety("fullcolor", new MfpUtilityCounterPropertyBrMonoPrinter(this, "fullcolor"));
                        putChildPropety("threecolor", new MfpUtilityCounterPropertyBrMonoPrinter(this, "threecolor"));
                        putChildPropety("twocolor", new MfpUtilityCounterPropertyBrMonoPrinter(this, "twocolor"));
                        putChildPropety("singlecolor", new MfpUtilityCounterPropertyBrMonoPrinter(this, "singlecolor"));
                        prepareFlg = true;
                    }
                }
                // <<
            }
        }
    }
}
