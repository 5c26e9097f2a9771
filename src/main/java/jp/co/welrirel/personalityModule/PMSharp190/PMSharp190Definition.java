/*
 * Holds the SHARP-190 file name and family ID, read by MfpTarget190 and FamilyName190.
 */
package jp.co.welrirel.personalityModule.PMSharp190;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp190Definition extends PMSharp000Definition{
  /** PMファイル名 */
  public static final String PmLoadFileName = "SHARP-190.xml";
  /** ファミリーID */
  public static final String FamilyId = "SHARP-190";
}
