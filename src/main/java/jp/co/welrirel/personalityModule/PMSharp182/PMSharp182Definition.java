/*
 * Holds string constants that identify the SHARP-182 personality module and its XML load file.
 */
package jp.co.welrirel.personalityModule.PMSharp182;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp182Definition extends PMSharp000Definition {

	//---------------------------------------
	//PersonalityModule FamilyId
	//---------------------------------------
	public static final String FamilyId = "SHARP-182";

	//---------------------------------------
	//PMロード・ファイル名
	//---------------------------------------
	public static final String PmLoadFileName			= "SHARP-182.xml";

}
