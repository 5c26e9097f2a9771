/*
 * Holds the family ID and the model file name for SHARP-063, on top of the inherited base
 * definitions.
 */
package jp.co.welrirel.personalityModule.PMSharp063;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp063Definition extends PMSharp000Definition {
	/** 製品ファミリID */
	public static final String FamilyId = "SHARP-063";
	/** PMリストファイル名 */
	public static final String PmLoadFileName = "SHARP-063.xml";
}
