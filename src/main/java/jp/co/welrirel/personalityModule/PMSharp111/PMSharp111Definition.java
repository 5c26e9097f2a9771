/*
 * Model constants: FamilyId seeds the family name in TargetDevice111, and MfpTarget111 loads
 * PmLoadFileName.
 */
package jp.co.welrirel.personalityModule.PMSharp111;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp111Definition extends PMSharp000Definition
{
	// デバイス固有のID
	public static final String FamilyId = "SHARP-111";
	// ロードするファイル名
	public static final String PmLoadFileName = "SHARP-111.xml";
}
