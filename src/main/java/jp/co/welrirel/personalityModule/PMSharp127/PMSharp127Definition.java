package jp.co.welrirel.personalityModule.PMSharp127;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * PMファイル等に使用する定数
 */
public class PMSharp127Definition extends PMSharp000Definition {
	// ファミリー名(機種IDを指定)
	public static final String FamilyId = "SHARP-127";
	// SNMPロースファイル名
	public static final String PmLoadFileName = "SHARP-127.xml";
}
