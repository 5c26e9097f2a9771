/*
 * Holds string constants that identify the SHARP-167 personality module and the XML file it loads.
 */
package jp.co.welrirel.personalityModule.PMSharp167;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp167Definition extends PMSharp000Definition {

	//---------------------------------------
	//PersonalityModule familyId
	//---------------------------------------
	public static final String FamilyId = "SHARP-167";

	//---------------------------------------
	//PMロード・ファイル名
	//---------------------------------------
	public static final String PmLoadFileName						=	"SHARP-167.xml";

}
