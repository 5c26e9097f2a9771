package jp.co.welrirel.personalityModule.PMSharp194;

public class PMSharp194Definition {

    /**
     * Shared by MfpTarget194 and TargetDevice194 so both report the same family id.
     */
    public static final String FamilyId = "SHARP-194";
}
