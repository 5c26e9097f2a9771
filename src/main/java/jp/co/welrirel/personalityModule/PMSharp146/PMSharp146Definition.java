/*
 * Holds the SHARP-146 constants: the PM file name MfpTarget146 loads and the family ID that
 * FamilyName146 uses as its default value.
 */
package jp.co.welrirel.personalityModule.PMSharp146;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

/**
 * PM Sharp146 用 定義定数値クラス
 *
 */
public class PMSharp146Definition extends PMSharp000Definition {
	public final static String PmLoadFileName = "SHARP-146.xml";
	public final static String FamilyId = "SHARP-146";
}
