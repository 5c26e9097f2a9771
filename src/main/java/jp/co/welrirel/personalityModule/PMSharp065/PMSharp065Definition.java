package jp.co.welrirel.personalityModule.PMSharp065;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * SHARP-065の機種情報を保持するクラスです.
 * 
 *
 */
public class PMSharp065Definition extends PMSharp000Definition {
	/**
	 * ファミリID(SHARP-065)
	 */
	public static final String FamilyId = "SHARP-065";

	/**
	 * ロードするPMファイル(SHARP-065.xml)
	 */
	public static final String PmLoadFileName = FamilyId + ".xml";

}
