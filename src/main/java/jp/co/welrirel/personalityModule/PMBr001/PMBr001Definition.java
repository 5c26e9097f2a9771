package jp.co.welrirel.personalityModule.PMBr001;

import jp.co.welrirel.personalityModule.PMBr000.PMBr000Definition;

/**
 * BR-001に関するPM定義クラス。
 *
 */
public class PMBr001Definition extends PMBr000Definition {

	/** 当 PM が対応する family ID */
	public static final String FamilyId = "BR-001";

	/** PM 定義ファイル名 */
	public static final String PmLoadFileName = FamilyId + ".xml";

}
