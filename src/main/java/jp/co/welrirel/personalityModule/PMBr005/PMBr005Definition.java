package jp.co.welrirel.personalityModule.PMBr005;

import jp.co.welrirel.personalityModule.PMBr000.PMBr000Definition;

/**
 *
 * MFP Personality Module For MFP BR-005 Family
 *
 */
public class PMBr005Definition extends PMBr000Definition {
    //Family id
    public static final String FamilyId = "BR-005";

    //PersonalityModule Config File Name
    public static final String PmLoadFileName = "BR-005.xml";
}
