/*
 * Holds the SHARP-151 constants: the PM file name MfpTarget151 loads and the family ID that
 * FamilyName151 uses as its default value.
 */
package jp.co.welrirel.personalityModule.PMSharp151;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * PM Sharp151 用 定義定数値クラス
 *
 */
public class PMSharp151Definition extends PMSharp000Definition {
	public final static String PmLoadFileName = "SHARP-151.xml";
	public final static String FamilyId = "SHARP-151";
}
