package jp.co.welrirel.personalityModule.PMSharp064;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * SHARP-064の機種情報を保持するクラスです.
 * 
 *
 */
public class PMSharp064Definition extends PMSharp000Definition {

	/**
	 * ファミリID(SHARP-064)
	 */
	public static final String FamilyId = "SHARP-064";

	/**
	 * ロードするPMファイル(SHARP-064.xml)
	 */
	public static final String PmLoadFileName = FamilyId + ".xml";
}
