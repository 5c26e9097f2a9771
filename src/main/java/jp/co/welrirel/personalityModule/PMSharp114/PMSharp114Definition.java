package jp.co.welrirel.personalityModule.PMSharp114;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * 
 * Personality Module
 *
 */
public class PMSharp114Definition extends PMSharp000Definition{
    
    /** SHARP 114 識別文字列  */
    public static final String FamilyId = "SHARP-114";

    /** プロパティー定義ファイル */
    public static final String PmLoadFileName = FamilyId + ".xml";
    
}
