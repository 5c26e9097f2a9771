/*
 * Holds the SHARP-122 family id and the model file name built from it.
 */
package jp.co.welrirel.personalityModule.PMSharp122;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp122Definition extends PMSharp000Definition {
	public PMSharp122Definition() {
		super();
	}

	/**
	 * This forward reference works because FamilyId is a compile-time constant, which gives
	 * "SHARP-122.xml".
	 */
	public static final String PmLoadFileName = PMSharp122Definition.FamilyId + ".xml";

	public static final String FamilyId = "SHARP-122";
}
