/*
 * Holds the SHARP-138 constants; PmLoadFileName is FamilyId plus ".xml", which gives
 * "SHARP-138.xml".
 */
package jp.co.welrirel.personalityModule.PMSharp138;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp138Definition  extends	PMSharp000Definition {

	/**
	 * SHARP-138 ファミリーID
	 * 
	 * #DocEnd
	 */
	public final static String FamilyId					= "SHARP-138";
	/**
	 * SHARP-138 XMLファイル名
	 * 
	 * #DocEnd
	 */
	public final static String PmLoadFileName			= FamilyId + ".xml";

}
