package jp.co.welrirel.personalityModule.PMSharp195;

public class PMSharp195Definition {

    /**
     * The family id; MfpTarget195 loads its model file, SHARP-195.xml.
     */
    public static final String FamilyId = "SHARP-195";
}
