package jp.co.welrirel.common.util.codeconv;

/**
 * 文字コード変換クラス
 */
class Convert {

    /**
     * 文字コード変換モードを表す enum を定義。
     */
    enum conv_mode {
        CONV_ERROR,
        CONV_EQUIV,     // コピーでいい。
        CONV_KANJI,     // 漢字をユニコードを経由しないで直接に変換
        CONV_TO_UCS2,   // ucs2 へ
        CONV_TO_UTF8,   // utf8 へ

        CONV_FROM_UCS2, // ucs2 から
        CONV_FROM_UTF8; // utf8 から
    }

    private static final int CSTR_TRUE = 1;

    /**
     * 変換元文字コードと変換先文字コードから変換モードを選択する。
     *
     * @param   srcCode 変換元文字コード
     * @param   destCode    変換先文字コード
     * @return  conv_mode 変換モード
     */
    private static conv_mode _conv_mode(
        final CSet_t srcCode,
        final CSet_t destCode) {

        // 同一文字コードであれば、コピーのみでいい。
        if (destCode.equals(srcCode)) {
            return conv_mode.CONV_EQUIV;
        }

        // 変換先文字コードでモードが決まる場合
        // コンセプト上は、UCS2, UTF8 以外は個別の変換方法はないというものになる。
        switch (CharSet.getCSetInfo(destCode).cset_type) {
        // The destination is tested before the source, so a Unicode target wins even when the
        // source is Unicode too: UTF8 to UCS2 gives CONV_TO_UCS2.
        case CSETTYPE_UCS2:
            return conv_mode.CONV_TO_UCS2;
        case CSETTYPE_UTF8:
            return conv_mode.CONV_TO_UTF8;
        default:
        }

        // 変換元文字コードでモードが決まる場合
        // ユニコードを経由して変換するという方法が選択できる。
        switch (CharSet.getCSetInfo(srcCode).cset_type) {
        case CSETTYPE_UCS2:
            return conv_mode.CONV_FROM_UCS2;
        case CSETTYPE_UTF8:
            return conv_mode.CONV_FROM_UTF8;
        default:
        }

        // 両方とも漢字の場合、ユニコードで変換すると問題が起こる可能性がので
        // 直接に変換できる部分は直接に変換する。
        if ( ( CharSet.getCSetInfo(srcCode).cset_type == CSetType_t.CSETTYPE_KANJI )
            &&
             ( CharSet.getCSetInfo(destCode).cset_type == CSetType_t.CSETTYPE_KANJI )  ) {
            // Reached only when neither side is UCS2 or UTF8.
            return conv_mode.CONV_KANJI;
        }

        // もし何処にも当てはまらないコードがあれば、変換エラーとする。
        return conv_mode.CONV_ERROR;
    }

    /**
     *  CSetConvert() 呼び出し時のコンバートタイプが convtypeNormal だった時の変換を行う
     *
     * @param   src 変換元文字列
     * @param   srcCode 変換元文字コード
     * @param   dest    変換先文字列
     * @param   destCode    変換先文字コード
     * @param   replace 置換文字
     * @return  int 0 or -1（変換できない文字コードの組み合わせ）
     */
    static int _conv_normal(
        final char[] src, CSet_t srcCode, // don't change
        final char[] dest, CSet_t destCode,
        long replace)           // don't change
    {
        long ucs4_value;

        // One status array is given to both string structures.
        final int[] cstr_status = { 0, 0, 0, 0 };

        // 文字列構造体の初期化
        final CStr_t cstr_src =
            new CStr_t(src,
                       srcCode,
                       0,
                       CSTR_TRUE,
                       replace,
                       0,
                       cstr_status);

        final CStr_t cstr_dest =
            new CStr_t(dest,
                       destCode,
                       0,
                       CSTR_TRUE,
                       replace,
                       0,
                       cstr_status);

        // 変換モードの取得
        final conv_mode mode = _conv_mode(srcCode, destCode);
        // Every mode except CONV_ERROR runs the same loop, reading one UCS4 value from the source
        // and writing it to the destination; the mode only decides whether the pair can be
        // converted.
        switch (mode) {
        case CONV_FROM_UCS2:
        case CONV_FROM_UTF8:
        case CONV_TO_UCS2:
        case CONV_TO_UTF8:
        case CONV_KANJI:
        case CONV_EQUIV: // 変換は必要ない。単にコピーでいい。
            // Ends only when the destination status stops being CSTR_TRUE, so the get or set
            // function has to change it.
            while (cstr_dest.status == CSTR_TRUE ) {
                ucs4_value = CharSet.getCSetInfo(
                                 srcCode).ucs4_get_func(cstr_src);
                CharSet.getCSetInfo(
                    destCode).ucs4_set_func(
                                 cstr_dest, ucs4_value);
            }
            break;

        // CONV_ERROR writes nothing to dest and returns -1.
        default:
            return -1;
        }   // switch

        return 0;
    }

    /**
     * 文字列を別の文字コードに変換。
     * <p>
     * @param   src 変換元
     * @param   srcCode 変換元のコード
     * @param   dest    変換先
     * @param   destCode    変換するコード
     * @param   replace 置換文字
     * @param   convert 変換タイプ
     * @return  int 0 or -1（エラー）
     */
    static int csetConvert(
        final char[] src,       // don't change
        CSet_t srcCode,      // don't change
        final char[] dest,
        CSet_t destCode,
        long replace,           // don't change
        Convtype_t convert)     // don't change
    {
        // Every check below returns -1 before dest is written, so on failure dest keeps its old
        // contents.
        int retval = 0;

        // チェック
        if (null == src || null == dest
            || 0 == src.length || 0 == dest.length) {
            return -1;
        }

        if (0 == CharSet._check_charset(srcCode)
            || 0 == CharSet._check_charset(destCode)) {
            return -1;
        }

        // convtype_num only counts the types, so its own ordinal is rejected here.
        if (convert.ordinal() < 0
            || convert.ordinal() >= Convtype_t.convtype_num.ordinal()) {
            return -1;
        }

        // The replacement value must be valid in the destination code set before any conversion
        // starts.
        if (0 == CharSet._check_cval(replace, destCode)) {
            return -1;
        }

        // 変換本体
        switch (convert) {
        case convtypeNormal:
            retval = _conv_normal(
                         src, srcCode,
                         dest, destCode,
                         replace);
            break;

        default:
            retval = -1;
        }

        return retval;
    }

} // Convertクラス
