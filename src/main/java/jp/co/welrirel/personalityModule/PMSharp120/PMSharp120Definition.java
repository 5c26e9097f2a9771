/*
 * Holds the SHARP-120 family id and the model file name built from it.
 */
package jp.co.welrirel.personalityModule.PMSharp120;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp120Definition extends PMSharp000Definition {
	public PMSharp120Definition() {
		super();
	}

	/**
	 * This forward reference works because FamilyId is a compile-time constant, which gives
	 * "SHARP-120.xml".
	 */
	public static final String PmLoadFileName = PMSharp120Definition.FamilyId + ".xml";

	public static final String FamilyId = "SHARP-120";
}
