package jp.co.welrirel.personalityModule.PMSharp071;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * SHARP-071の機種情報を保持するクラスです.
 * 
 *
 */
public class PMSharp071Definition extends PMSharp000Definition {

	/**
	 * ファミリID(SHARP-071)
	 */
	public static final String FamilyId = "SHARP-071";

	/**
	 * ロードするPMファイル(SHARP-071.xml)
	 */
	public static final String PmLoadFileName = FamilyId + ".xml";
}
