package jp.co.welrirel.personalityModule.PMSharp206;

public class PMSharp206Definition {

    /**
     * The family id; MfpTarget206 loads its model file, SHARP-206.xml.
     */
    public static final String FamilyId = "SHARP-206";
}
