/*
 * Holds per-character-set on/off flags as static final booleans: the first group is true and the
 * group after the blank line is false. check takes one of these flags but never reads it, so every
 * call returns true whichever flag is passed. Because the flags are compile-time constants, Java
 * inlines them into the code that reads them, so changing a flag only takes effect once that code
 * is recompiled.
 */
package jp.co.welrirel.common.util.codeconv;

/**
 * サポートする文字コードの設定クラス
 */
final class Support {

    ////////////////////////////////////////////////////////////////////////////
    // 文字コードごとのサポート有無
    ////////////////////////////////////////////////////////////////////////////
    static final boolean UCONV_ALL          = (true);
    static final boolean UCONV_USASCII      = (true);
    static final boolean UCONV_LATIN1       = (true);
    static final boolean UCONV_LATIN2       = (true);
    static final boolean UCONV_WINLATIN1    = (true);
    static final boolean UCONV_WINLATIN2    = (true);
    static final boolean UCONV_8859_5       = (true);
    static final boolean UCONV_8859_7       = (true);
    static final boolean UCONV_8859_9       = (true);
    static final boolean UCONV_CP1255       = (true);
    static final boolean UCONV_SJIS         = (true);
    static final boolean UCONV_EUCJP        = (true);
    static final boolean UCONV_BIG5         = (true);
    static final boolean UCONV_GB2312       = (true);
    static final boolean UCONV_UCS2         = (true);
    static final boolean UCONV_UCS4         = (true);
    static final boolean UCONV_UTF8         = (true);

    /**
     * These sets are marked off, yet check still answers true for them because its parameter is
     * not consulted.
     */
    static final boolean UCONV_CP1251       = (false);
    static final boolean UCONV_CP1253       = (false);
    static final boolean UCONV_CP1254       = (false);
    static final boolean UCONV_CP936        = (false);
    static final boolean UCONV_CP949        = (false);
    static final boolean UCONV_CP950        = (false);
    static final boolean UCONV_ISO2022_JP   = (false);
    static final boolean UCONV_KOI8_R       = (false);

    /**
     * サポート有無のチェック
     * @param cset 文字コード
     * @return 常にtrue
     */
    static boolean check(boolean cset) {
        return true;
    }
}
