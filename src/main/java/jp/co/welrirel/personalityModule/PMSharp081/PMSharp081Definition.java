package jp.co.welrirel.personalityModule.PMSharp081;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * SHARP-081対応PM
 * 設定固定プロパティ。
 */
public class PMSharp081Definition extends PMSharp000Definition {
	
	
	/** PMファイル名 */
	static public final String PmLoadFileName = "SHARP-081.xml";
	/** PMファミイーID */
	static public final String FamilyId = "SHARP-081";
        
}
