/*
 * Holds the SHARP-184 file name and family ID, read by MfpTarget184 and FamilyName184.
 */
package jp.co.welrirel.personalityModule.PMSharp184;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp184Definition extends PMSharp000Definition{
  /** PMファイル名 */
  public static final String PmLoadFileName = "SHARP-184.xml";
  /** ファミリーID */
  public static final String FamilyId = "SHARP-184";
}
