package jp.co.welrirel.personalityModule.PMSharp193;

public class PMSharp193Definition {

    /**
     * The family id; MfpTarget193 loads its model file, SHARP-193.xml.
     */
    public static final String FamilyId = "SHARP-193";
}
