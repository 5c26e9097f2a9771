/*
 * Fixes the SHARP-158 family id and derives the config file name from it, SHARP-158.xml.
 */
package jp.co.welrirel.personalityModule.PMSharp158;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp158Definition extends PMSharp000Definition {
	public static final String FamilyId = "SHARP-158";
    public static final String PmLoadFileName = FamilyId + ".xml";
}
