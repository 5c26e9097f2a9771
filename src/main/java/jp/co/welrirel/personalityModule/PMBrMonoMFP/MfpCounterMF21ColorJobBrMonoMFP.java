/*
 * Counter tree for MF2.1 color jobs. It has a COLORTYPE branch that splits into a monochrome
 * counter and a color node with full, two and single color counters. It also has four utility
 * counters, UC0 to UC3, each with a COLORTYPE branch of its own. Every node builds its children
 * once, on the first getter or prepare() call, guarded by prepareFlg. The utility branch uses
 * MfpUtilityCounterPropertyBrMonoMFP leaves, and some of its getters fetch them through
 * selectProperty instead of retChildPropety.
 */
package jp.co.welrirel.personalityModule.PMBrMonoMFP;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * MFP MonoMFP for MF2.1 Color Job Counter Class
 *
 */
public class MfpCounterMF21ColorJobBrMonoMFP extends MfpTotalChildCounterPropertyBrMonoMFP {
    MfpCounterMF21ColorJobBrMonoMFP(MfpProperty parent, String name) {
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
     * The UC getters are annotated so the keys stay UC0 to UC3 in JSON rather than a name derived
     * from the getter.
     */
    @JsonProperty("UC0")
    public MfpProperty getUC0() {
        prepare();
        return retChildPropety("UC0");
    }

    @JsonProperty("UC1")
    public MfpProperty getUC1() {
        prepare();
        return retChildPropety("UC1");
    }

    @JsonProperty("UC2")
    public MfpProperty getUC2() {
        prepare();
        return retChildPropety("UC2");
    }

    @JsonProperty("UC3")
    public MfpProperty getUC3() {
        prepare();
        return retChildPropety("UC3");
    }

    /**
     * getValue() defers to the inherited retValue(); this class does not override the totalling.
     */
    public int getValue() {
        return retValue();
    }

    @Override
    public void prepare() {
        if (!prepareFlg) {
            putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));

            // The four utility counters are built the same way, each owning a separate COLORTYPE
            // subtree, so their counts are held apart.
            putChildPropety("UC0", new UtilityCounter(this, "UC0"));
            putChildPropety("UC1", new UtilityCounter(this, "UC1"));
            putChildPropety("UC2", new UtilityCounter(this, "UC2"));
            putChildPropety("UC3", new UtilityCounter(this, "UC3"));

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
                // Leaves in this plain branch are MfpCounterPropertyBrMonoMFP, unlike the utility
                // counter branch, which uses utility counter leaves.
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

            public MfpProperty getSinglecolor() {
                prepare();
                return retChildPropety("singlecolor");
            }

            public int getValue() {
                return retValue();
            }

            @Override
            public void prepare() {
                if (!prepareFlg) {
                    // Three color leaves under one node, one more than the MF2 variant, which has
                    // no singlecolor.
                    putChildPropety("fullcolor", new MfpCounterPropertyBrMonoMFP(this, "fullcolor"));
                    putChildPropety("twocolor", new MfpCounterPropertyBrMonoMFP(this, "twocolor"));
                    putChildPropety("singlecolor", new MfpCounterPropertyBrMonoMFP(this, "singlecolor"));

                    prepareFlg = true;
                }
            }
        }
    }

    /**
     * Utility Counter
     */
    public static class UtilityCounter extends MfpTotalChildCounterPropertyBrMonoMFP {
        /**
         * Utility counter whose only child is its own COLORTYPE subtree; getValue() defers to the
         * inherited retValue().
         */
        UtilityCounter(MfpProperty parent, String name) {
            super(parent, name);
            setPropertyName(name);
        }

        @JsonProperty("COLORTYPE")
        public MfpProperty getCOLORTYPE() {
            prepare();
            return retChildPropety("COLORTYPE");
        }

        public int getValue() {
            return retValue();
        }

        @Override
        public void prepare() {
            if (!prepareFlg) {
                // Inside UtilityCounter the name ColorType refers to the nested class declared
                // below, not the outer ColorType, so this builds the utility variant.
                putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));

                prepareFlg = true;
            }
        }

        /**
         * A separate class from the outer ColorType of the same name; its monochrome and color
         * leaves are utility counters.
         */
        public static class ColorType extends MfpTotalChildCounterPropertyBrMonoMFP {
            ColorType(MfpProperty parent, String name) {
                super(parent, name);
                setPropertyName(name);
            }

            /**
             * Looks up the child with selectProperty and casts it to a utility counter. Callers
             * pass either a plain name or a path such as "color/fullcolor". A non-null node of
             * another type there throws ClassCastException.
             */
            protected MfpProperty retChildPropetyPath(String name) {
                MfpUtilityCounterPropertyBrMonoMFP property = (MfpUtilityCounterPropertyBrMonoMFP) selectProperty(name);
                return property;
            }

            public MfpProperty getMonochrome() {
                prepare();
                // monochrome goes through the casting lookup because it is stored as a utility
                // counter leaf.
                return retChildPropetyPath("monochrome");
            }

            public MfpProperty getColor() {
                prepare();
                // color is fetched with retChildPropety; the casting lookup is used only for the
                // utility counter leaves.
                return retChildPropety("color");
            }

            @Override
            public void prepare() {
                if (!prepareFlg) {
                    putChildPropety("monochrome", new MfpUtilityCounterPropertyBrMonoMFP(this, "monochrome"));
                    putChildPropety("color", new Color(this, "color"));

                    prepareFlg = true;
                }
            }

            /**
             * Counter For Color
             */
            public class Color extends MfpTotalChildCounterPropertyBrMonoMFP {
                Color(MfpProperty parent, String name) {
                    super(parent, name);
                    setPropertyName(name);
                }

                public MfpProperty getFullcolor() {
                    prepare();
                    // prepare() on this Color runs first, so the fullcolor leaf exists when the
                    // enclosing ColorType is asked for the color/fullcolor path that starts at its
                    // own color child.
                    return ColorType.this.retChildPropetyPath("color/fullcolor");
                }

                public MfpProperty getTwocolor() {
                    prepare();
                    return ColorType.this.retChildPropetyPath("color/twocolor");
                }

                public MfpProperty getSinglecolor() {
                    prepare();
                    return ColorType.this.retChildPropetyPath("color/singlecolor");
                }

                public int getValue() {
                    return retValue();
                }

                @Override
                public void prepare() {
                    if (!prepareFlg) {
                        // These leaves are the targets of the color/... paths the getters above
                        // pass to the enclosing ColorType.
                        putChildPropety("fullcolor", new MfpUtilityCounterPropertyBrMonoMFP(this, "fullcolor"));
                        putChildPropety("twocolor", new MfpUtilityCounterPropertyBrMonoMFP(this, "twocolor"));
                        putChildPropety("singlecolor", new MfpUtilityCounterPropertyBrMonoMFP(this, "singlecolor"));

                        prepareFlg = true;
                    }
                }
            }
        }
    }
}
