/*
 * Holds string constants that identify the SHARP-169 personality module and its XML load file.
 */
package jp.co.welrirel.personalityModule.PMSharp169;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp169Definition extends PMSharp000Definition {

	//---------------------------------------
	//PersonalityModule FamilyId
	//---------------------------------------
	public static final String FamilyId = "SHARP-169";

	//---------------------------------------
	//PMロード・ファイル名
	//---------------------------------------
	public static final String PmLoadFileName			= "SHARP-169.xml";

}
