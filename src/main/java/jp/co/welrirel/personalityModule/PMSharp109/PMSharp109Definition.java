/*
 * Model constants: FamilyId seeds the family name in TargetDevice109, and MfpTarget109 loads
 * PmLoadFileName.
 */
package jp.co.welrirel.personalityModule.PMSharp109;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp109Definition extends PMSharp000Definition
{
	// デバイス固有のID
	public static final String FamilyId = "SHARP-109";
	// ロードするファイル名
	public static final String PmLoadFileName = "SHARP-109.xml";
}
