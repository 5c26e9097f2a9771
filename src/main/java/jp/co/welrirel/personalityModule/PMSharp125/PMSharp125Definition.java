package jp.co.welrirel.personalityModule.PMSharp125;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * PMファイル等に使用する定数
 */
public class PMSharp125Definition extends PMSharp000Definition {
	// ファミリー名(機種IDを指定)
	public static final String FamilyId = "SHARP-125";
	// SNMPロースファイル名
	public static final String PmLoadFileName = "SHARP-125.xml";
}
