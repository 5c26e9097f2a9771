/*
 * Holds the SHARP-189 file name and family ID, read by MfpTarget189 and FamilyName189.
 */
package jp.co.welrirel.personalityModule.PMSharp189;

import jp.co.welrirel.personalityModule.PMSharp000.PMSharp000Definition;

public class PMSharp189Definition extends PMSharp000Definition{
  /** PMファイル名 */
  public static final String PmLoadFileName = "SHARP-189.xml";
  /** ファミリーID */
  public static final String FamilyId = "SHARP-189";
}
