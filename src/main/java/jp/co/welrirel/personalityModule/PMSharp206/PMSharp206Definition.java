package jp.co.welrirel.personalityModule.PMSharp206;

public class PMSharp206Definition {

    /**
     * Shared by MfpTarget206 and TargetDevice206 so both report the same family id.
     */
    public static final String FamilyId = "SHARP-206";
}
