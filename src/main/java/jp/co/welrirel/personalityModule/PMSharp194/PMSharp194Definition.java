package jp.co.welrirel.personalityModule.PMSharp194;

public class PMSharp194Definition {

    /**
     * The family id; MfpTarget194 loads its model file, SHARP-194.xml.
     */
    public static final String FamilyId = "SHARP-194";
}
