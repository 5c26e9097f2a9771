/*
 * Fallback file name and family ID, both SHARP-000, read by MfpTargetGeneral2 and
 * FamilyNameGeneral.
 */
package jp.co.welrirel.personalityModule.PMSharpGeneral2;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharpGeneral2Definition extends PMSharp000Definition{
  /** PMファイル名 */
  public static final String PmLoadFileName = "SHARP-000.xml";
  /** ファミリーID */
  public static final String FamilyId = "SHARP-000";
}
