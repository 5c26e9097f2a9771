package jp.co.welrirel.personalityModule.PMSharp080;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * SHARP-080対応PM
 * 設定固定プロパティ。
 */
public class PMSharp080Definition extends PMSharp000Definition {


	/** PMファイル名 */
	static public final String PmLoadFileName = "SHARP-080.xml";
	/** PMファミイーID */
	static public final String FamilyId = "SHARP-080";

}
