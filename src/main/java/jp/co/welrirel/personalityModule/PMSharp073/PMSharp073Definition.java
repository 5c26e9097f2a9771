package jp.co.welrirel.personalityModule.PMSharp073;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * SHARP-073の機種情報を保持するクラスです.
 * 
 *
 */
public class PMSharp073Definition extends PMSharp000Definition {

	/**
	 * ファミリID(SHARP-073)
	 */
	public static final String FamilyId = "SHARP-073";

	/**
	 * ロードするPMファイル(SHARP-073.xml)
	 */
	public static final String PmLoadFileName = FamilyId + ".xml";
}
