package jp.co.welrirel.personalityModule.PMSharp079;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * SHARP-079の機種情報を保持するクラスです.
 * 
 *
 */
public class PMSharp079Definition extends PMSharp000Definition {
	/**
	 * ファミリID(SHARP-079)
	 */
	public static final String FamilyId = "SHARP-079";

	/**
	 * ロードするPMファイル(SHARP-079.xml)
	 */
	public static final String PmLoadFileName = FamilyId + ".xml";

}
