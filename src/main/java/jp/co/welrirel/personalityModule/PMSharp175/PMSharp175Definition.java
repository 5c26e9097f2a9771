/*
 * Holds string constants that identify the SHARP-175 personality module and its XML load file.
 */
package jp.co.welrirel.personalityModule.PMSharp175;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp175Definition extends PMSharp000Definition {

	//---------------------------------------
	//PersonalityModule FamilyId
	//---------------------------------------
	public static final String FamilyId = "SHARP-175";

	//---------------------------------------
	//PMロード・ファイル名
	//---------------------------------------
	public static final String PmLoadFileName			= "SHARP-175.xml";

}
