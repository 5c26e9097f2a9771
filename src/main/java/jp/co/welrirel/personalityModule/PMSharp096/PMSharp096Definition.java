/*
 * Constants: the default family name and the configuration file name that MfpTarget096 loads.
 */
package jp.co.welrirel.personalityModule.PMSharp096;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp096Definition extends PMSharp000Definition {
	public static final String FamilyId = "SHARP-096";
	public static final String PmLoadFileName = "SHARP-096.xml";
}
