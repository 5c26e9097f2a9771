package jp.co.welrirel.personalityModule.PMBr003;

import jp.co.welrirel.personalityModule.PMBr000.PMBr000Definition;

/**
 * BR-003に関するPM定義クラス。
 *
 */
public class PMBr003Definition extends PMBr000Definition {

	/** 当 PM が対応する family ID */
	public static final String FamilyId = "BR-003";

	/** PM 定義ファイル名 */
	public static final String PmLoadFileName = FamilyId + ".xml";

}
