package jp.co.welrirel.personalityModule.PMSharp196;

public class PMSharp196Definition {

    /**
     * The family id; MfpTarget196 loads its model file, SHARP-196.xml.
     */
    public static final String FamilyId = "SHARP-196";
}
