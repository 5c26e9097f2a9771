/*
 * Holds the SHARP-090 family ID and the PM file name built from it, SHARP-090.xml.
 */
package jp.co.welrirel.personalityModule.PMSharp090;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp090Definition extends PMSharp000Definition {

	public static final String FamilyId = "SHARP-090";

	public static final String PmLoadFileName = FamilyId + ".xml";

}
