package jp.co.welrirel.personalityModule.PMSharp195;

public class PMSharp195Definition {

    /**
     * Shared by MfpTarget195 and TargetDevice195 so both report the same family id.
     */
    public static final String FamilyId = "SHARP-195";
}
