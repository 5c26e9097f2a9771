/*
 * Holds the SHARP-140 constants; PmLoadFileName is derived from FamilyId as "SHARP-140.xml".
 */
package jp.co.welrirel.personalityModule.PMSharp140;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp140Definition  extends	PMSharp000Definition {

	/**
	 * SHARP-140 ファミリーID
	 * 
	 * #DocEnd
	 */
	public final static String FamilyId					= "SHARP-140";
	/**
	 * SHARP-140 XMLファイル名
	 * 
	 * #DocEnd
	 */
	public final static String PmLoadFileName			= FamilyId + ".xml";

}
