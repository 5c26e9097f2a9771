/*
 * Family constants: FamilyId "SHARP-107", from which the load file name "SHARP-107.xml" is built.
 */
package jp.co.welrirel.personalityModule.PMSharp107;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp107Definition extends PMSharp000Definition {

	public static final String FamilyId = "SHARP-107";
	public static final String PmLoadFileName = FamilyId + ".xml";
}
