/*
 * Constants: the default family name and the configuration file name that MfpTarget095 loads.
 */
package jp.co.welrirel.personalityModule.PMSharp095;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp095Definition extends PMSharp000Definition {
	public static final String FamilyId = "SHARP-095";
	public static final String PmLoadFileName = "SHARP-095.xml";
}
