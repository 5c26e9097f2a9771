package jp.co.welrirel.personalityModule.PMSharp124;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * PMファイル等に使用する定数
 */
public class PMSharp124Definition extends PMSharp000Definition {
	// ファミリー名(機種IDを指定)
	public static final String FamilyId = "SHARP-124";
	// SNMPロースファイル名
	public static final String PmLoadFileName = "SHARP-124.xml";
}
