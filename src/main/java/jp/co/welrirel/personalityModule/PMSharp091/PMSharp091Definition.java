/*
 * Holds the SHARP-091 family ID and the PM file name built from it, SHARP-091.xml.
 */
package jp.co.welrirel.personalityModule.PMSharp091;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp091Definition extends PMSharp000Definition {

	public static final String FamilyId = "SHARP-091";

	public static final String PmLoadFileName = FamilyId + ".xml";

}
