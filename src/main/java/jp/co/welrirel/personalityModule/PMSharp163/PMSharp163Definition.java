/*
 * Fixes the SHARP-163 family id and derives the config file name from it, SHARP-163.xml.
 */
package jp.co.welrirel.personalityModule.PMSharp163;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp163Definition extends PMSharp000Definition {
	public static final String FamilyId = "SHARP-163";
    public static final String PmLoadFileName = FamilyId + ".xml";
}
