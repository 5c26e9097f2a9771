/*
 * Model constants: FamilyId seeds the family name in TargetDevice113, and MfpTarget113 loads
 * PmLoadFileName.
 */
package jp.co.welrirel.personalityModule.PMSharp113;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp113Definition extends PMSharp000Definition
{
	// デバイス固有のID
	public static final String FamilyId = "SHARP-113";
	// ロードするファイル名
	public static final String PmLoadFileName = "SHARP-113.xml";
}
