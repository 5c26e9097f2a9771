package jp.co.welrirel.personalityModule.PMSharp118;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * PM固有の定義を持つクラス。<br>
 * 定数の宣言を持つ。
 */
public class PMSharp118Definition extends PMSharp000Definition {
	/** MFP機種名 */
	public static final String FamilyId = "SHARP-118"; 
	/** PM機種固有のファイル名 */
	public static final String PmLoadFileName   = "SHARP-118.xml";
}
