/*
 * Holds the SHARP-191 file name and family ID, read by MfpTarget191 and FamilyName191.
 */
package jp.co.welrirel.personalityModule.PMSharp191;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp191Definition extends PMSharp000Definition{
  /** PMファイル名 */
  public static final String PmLoadFileName = "SHARP-191.xml";
  /** ファミリーID */
  public static final String FamilyId = "SHARP-191";
}
