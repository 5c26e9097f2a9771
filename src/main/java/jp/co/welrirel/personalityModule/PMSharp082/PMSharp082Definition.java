package jp.co.welrirel.personalityModule.PMSharp082;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * SHARP-082対応PM
 * 設定固定プロパティ。
 */
public class PMSharp082Definition extends PMSharp000Definition {
	
	
	/** PMファイル名 */
	static public final String PmLoadFileName = "SHARP-082.xml";
	/** PMファミイーID */
	static public final String FamilyId = "SHARP-082";
        
}
