package jp.co.welrirel.personalityModule.PMSharp193;

public class PMSharp193Definition {

    /**
     * Shared by MfpTarget193 and TargetDevice193 so both report the same family id.
     */
    public static final String FamilyId = "SHARP-193";
}
