/*
 * Fixes the SHARP-157 family id and derives the config file name from it, SHARP-157.xml.
 */
package jp.co.welrirel.personalityModule.PMSharp157;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp157Definition extends PMSharp000Definition {
	public static final String FamilyId = "SHARP-157";
    public static final String PmLoadFileName = FamilyId + ".xml";
}
