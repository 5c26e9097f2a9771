/*
 * Model constants: FamilyId seeds the family name in TargetDevice112, and MfpTarget112 loads
 * PmLoadFileName.
 */
package jp.co.welrirel.personalityModule.PMSharp112;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp112Definition extends PMSharp000Definition
{
	// デバイス固有のID
	public static final String FamilyId = "SHARP-112";
	// ロードするファイル名
	public static final String PmLoadFileName = "SHARP-112.xml";
}
