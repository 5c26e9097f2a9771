/*
 * Fixes the SHARP-159 family id and derives the config file name from it, SHARP-159.xml.
 */
package jp.co.welrirel.personalityModule.PMSharp159;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp159Definition extends PMSharp000Definition {
	public static final String FamilyId = "SHARP-159";
    public static final String PmLoadFileName = FamilyId + ".xml";
}
