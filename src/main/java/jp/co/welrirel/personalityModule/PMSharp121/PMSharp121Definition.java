/*
 * Holds the SHARP-121 family id and the model file name built from it.
 */
package jp.co.welrirel.personalityModule.PMSharp121;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp121Definition extends PMSharp000Definition {
	public PMSharp121Definition() {
		super();
	}

	/**
	 * This forward reference works because FamilyId is a compile-time constant, which gives
	 * "SHARP-121.xml".
	 */
	public static final String PmLoadFileName = PMSharp121Definition.FamilyId + ".xml";

	public static final String FamilyId = "SHARP-121";
}
