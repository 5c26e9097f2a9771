/*
 * Holds the SHARP-142 constants: the PM file name the target loads and the family ID used as the
 * default family name.
 */
package jp.co.welrirel.personalityModule.PMSharp142;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp142Definition extends PMSharp000Definition {
	public final static String PmLoadFileName = "SHARP-142.xml";
	public final static String FamilyId = "SHARP-142";
}
