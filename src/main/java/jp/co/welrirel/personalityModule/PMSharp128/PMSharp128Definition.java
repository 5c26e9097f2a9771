/*
 * Constants for the SHARP-128 model: its family id and its PM file name, on top of the shared
 * definitions.
 */
package jp.co.welrirel.personalityModule.PMSharp128;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp128Definition extends PMSharp000Definition {
	// FamilyId
	public static final String FamilyId = "SHARP-128";

	// Pmファイル名
	public static final String PmLoadFileName = "SHARP-128.xml";
}
