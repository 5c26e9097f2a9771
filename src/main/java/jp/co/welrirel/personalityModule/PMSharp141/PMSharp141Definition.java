/*
 * Holds the SHARP-141 constants; PmLoadFileName comes from FamilyId plus ".xml", giving
 * "SHARP-141.xml".
 */
package jp.co.welrirel.personalityModule.PMSharp141;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp141Definition  extends	PMSharp000Definition {

	/**
	 * SHARP-141 ファミリーID
	 * 
	 * #DocEnd
	 */
	public final static String FamilyId					= "SHARP-141";
	/**
	 * SHARP-141 XMLファイル名
	 * 
	 * #DocEnd
	 */
	public final static String PmLoadFileName			= FamilyId + ".xml";

}
