/*
 * Conversion types; convtype_num counts them, and csetConvert rejects its ordinal.
 */
package jp.co.welrirel.common.util.codeconv;

/**
 * 変換のクラス/タイプ
 */
public enum Convtype_t {

    convtypeNormal,
    convtype_num;

    private Convtype_t() {
    }
}
