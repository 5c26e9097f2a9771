/*
 * Holds the SHARP-092 family ID and the PM file name built from it, SHARP-092.xml.
 */
package jp.co.welrirel.personalityModule.PMSharp092;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp092Definition extends PMSharp000Definition {

	public static final String FamilyId = "SHARP-092";

	public static final String PmLoadFileName = FamilyId + ".xml";

}
