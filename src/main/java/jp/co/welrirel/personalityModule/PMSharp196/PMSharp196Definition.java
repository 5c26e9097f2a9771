package jp.co.welrirel.personalityModule.PMSharp196;

public class PMSharp196Definition {

    /**
     * Shared by MfpTarget196 and TargetDevice196 so both report the same family id.
     */
    public static final String FamilyId = "SHARP-196";
}
