/*
 * Constants for the SHARP-133 model: its family id and its PM file name, on top of the shared
 * definitions.
 */
package jp.co.welrirel.personalityModule.PMSharp133;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp133Definition extends PMSharp000Definition {
	// FamilyId
	public static final String FamilyId = "SHARP-133";

	// Pmファイル名
	public static final String PmLoadFileName = "SHARP-133.xml";
}
