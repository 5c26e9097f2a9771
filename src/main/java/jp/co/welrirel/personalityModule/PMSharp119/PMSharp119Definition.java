/*
 * Holds the SHARP-119 family id and the model file name built from it.
 */
package jp.co.welrirel.personalityModule.PMSharp119;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp119Definition extends PMSharp000Definition {
	public PMSharp119Definition() {
		super();
	}

	/**
	 * This forward reference works because FamilyId is a compile-time constant, which gives
	 * "SHARP-119.xml".
	 */
	public static final String PmLoadFileName = PMSharp119Definition.FamilyId + ".xml";

	public static final String FamilyId = "SHARP-119";
}
