/*
 * Holds the SHARP-135 constants; PmLoadFileName is built from FamilyId, so it is "SHARP-135.xml".
 */
package jp.co.welrirel.personalityModule.PMSharp135;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp135Definition  extends	PMSharp000Definition {

	/**
	 * SHARP-135 ファミリーID
	 * 
	 * #DocEnd
	 */
	public final static String FamilyId					= "SHARP-135";
	/**
	 * SHARP-135 XMLファイル名
	 * 
	 * #DocEnd
	 */
	public final static String PmLoadFileName			= FamilyId + ".xml";

}
