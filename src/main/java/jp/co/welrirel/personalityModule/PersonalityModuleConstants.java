package jp.co.welrirel.personalityModule;

/**
 * PersonalityModuleで使用するconstants群.
 */
public final class PersonalityModuleConstants {
  // =============================================================================================
  //
  // ★Shared Constants
  //
  // =============================================================================================
  /** Snmp Version V1 */
  public static final String SNMP_VERSION_V1 = "v1";
  /** Snmp Version V3 */
  public static final String SNMP_VERSION_V3 = "v3";

  /** Snmp v3 認証タイプ MD5 */
  public static final String AUTHTYPE_MD5 = "MD5";

  /** Snmp v3 認証タイプ SHA */
  public static final String AUTHTYPE_SHA = "SHA-1";

  /** Snmp v3 秘匿化タイプ DES */
  public static final String PRIVTYPE_DES = "DES";

  /** Snmp v3 秘匿化タイプ AES */
  public static final String PRIVTYPE_AES = "usmAesCfb128Protocol";

  // =============================================================================================
  //
  // ★Result Code / Error Code Constants
  //
  // =============================================================================================

  /** Result Code : 正常終了. */
  public static final int RESULT_NO_ERROR = 0;

  /** Error Code : 一般エラー. */
  public static final int RESULT_INTERNAL_ERROR = -1;

  /** Error Code : SNMPエラー. */
  public static final int RESULT_SNMP_ERROR = -2;

  /** Error Code : 応答なし. */
  public static final int RESULT_NO_RESPONSE = -3;

  /** Error Code : 応答不正. */
  public static final int RESULT_RESP_INVALID = -4;

  /** Error Code : 要求中断 */
  public static final int RESULT_CANCEL = -5;

  /** Result Code : not supported */
  public static final int RESULT_NOT_SUPPORTED = 2;
}
