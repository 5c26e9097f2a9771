/*
 * Holds constants shared across the personality module: '#'-prefixed marker strings that take the
 * place of a property value, integer result codes, value format types, hex delimiters, and
 * slash-separated paths into stored SMS XML data. MfpWalkValueProperty, for example, stores
 * STR_NoResponse as its value and sets NoResponse as the cancel reason when its SNMP wait times
 * out. The two delimiters serve different purposes, so bytes 0A and 1B become 0A-1B for display
 * and 0A:1B for matching against a conversion table.
 */
package jp.co.welrirel.personalityModule.core;

/**
 * Personality module 共通Definition.
 *
 */
public class PmDefinition {
    /** 共通の非対応文字列 */
    public static final String STR_NotSupportString = "#N/A";
    /** SNMP応答なしの文字列 */
    public static final String STR_NoResponse = "#NO_RESPONSE";
    /** パーソナリティモジュールでの内部エラーであることを示す文字列 */
    public static final String STR_InternalError = "#INTERNAL_ERROR";
    /** 非対応プロパティ */
    public static final IMfpProperty NotSupportProperty = null;
    /** 非対応プロパティの数値 */
    public static final int NotSupportCounter = -1;
    /**
     * Another '#'-prefixed marker string, in the same form as STR_NoResponse and
     * STR_InternalError.
     */
    public static final String STR_CurrentLocalizationFail = "#CURRENTLOCALIZATION_FAIL";

    /** 書式変換なし. */
    public static final int TYPE_NORMAL_STRING               = 0;
    /** 書式HEX文字列を表示文字列に変換. */
    public static final int TYPE_HEX_STRING_DISP             = 1;
    /** 書式値が文字コード番号 */
    public static final int TYPE_CODECONV_STRING             = 2;
    /** 書式HEX文字列を紐付け文字列に変換. */
    public static final int TYPE_HEX_STRING_DEFAULT          = 3;

    /** 正常. */
    public static final int Success = 0;
    /** プロパティなし. */
    public static final int NotSupported = 2;
    /** 応答なし. */
    public static final int NoResponse = -3;
    /** 内部エラー. */
    public static final int InternalError = -1;
    /** Cancelフラグが立っている. */
    public static final int Cancel = -5;

    /** MFPTargetの情報を取得する際のタイムアウト. */
    public static final long getValueTimeout = 3000;

    /** HEX文字列の数値間を結合する用デリミタ. */
    public static final char DEFAULT_DISP_HEX_DELIMITER = '-';
    /** 変換テーブルと紐付けする用HEX文字列の数値間を結合する用デリミタ. */
    public static final char DEFAULT_HEX_DELIMITER      = ':';

    /** smsデータ */
    public static final String Relative_path = "conf";                             // SMSのデータの保存ディレクトリ
    /**
     * Together with Relative_path, this gives the location of SMS data files: the conf directory
     * and the .xml extension.
     */
    public static final String File_Extension = ".xml";                            // SMSのデータのファイル拡張子

    /** SMSのデータのルール */
    public static final String SMS_PATH_ipAddress            = "device/address";
    /**
     * Each SMS path lists element names from the document root, joined by '/', with one level per
     * segment.
     */
    public static final String SMS_PATH_CodeSet              = "device/codeSet";
    public static final String SMS_PATH_SerialId             = "device/serialId";

    public static final String SMS_PATH_ModelName            = "device/modelName";
    public static final String SMS_PATH_ProductId            = "device/productId";
    public static final String SMS_PATH_FamilyName           = "device/familyName";
    public static final String SMS_PATH_FriendlyName         = "device/friendlyName";

    public static final String SMS_PATH_LocationAddress      = "device/location/address";
    /**
     * The MAC address path goes three levels down, through the ethernet entry of an interface
     * list.
     */
    public static final String SMS_PATH_MacAddress           = "interface/ethernetList/ethernet/address";

    public static final String SMS_PATH_CurrentLocalization  = "";
    

}
