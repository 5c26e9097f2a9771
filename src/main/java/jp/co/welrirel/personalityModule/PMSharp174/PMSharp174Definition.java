/*
 * Holds string constants that identify the SHARP-174 personality module and its XML load file.
 */
package jp.co.welrirel.personalityModule.PMSharp174;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp174Definition extends PMSharp000Definition {

	//---------------------------------------
	//PersonalityModule FamilyId
	//---------------------------------------
	public static final String FamilyId = "SHARP-174";

	//---------------------------------------
	//PMロード・ファイル名
	//---------------------------------------
	public static final String PmLoadFileName			= "SHARP-174.xml";

}
