package jp.co.welrirel.personalityModule.PMBr004;

import jp.co.welrirel.personalityModule.PMBr000.PMBr000Definition;

/**
 *
 * MFP Personality Module For MFP BR-004 Family
 *
 */
public class PMBr004Definition extends PMBr000Definition {
    //Family id
    public static final String FamilyId = "BR-004";

    //PersonalityModule Config File Name
    public static final String PmLoadFileName = "BR-004.xml";
}
