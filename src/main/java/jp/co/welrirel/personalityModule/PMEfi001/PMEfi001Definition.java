/*
 * Holds the EFI-001 family name and derives its definition file name, "EFI-001.xml", while
 * inheriting the PMBr000 constants.
 */
package jp.co.welrirel.personalityModule.PMEfi001;

import jp.co.welrirel.personalityModule.PMBr000.PMBr000Definition;

public class PMEfi001Definition extends PMBr000Definition {
	// ファミリ名
	public static final String FamilyId = "EFI-001";
	// PM定義用XMLファイル名
	public static final String PmLoadFileName = FamilyId + ".xml";
}
