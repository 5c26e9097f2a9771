/*
 * Constants for the SHARP-132 model: its family id and its PM file name, on top of the shared
 * definitions.
 */
package jp.co.welrirel.personalityModule.PMSharp132;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp132Definition extends PMSharp000Definition {
	// FamilyId
	public static final String FamilyId = "SHARP-132";

	// Pmファイル名
	public static final String PmLoadFileName = "SHARP-132.xml";
}
