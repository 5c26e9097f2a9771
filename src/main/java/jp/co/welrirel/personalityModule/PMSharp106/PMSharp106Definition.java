/*
 * Family constants: FamilyId "SHARP-106", from which the load file name "SHARP-106.xml" is built.
 */
package jp.co.welrirel.personalityModule.PMSharp106;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp106Definition extends PMSharp000Definition {

	public static final String FamilyId = "SHARP-106";
	public static final String PmLoadFileName = FamilyId + ".xml";
}
