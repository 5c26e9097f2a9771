package jp.co.welrirel.personalityModule.PMBr006;

import jp.co.welrirel.personalityModule.PMBr000.PMBr000Definition;

/**
 *
 * MFP Personality Module For MFP BR-006 Family
 *
 */
public class PMBr006Definition extends PMBr000Definition {
    //Family id
    public static final String FamilyId = "BR-006";

    //PersonalityModule Config File Name
    public static final String PmLoadFileName = "BR-006.xml";
}
