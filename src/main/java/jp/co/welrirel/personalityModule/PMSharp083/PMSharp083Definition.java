package jp.co.welrirel.personalityModule.PMSharp083;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * SHARP-083対応PM
 * 設定固定プロパティ。
 */
public class PMSharp083Definition extends PMSharp000Definition {
	

	/** PMファイル名 */
	static public final String PmLoadFileName = "SHARP-083.xml";
	/** PMファミイーID */
	static public final String FamilyId = "SHARP-083";
        
}
