/*
 * Constants for the SHARP-134 model: its family id and its PM file name, on top of the shared
 * definitions.
 */
package jp.co.welrirel.personalityModule.PMSharp134;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp134Definition extends PMSharp000Definition {
	// FamilyId
	public static final String FamilyId = "SHARP-134";

	// Pmファイル名
	public static final String PmLoadFileName = "SHARP-134.xml";
}
