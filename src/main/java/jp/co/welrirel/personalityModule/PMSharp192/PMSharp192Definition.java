package jp.co.welrirel.personalityModule.PMSharp192;

public class PMSharp192Definition {

    /**
     * The family id; MfpTarget192 loads its model file, SHARP-192.xml.
     */
    public static final String FamilyId = "SHARP-192";
}
