/*
 * Family constants: FamilyId "SHARP-100", from which the load file name "SHARP-100.xml" is built.
 */
package jp.co.welrirel.personalityModule.PMSharp100;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp100Definition extends PMSharp000Definition {

	public static final String FamilyId = "SHARP-100";
	public static final String PmLoadFileName = FamilyId + ".xml";
}
