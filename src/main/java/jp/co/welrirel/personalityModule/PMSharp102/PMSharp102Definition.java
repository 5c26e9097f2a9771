/*
 * Family constants: FamilyId "SHARP-102", from which the load file name "SHARP-102.xml" is built.
 */
package jp.co.welrirel.personalityModule.PMSharp102;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp102Definition extends PMSharp000Definition {

	public static final String FamilyId = "SHARP-102";
	public static final String PmLoadFileName = FamilyId + ".xml";
}
