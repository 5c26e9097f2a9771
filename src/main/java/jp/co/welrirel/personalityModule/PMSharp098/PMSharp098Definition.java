package jp.co.welrirel.personalityModule.PMSharp098;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * PM共通定義
 */
public class PMSharp098Definition extends PMSharp000Definition {

	/** FamilyId */
	public static final String FamilyId = "SHARP-098";

	/** 読み込みファイル */
	public static final String PmLoadFileName = FamilyId + ".xml";

}
