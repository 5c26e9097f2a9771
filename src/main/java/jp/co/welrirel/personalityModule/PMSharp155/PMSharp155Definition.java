/*
 * Holds the SHARP-155 constants: the PM file name MfpTarget155 loads and the family ID that
 * FamilyName155 uses as its default.
 */
package jp.co.welrirel.personalityModule.PMSharp155;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * SHARP-155用　定義定数値クラス
 *
 */
public class PMSharp155Definition extends PMSharp000Definition {
	public final static String PmLoadFileName = "SHARP-155.xml";
	public final static String FamilyId = "SHARP-155";
}
