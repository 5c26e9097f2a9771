/*
 * Holds the SHARP-154 constants: the PM file name MfpTarget154 loads and the family ID that
 * FamilyName154 uses as its default.
 */
package jp.co.welrirel.personalityModule.PMSharp154;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * SHARP-154用　定義定数値クラス
 *
 */
public class PMSharp154Definition extends PMSharp000Definition {
	public final static String PmLoadFileName = "SHARP-154.xml";
	public final static String FamilyId = "SHARP-154";
}
