package jp.co.welrirel.personalityModule.PMSharp192;

public class PMSharp192Definition {

    /**
     * Shared by MfpTarget192 and TargetDevice192 so both report the same family id.
     */
    public static final String FamilyId = "SHARP-192";
}
