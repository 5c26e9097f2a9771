package jp.co.welrirel.personalityModule.PMSharp108;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * 108モデル共通の値を表す固定値を提供する。
 *
 */
public class PMSharp108Definition extends PMSharp000Definition {

	/**
	 * 設定ファイルを読み込む際のファミリ名を表す定数
	 */
	public static final String FamilyId = "SHARP-108";
	
	/**
	 * 読み込む設定ファイル名を表す定数
	 */
	public static final String PmLoadFileName = "SHARP-108.xml";
}
