package jp.co.welrirel.personalityModule.PMSharp087;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * SHARP-087対応PM
 * 設定固定プロパティ。
 */
public class PMSharp087Definition extends PMSharp000Definition {
	
	
	/** PMファイル名 */
	static public final String PmLoadFileName = "SHARP-087.xml";
	/** PMファミイーID */
	static public final String FamilyId = "SHARP-087";
        
}
