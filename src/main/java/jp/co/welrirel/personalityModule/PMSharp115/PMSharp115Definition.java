package jp.co.welrirel.personalityModule.PMSharp115;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * PM固有の定義を持つクラス。<br>
 * 定数の宣言を持つ。
 */
public class PMSharp115Definition extends PMSharp000Definition {
	/** MFP機種名 */
	public static final String FamilyId = "SHARP-115"; 
	/** PM機種固有のファイル名 */
	public static final String PmLoadFileName   = "SHARP-115.xml";
}
