/*
 * Constants: the default family name and the configuration file name that MfpTarget094 loads.
 */
package jp.co.welrirel.personalityModule.PMSharp094;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp094Definition extends PMSharp000Definition {
	public static final String FamilyId = "SHARP-094";
	public static final String PmLoadFileName = "SHARP-094.xml";
}
