/*
 * Fixes the SHARP-156 family id and derives the config file name from it, SHARP-156.xml.
 */
package jp.co.welrirel.personalityModule.PMSharp156;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp156Definition extends PMSharp000Definition {
	public static final String FamilyId = "SHARP-156";
    public static final String PmLoadFileName = FamilyId + ".xml";
}
