/*
 * Converts single characters between Shift_JIS, EUC-JP, ISO-2022-JP, UCS-2, UCS-4, UTF-8 and
 * table-driven byte sets, reading from or writing to a CStr_t buffer. Each _get_* reads one code
 * value at cstr.pointer and advances it. Each _set_* writes one value and returns the bytes
 * written. Both work only while status is CSTR_TRUE: they set CSTR_EOB when the buffer is short
 * and CSTR_EOF on a zero value, and once either is set later calls return 0 without moving the
 * pointer. The *_ucs variants pass through CharSet lookup tables, where a 0 result for a non-zero
 * input means unmapped: cstr.replace is substituted and cstr.replaced is counted. EUC-JP and
 * ISO-2022-JP reuse the SJIS tables by converting through JConvConverter.jconv, and a negative
 * bufsize() means the buffer has no length limit.
 */
package jp.co.welrirel.common.util.codeconv;

/* 文字コード処理 */

/**
 * 文字コード処理Javaラッパー関数です。
 *
 */
class Code {
    
    private static final char NULL_CHAR = 0x00;
    
    /**
     * Escape byte that starts every charset-switch sequence recognised by _iso2022jp_length and
     * written by _set_iso2022jp.
     */
    private static final char JIS_ESC = 0x1B;
    
    /**
     * SO switches the reader to half-width kana and SI switches it back to ASCII; each is a
     * one-byte control consumed by _iso2022jp_length.
     */
    private static final char JIS_SO = 0x0E;
    
    private static final char JIS_SI = 0x0F;
    
    /**
     * Charset states kept in cstr.int_params(): index 0 holds the charset of the current
     * character, index 1 the charset last announced in output. Each state minus one is also its
     * row in ESCSIGN, so JIS_ASCII 1 maps to escsign[0].
     */
    private static final int JIS_ASCII = 1;
    
    private static final int JIS_HKANA = 2;
    
    private static final int JIS_KANJI = 3;
    
    /**
     * Encoding codes passed to JCONV_OPT to choose the source and target of JConvConverter.jconv;
     * JCONV_FALSE fills the two flag slots.
     */
    private static final int JCONV_FALSE = 0;
    
    private static final int JCONV_JIS = 1;
    
    private static final int JCONV_SJIS = 2;
    
    private static final int JCONV_EUC = 3;
    
    /**
     * CStr_t.status values. Every get and set first checks status == CSTR_TRUE, so CSTR_EOF (a
     * zero value was read or written) and CSTR_EOB (not enough room) stop all later reads and
     * writes.
     */
    private static final int CSTR_EOF = -1;
    
    private static final int CSTR_EOB = -2;
    
    private static final int CSTR_TRUE = 1;
    
    // 文字セット切替のエスケープシーケンス(JIS_ASCII/JIS_HKANA/JIS_KANJIの順)
    private static final char[][] ESCSIGN = {
        { JIS_ESC, '(', 'B' }, { JIS_ESC, '(', 'I' }, { JIS_ESC, '$', 'B' } };
    
    
    
    
    // SJISのマルチバイト先頭判定
    static int _sjis_length( char[] sjis) {
        return _sjis_length(sjis,0);
    }

    static int _sjis_length( char[] sjis, int idx) {
        // Two bytes when the lead is 0x80–0x9F or 0xE0 and above; 0xA0–0xDF (half-width kana) and
        // anything below 0x80 are one byte. Examples: 0x82 gives 2, 0xB1 gives 1, 0x41 gives 1.
        return (sjis[idx] >= 0x80) && (sjis[idx] < 0xA0 || sjis[idx] > 0xDF) ? 2 : 1;
    }
    
    // EUCJPのマルチバイト先頭判定
    static int _eucjp_length( char[] eucjp) {
        return _eucjp_length(eucjp, 0);
    }

    static int _eucjp_length( char[] eucjp, int idx) {
        // Any byte at or above 0x80 starts a two-byte unit, so 0xA4 gives 2 and 0x41 gives 1.
        return (eucjp[idx] < 0x80) ? 1 : 2;
    }

    // ISO2022JPのデータ判定
    // エスケープシーケンス・SO・SIの場合は、負数でそのバイト数を返し、paramsに文字セットを設定する
    // それ以外は1文字分のバイト数を返す(データ不足の場合は0)
    static int _iso2022jp_length( char[] jis, int bufsize, RefParam<Integer> params) {
        return _iso2022jp_length(jis, 0, bufsize, params);
    }

    /**
     * params.ref is both input (the charset in force) and output (the charset selected by a
     * control sequence). Results: -3 for a recognised ESC sequence, -1 for SO or SI, 1 for an
     * ASCII or kana byte, 2 for a kanji pair, and 0 when bufsize is 0 or less or no full character
     * remains.
     */
    static int _iso2022jp_length( char[] jis, int idx, int bufsize, RefParam<Integer> params) {
        if (bufsize > 0) {
            if (jis[idx] == JIS_ESC && bufsize >= 3) {
            if (jis[idx + 1] == '(' && (jis[idx + 2] == 'B' || jis[idx + 2] == 'J')) {
                params.ref = Code.JIS_ASCII;
                return -3;
            }
            else if (jis[idx + 1] == '$' && (jis[idx + 2] == '@' || jis[idx + 2] == 'B' || jis[idx + 2] == 'D')) {
                params.ref = Code.JIS_KANJI;
                return -3;
            }
            else if (jis[idx + 1] == '(' && jis[idx + 2] == 'I') {
                params.ref = Code.JIS_HKANA;
                return -3;
            }
        } else if (jis[idx] == Code.JIS_SO) {
            params.ref = Code.JIS_HKANA;
            return -1;
        } else if (jis[idx] == Code.JIS_SI) {
            params.ref = Code.JIS_ASCII;
            return -1;
        }

        // The width comes from the charset the caller preset in params.ref, so it must carry the
        // state from earlier calls. Example: params.ref JIS_KANJI with bufsize 1 breaks out and
        // yields 0.
        switch (params.ref) {
            case Code.JIS_ASCII:
            case Code.JIS_HKANA:
                return 1;
            case Code.JIS_KANJI:
                if (bufsize > 1) {
                    return 2;
                }
            break;
            default:
            break;
        }
    }

    // Reached for an empty buffer, a kanji lead with only one byte left, or a charset value
    // outside the three known ones.
    return 0;
}

    // EUCJP→SJIS変換
    static long _eucjp_to_sjis( long eucjp_value) { 
        // Fresh arrays start zero-filled, so the slots after the one or two input bytes stay 0.
        char[] sjis = new char[3]; 
        char[] euc = new char[3]; 
        JCONV_OPT jopt = new JCONV_OPT(Code.JCONV_EUC, Code.JCONV_SJIS, Code.JCONV_FALSE, Code.JCONV_FALSE, 'B', 'B'); 
        // Values below 0x80 are one ASCII byte; anything else is split high byte first. Example:
        // 0xA4A2 becomes euc {0xA4, 0xA2, 0}.
        if (eucjp_value < 0x80) {
            euc[0] = (char) (eucjp_value & 255);
        } else {
            euc[0] = (char) ((eucjp_value >> 8) & 255);
            euc[1] = (char) (eucjp_value & 255);
        }
        JConvConverter.jconv(euc, sjis, jopt);
        // The SJIS result is repacked with the same lead-byte test as _sjis_length. A lead gives
        // (sjis[0] << 8) + sjis[1]; otherwise sjis[0] is returned alone.
        long sjis_value = sjis[0];
        if ((sjis[0] >= 0x80) && (sjis[0] < 0xA0 || sjis[0] > 0xDF)) {
            sjis_value = (sjis_value << 8);
            sjis_value += sjis[1];
        }
        return sjis_value; 
    }

    // SJIS→EUCJP変換
    static long _sjis_to_eucjp( long sjis_value) { 
        char[] sjis = new char[3];
        char[] euc = new char[3];
        JCONV_OPT jopt = new JCONV_OPT(Code.JCONV_SJIS, Code.JCONV_EUC, Code.JCONV_FALSE, Code.JCONV_FALSE, 'B', 'B');
        // The test runs on the whole packed value. Two-byte codes such as 0x82A0 (33440) exceed
        // 223 and are split, kana such as 0xB1 (177) stays one byte, and 0x41 stays one byte.
        if ((sjis_value >= 128) && ((sjis_value < 160) || (sjis_value > 223))) {
            sjis[0] = (char) ((sjis_value >> 8) & 255);
            sjis[1] = (char) (sjis_value & 255);
        } else {
            sjis[0] = (char) (sjis_value & 255);
        }
        JConvConverter.jconv(sjis, euc, jopt);

        // Any first output byte above 127 is treated as the lead of a two-byte EUC code and packed
        // with euc[1].
        long eucjp_value = euc[0];
        if (eucjp_value > 127) {
            eucjp_value = (eucjp_value << 8);
            eucjp_value += euc[1];
        }
        return eucjp_value;
    }

    // ISO2022JP→SJIS変換
    // iso2022jp_value 1文字分のISO2022JPの値を指定します。
    // paramsは文字セット(JIS_ASCII/JIS_HKANA/JIS_KANJI)を示します。
    static long _iso2022jp_to_sjis( long iso2022jp_value, RefParam<Integer> params) { 
        // Six slots hold the three-byte escape sequence, up to two data bytes and zero padding.
        char[] sjis = new char[3];
        char[] iso2022jp = new char[6];
        char[][] escsign = ESCSIGN;
        JCONV_OPT jopt = new JCONV_OPT(Code.JCONV_JIS, Code.JCONV_SJIS, Code.JCONV_FALSE, Code.JCONV_FALSE, 'B', 'B');
    /*  ISO2022JP→SJIS変換  */
        switch (params.ref) {
            case Code.JIS_ASCII:
                Util.memcpy(iso2022jp, escsign[0], 3);
                iso2022jp[3] = (char)(iso2022jp_value & 255);
                break;
            case Code.JIS_HKANA:
                Util.memcpy(iso2022jp, escsign[1], 3);
                iso2022jp[3] = (char) (iso2022jp_value & 255);
                break;
            case Code.JIS_KANJI:
                Util.memcpy(iso2022jp, escsign[2], 3);
                iso2022jp[3] = (char) ((iso2022jp_value >> 8) & 255);
                iso2022jp[4] = (char) (iso2022jp_value & 255);
                break;
            default:
                break;
        }
        JConvConverter.jconv(iso2022jp, sjis, jopt);
        // iso2022jp_value is reused for the SJIS result, packed the same way as in _eucjp_to_sjis.
        // params is only read here.
        iso2022jp_value = sjis[0];
        if ((sjis[0] >= 0x80) && (sjis[0] < 0xA0 || sjis[0] > 0xDF)) {
            iso2022jp_value = (iso2022jp_value << 8);
            iso2022jp_value += sjis[1];
        }
        return iso2022jp_value;
    }

    // SJIS→ISO2022JP変換
    // sjis_value 1文字分のSJISの値を指定します。
    // paramsには変換結果の文字セット(JIS_ASCII/JIS_HKANA/JIS_KANJI)を設定します。
    // 返り値 ISO2022JPの値
    static long _sjis_to_iso2022jp(long sjis_value, RefParam<Integer> params)  {
        char[] sjis = new char[3];
        char[] iso2022jp = new char[9];
        char[][] escsign = ESCSIGN;
        JCONV_OPT jopt = new JCONV_OPT(Code.JCONV_SJIS, Code.JCONV_JIS, Code.JCONV_FALSE, Code.JCONV_FALSE, 'B', 'B');
    /*  SJIS→ISO2022JP変換  */
        if ((sjis_value >= 128) && ((sjis_value < 160) || (sjis_value > 223))) {
            sjis[0] = (char) ((sjis_value >> 8) & 255);
            sjis[1] = (char) (sjis_value & 255);
        } else {
            sjis[0] = (char) (sjis_value & 255);
        }
        JConvConverter.jconv(sjis, iso2022jp, jopt);

            if (0 == Util.memcmp(iso2022jp, escsign[1], 3)) {
                params.ref = Code.JIS_HKANA;
                sjis_value = iso2022jp[3];
            } else if (0 == Util.memcmp(iso2022jp, escsign[2], 3)) {
                params.ref = Code.JIS_KANJI;
                sjis_value = iso2022jp[3];
                sjis_value = (sjis_value << 8);
                sjis_value += iso2022jp[4];
            } else {
                params.ref = Code.JIS_ASCII;
                sjis_value = iso2022jp[0];
            }
            // The returned value carries no escape bytes; _set_iso2022jp writes the escape from
            // the charset left in params.
            return sjis_value;
    }

    // UCS2のBOMによるエンディアン判定
    // 返り値 CSET_UCS2L : BOMがリトルエンディアン版
    // CSET_UCS2B : BOMがビックエンディアン版
    // CSET_UCS2 : BOM無し
    static CSet_t _ucs2_endian( char[] str)  {
        return _ucs2_endian(str, 0);
    }
    static CSet_t _ucs2_endian( char[] str, int idx)  {
        // Reads str[idx] and str[idx + 1], so the caller must ensure two elements exist. FF FE
        // means little-endian, FE FF big-endian, anything else no BOM.
        if ((str[idx] == 0xff) && (str[idx + 1] == 0xfe)) {
            return CSet_t.CSET_UCS2L;
        } else {
            if ((str[idx] == 0xfe) && (str[idx + 1] == 0xff)) {
                return CSet_t.CSET_UCS2B;
            } else {
                return CSet_t.CSET_UCS2;
            }
        }
    }

    // コード値を変換テーブルでUCS値に変換
    static int _conv_ucs2( int[] ucs2_set, int ucs2_set_num, long value)  {
        // value indexes the table directly; values at or beyond ucs2_set_num give 0, which callers
        // treat as unmapped.
        if (value < ucs2_set_num) {
            return ucs2_set[(int)value];
        } else {
            return 0;
        }
    }

    // UCS値を変換テーブルでコード値に変換
    static long _conv_ascii( char[] ascii_set, int ascii_set_num, long ucs4)  {
        // Reverse lookup from a UCS value into a char table; out-of-range values give 0.
        if (ucs4 < ascii_set_num) {
            return ascii_set[(int)ucs4];
        } else {
            return 0;
        }
    }

    // UCS値を変換テーブルでコード値に変換
    static long _conv_cval1( int[] code2_set, int code2_set_num, long ucs4)  {
        // Same lookup as _conv_cval2; both read int tables, unlike _conv_ascii.
        return _conv_cval2(code2_set, code2_set_num, ucs4);
    }

    static long _conv_cval2( int[] code2_set, int code2_set_num, long ucs4)  {
        if (ucs4 < code2_set_num) {
            return code2_set[(int)ucs4];
        } else {
            return 0;
        }
    }

    // CStr_t取得・変換
    static long _get_ascii( CStr_t cstr)  {
        long value;
    /*  GetASCIIコード値 -> 0のとき文字列終端  */
        if (cstr.status == CSTR_TRUE ) {
        // A bufsize() of 0 or more bounds the read; a negative one lets reading continue until a
        // zero byte. At the bound, status becomes CSTR_EOB and 0 is returned, so callers must
        // check status to tell the end of the buffer from a terminator.
        if ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) <= 0) {
            cstr.status = CSTR_EOB;
            value = 0;
        } else {
            // The byte is returned unchanged; the table conversion happens in _get_ascii_ucs.
            value = (cstr.string[cstr.pointer]);
            cstr.pointer++;
            if (value == 0) {
                cstr.status = CSTR_EOF;
            }
        }
    }
     else value = 0;
        return value;
    }

    static long _get_ascii_ucs( CStr_t cstr)  {
        long value;
        long ucs4;
        value = _get_ascii(cstr);
        // The cast needs this charset's ucs_set to be an int array indexed by the raw code value.
        ucs4 = _conv_ucs2((int[]) CharSet.getCSetInfo(cstr.charset).ucs_set, CharSet.getCSetInfo(cstr.charset).ucs_set_num, value);
        /*  GetASCIIUCS-4コード値 -> 0のとき変換不可能もしくは文字列終端  */
        if ((ucs4 == 0) && (value != 0)) {
            // A zero UCS from a non-zero code means unmapped. cstr.replace is treated as a code of
            // the same charset and looked up in the same table, and replaced is counted. A zero
            // code, the terminator, stays 0 with no count.
            ucs4 = _conv_ucs2((int[]) CharSet.getCSetInfo(cstr.charset).ucs_set, CharSet.getCSetInfo(cstr.charset).ucs_set_num, cstr.replace);
            cstr.replaced = cstr.replaced + 1;
        }
        return ucs4;
    }

    /**
     * Returns 1 when a byte is stored and 0 otherwise; status records why nothing was stored.
     */
    static int _set_ascii( CStr_t cstr, long value)  {
        int write_size = 0;
    /*  SetASCIIコード値  */
        if (cstr.status == CSTR_TRUE) {
        if ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) <= 0) {
            cstr.status = CSTR_EOB;
        } else {
            cstr.string[cstr.pointer] = (char) value;
            cstr.pointer++;
            write_size = 1;
            if(value == 0) {
            cstr.status = CSTR_EOF;
            }
        }
    }
        return write_size;
    }

    static int _set_ascii_ucs( CStr_t cstr, long ucs4)  {
        long value;
    /*  SetASCIIUCS4コード値  */
        value = _conv_ascii((char[]) CharSet.getCSetInfo(cstr.charset).code_set, CharSet.getCSetInfo(cstr.charset).code_set_num, ucs4);
        /*  SetASCIIコード値 -> 0のとき変換不可能もしくは文字列終端  */
        if ((value == 0) && (ucs4 != 0)) {
            // Unlike the read side, cstr.replace is written as an already-encoded code value
            // without a table lookup.
            value = cstr.replace;
            cstr.replaced = cstr.replaced + 1;
        }
        return _set_ascii(cstr, value);
    }

    static long _get_cval1( CStr_t cstr)  {
        // Single-byte table charsets are read exactly like ASCII; only their tables differ.
        return _get_ascii(cstr);
    }

    static long _get_cval1_ucs( CStr_t cstr)  {
        return _get_ascii_ucs(cstr);
    }

    static int _set_cval1( CStr_t cstr, long value)  {
        return _set_ascii(cstr, value);
    }

    /**
     * Same shape as _set_ascii_ucs, but code_set is read as an int array through _conv_cval1.
     */
    static int _set_cval1_ucs( CStr_t cstr, long ucs4)  {
        long value = 0;
        /*  SetCVAL1UCS4コード値  */
        value = _conv_cval1((int[]) CharSet.getCSetInfo(cstr.charset).code_set, CharSet.getCSetInfo(cstr.charset).code_set_num, ucs4);
        /*  SetCVAL1コード値 -> 0のとき変換不可能もしくは文字列終端  */
        if ((value == 0) && (ucs4 != 0)) {
            value = cstr.replace;
            cstr.replaced = cstr.replaced + 1;
        }
        return _set_cval1(cstr, value);
    }

    static long _get_ucs2( CStr_t cstr)  {
        long value = 0;
    /*  GetUCS-2コード値  */
        if (cstr.status == CSTR_TRUE) {
        // A read needs at least two remaining bytes, or an unbounded buffer; otherwise status
        // becomes CSTR_EOB.
        if ((cstr.bufsize() < 0) || ((cstr.bufsize() - cstr.pointer) > 1)) {
            /*  先頭にBOMがあれば読み飛ばし、無ければビッグエンディアンとして扱う  */
            if (cstr.pointer == 0) {
                // On the first read the BOM decides the byte order. A BOM sets charset to UCS2L or
                // UCS2B and is skipped (pointer += 2); with no BOM, charset becomes UCS2B. Later
                // reads reuse cstr.charset, so it is rewritten here.
                cstr.charset = _ucs2_endian(cstr.string, cstr.pointer);
                if (cstr.charset != CSet_t.CSET_UCS2) {
                    cstr.pointer++;
                    cstr.pointer++;
                } else {
                    cstr.charset = CSet_t.CSET_UCS2B;
                }
            }
            // Checked again after skipping a BOM. Example: a bounded 2-byte buffer holding only FE
            // FF ends as CSTR_EOB with value 0.
            if ((cstr.bufsize() - cstr.pointer) <= 1) {
                cstr.status = CSTR_EOB;
                value = 0;
            } else {
                // Little-endian puts the byte at pointer + 1 high: bytes 41 00 give 0x0041.
                if (cstr.charset == CSet_t.CSET_UCS2L) {
                value = cstr.string[cstr.pointer + 1];
                value = (value << 8);
                value += cstr.string[cstr.pointer];
                cstr.pointer++;
            } else {
                    value = (cstr.string[cstr.pointer]);
                    value = (value << 8);
                    cstr.pointer++;
                    value += cstr.string[cstr.pointer];
                }
                // This second increment is shared by both byte orders, so each read advances two
                // bytes.
                cstr.pointer++;
                if (value == 0) {
                    cstr.status = CSTR_EOF;
                }
            }
        } else {
            // Fewer than two bytes are left in a bounded buffer.
            cstr.status = CSTR_EOB;
        }
    }
        return value;
    }

    static int _set_ucs2( CStr_t cstr, long value)  {
        int write_size = 0;
    /*  SetUCS-2コード値  */
        if (cstr.status == CSTR_TRUE) {
        /*  BOM付加  */
        if (cstr.pointer == 0 && (cstr.bufsize() < 0 || (cstr.bufsize() - cstr.pointer) > 1)) {
            cstr.charset = CSet_t.CSET_UCS2B;
            cstr.string[cstr.pointer] = (char)0xfe;
            cstr.pointer++;
            cstr.string[cstr.pointer] = (char)0xff;
            cstr.pointer++;
            write_size = write_size + 2;
        }
        if ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) <= 1) {
            cstr.status = CSTR_EOB;
        } else {
            cstr.string[cstr.pointer] = (char)(value >> 8);
            cstr.pointer++;
            cstr.string[cstr.pointer] = (char) value;
            cstr.pointer++;
            write_size = write_size + 2;
            if(value==0){
            cstr.status = CSTR_EOF;
            }
        }
        }
        return write_size;
    }

    /**
     * Fixed big-endian with no BOM handling: bytes 30 42 give 0x3042.
     */
    static long _get_ucs2b( CStr_t cstr)  {
        long value = 0;
    /*  GetUCS-2BEコード値  */
        if (cstr.status == CSTR_TRUE) {
        if ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) <= 1) {
            cstr.status = CSTR_EOB;
        } else {
            value = (cstr.string[cstr.pointer]);
            value = (value << 8);
            cstr.pointer++;
            value += cstr.string[cstr.pointer];
            cstr.pointer++;
            if (value == 0) {
                cstr.status = CSTR_EOF;
            }
        }
    }
        return value;
    }

    static int _set_ucs2b( CStr_t cstr, long value)  {
        int write_size = 0;
    /*  SetUCS-2BEコード値  */
        if (cstr.status == CSTR_TRUE) {
        if ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) <= 1) {
            cstr.status = CSTR_EOB;
        } else {
            cstr.string[cstr.pointer] = (char)(value >> 8);
            cstr.pointer++;
            cstr.string[cstr.pointer] = (char) value;
            cstr.pointer++;
            write_size = 2;
            if(value==0){
            cstr.status = CSTR_EOF;
            }}
        }
        return write_size;
    }

    /**
     * Fixed little-endian with no BOM handling: the byte at pointer + 1 is the high byte.
     */
    static long _get_ucs2l( CStr_t cstr)  {
        long value = 0;
    /*  GetUCS-2LEコード値  */
        if (cstr.status == CSTR_TRUE) {
        if ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) <= 1) {
            cstr.status = CSTR_EOB;
        } else {
            value = (cstr.string[cstr.pointer + 1]);
            value = (value << 8);
            value += cstr.string[cstr.pointer];
            cstr.pointer++;
            cstr.pointer++;
            if (value == 0) {
                cstr.status = CSTR_EOF;
            }
        }
    }
        return value;
    }

    static int _set_ucs2l( CStr_t cstr, long value)  {
        int write_size = 0;
    /*  SetUCS-2LEコード値  */
        if (cstr.status == CSTR_TRUE) {
        if ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) <= 1) {
            cstr.status = CSTR_EOB;
        } else {
            // The high part goes to pointer + 1 before pointer advances, giving little-endian
            // order.
            cstr.string[cstr.pointer + 1] = (char)(value >> 8);
            cstr.string[cstr.pointer] = (char) value;
            cstr.pointer++;
            cstr.pointer++;
            write_size = 2;
            if(value==0){
            cstr.status = CSTR_EOF;
            }
        }
    }
        return write_size;
    }

    static long _get_ucs4( CStr_t cstr)  {
        long value = 0;
    /*  GetUCS-4コード値  */
        if (cstr.status == CSTR_TRUE) {
        // Needs four bytes: with bufsize 10 and pointer 7 only 3 remain, so status becomes
        // CSTR_EOB.
        if ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) <= 3) {
            cstr.status = CSTR_EOB;
        } else {
            // Big-endian assembly: bytes 00 00 30 42 give 0x3042.
            value = (cstr.string[cstr.pointer]);
            value = (value << 8);
            cstr.pointer++;
            value += cstr.string[cstr.pointer];
            value = (value << 8);
            cstr.pointer++;
            value += cstr.string[cstr.pointer];
            value = (value << 8);
            cstr.pointer++;
            value += cstr.string[cstr.pointer];
            cstr.pointer++;
            if (value == 0) {
                cstr.status = CSTR_EOF;
            }
        }
    }
        return value;
    }

    static int _set_ucs4( CStr_t cstr, long value)  {
        int write_size = 0;
    /*  SetUCS-4コード値  */
        if (cstr.status == CSTR_TRUE) {
        if ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) <= 3) {
            cstr.status = CSTR_EOB;
        } else {
            // Each byte is masked to 8 bits, most significant first.
            cstr.string[cstr.pointer] = (char) ((value >> 24) & 255);
            cstr.pointer++;
            cstr.string[cstr.pointer] = (char) ((value >> 16) & 255);
            cstr.pointer++;
            cstr.string[cstr.pointer] = (char) ((value >> 8) & 255);
             cstr.pointer++;
            cstr.string[cstr.pointer] = (char) (value & 255);
            cstr.pointer++;
            write_size = 4;
            if(value==0){
            cstr.status = CSTR_EOF;
            }
        }
    }
        return write_size;
    }

    static long _get_utf8( CStr_t cstr)  {
        int len = 0;
        long value = 0;
    /*  GetUTF-8コード値  */
        if (cstr.status == CSTR_TRUE) {
        // The lead byte is sized by Utf8._utf8_length before decoding. If fewer bytes remain than
        // the sequence needs, status becomes CSTR_EOB and the pointer stays on the lead.
        if ((cstr.bufsize() < 0) || ((cstr.bufsize() - cstr.pointer) > 0)){
            len = Utf8._utf8_length(cstr.string, cstr.pointer);
            if ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) < len) {
                cstr.status = CSTR_EOB;
                value = 0;
            } else {
                RefParam<Long> ref_value = new RefParam<>();
                // _utf8_to_ucs4 returns the number of bytes consumed and passes the decoded value
                // back through the RefParam.
                cstr.pointer += Utf8._utf8_to_ucs4( cstr.string, cstr.pointer, ref_value);
                value = ref_value.ref;
                if (value == 0) {
                    cstr.status = CSTR_EOF;
                }
            }
        } else {
            cstr.status = CSTR_EOB;
            value = 0;
        }
    }
        return value;
    }

    static int _set_utf8( CStr_t cstr, long value)  {
        int write_size = 0;
        char utf8[] = new char[6];
    /*  SetUTF-8コード値  */
        if (cstr.status == CSTR_TRUE) {
        // The value is encoded into a 6-byte scratch array first so its length is known before the
        // space check. When space is short, status becomes CSTR_EOB and the encoded length is
        // still returned.
        write_size = Utf8._utf8_from_ucs4(value, utf8);
        if ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) < write_size) {
            cstr.status = CSTR_EOB;
        } else {
            Util.memcpy( cstr.string, cstr.pointer, utf8, 0, write_size);
            cstr.pointer += write_size;
            if(value==0){
            cstr.status = CSTR_EOF;
            }
        }
    }
        return write_size;
    }

    static long _get_sjis( CStr_t cstr)  {
        int len = 0;
        long value = 0;
    /*  GetSJISコード値  */
        if (cstr.status == CSTR_TRUE) {
        if ((cstr.bufsize() < 0) || ((cstr.bufsize() - cstr.pointer) > 0)) {
            // Sized by lead byte: ASCII and half-width kana take one byte, SJIS leads take two.
            len = _sjis_length(cstr.string, cstr.pointer);
            /*  MBYTE  */
            if (len == 1) {
                /*  ANK  */
                value = cstr.string[cstr.pointer];
                cstr.pointer++;
                if (value == 0) {
                    cstr.status = CSTR_EOF;
                }
            } else if ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) <= 1) {
                // A two-byte lead with only one byte left gives CSTR_EOB, and the pointer stays on
                // the lead.
                cstr.status = CSTR_EOB;
                value = 0;
            } else {
                // Packed high byte first: bytes 82 A0 give 0x82A0.
                value = cstr.string[cstr.pointer];
                cstr.pointer++;
                value = (value << 8);
                value += cstr.string[cstr.pointer];
                cstr.pointer++;
            }
        } else {
            cstr.status = CSTR_EOB;
            value = 0;
        }
    }
        return value;
    }

    static long _get_sjis_ucs( CStr_t cstr)  {
        long value = 0;
        long ucs4;
    /*  GetUCS-4コード値  */
        value = _get_sjis(cstr);
        // The table is indexed by the packed SJIS value, such as 0x82A0.
        ucs4 = _conv_ucs2((int[]) CharSet.getCSetInfo(cstr.charset).ucs_set, CharSet.getCSetInfo(cstr.charset).ucs_set_num, value);
        /*  GetSJISUCS-4コード値 -> 0のとき変換不可能もしくは文字列終端  */
        if ((ucs4 == 0) && (value != 0)) {
            ucs4 = _conv_ucs2((int[]) CharSet.getCSetInfo(cstr.charset).ucs_set, CharSet.getCSetInfo(cstr.charset).ucs_set_num, cstr.replace);
            cstr.replaced = cstr.replaced + 1;
        }
        return ucs4;
    }

    static int _set_sjis( CStr_t cstr, long value)  {
        int write_size = 0;
    /*  SetSJISコード値  */
        if (cstr.status == CSTR_TRUE) {
        // The first branch is taken for lead-range values or a full bounded buffer; a two-byte
        // write there needs more than one free byte. Examples: 0x82A0 with one byte left, or 0x41
        // with none left, gives CSTR_EOB; 0xB1 with room writes one byte.
        if (((value >= 128) && ((value < 160) || (value > 223))) || ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) <= 0)) {
        if (value > 127 && (cstr.bufsize() < 0 || (cstr.bufsize() - cstr.pointer) > 1)) {
            cstr.string[cstr.pointer] = (char)(value >> 8);
            cstr.pointer++;
            cstr.string[cstr.pointer] = (char) value;
            cstr.pointer++;
            write_size = 2;
        } else {
            cstr.status = CSTR_EOB;
        }
    } else {
        /*  ANK  */
        cstr.string[cstr.pointer] = (char) value;
        cstr.pointer++;
        write_size = 1;
        if(value==0){
        cstr.status = CSTR_EOF;
        }
    }
    }
        return write_size;
    }

    static int _set_sjis_ucs( CStr_t cstr, long ucs4)  {
        long value = 0;
    /*  SetSJISUCS-4コード値  */
        value = _conv_cval2((int[]) CharSet.getCSetInfo(cstr.charset).code_set, CharSet.getCSetInfo(cstr.charset).code_set_num, ucs4);
        /*  SetSJISコード値 -> 0のとき変換不可能もしくは文字列終端  */
        if ((value == 0) && (ucs4 != 0)) {
            // An unmapped non-zero UCS value is written as cstr.replace, taken as an SJIS code.
            value = cstr.replace;
            cstr.replaced = cstr.replaced + 1;
        }
        return _set_sjis(cstr, value);
    }

    static long _get_eucjp( CStr_t cstr)  {
        int len = 0;
        long value = 0;
    /*  GetEUCJPコード値  */
        if (cstr.status == CSTR_TRUE) {
        if ((cstr.bufsize() < 0) || ((cstr.bufsize() - cstr.pointer) > 0)) {
            // Any byte at or above 0x80 is read as the lead of a two-byte unit.
            len = _eucjp_length(cstr.string, cstr.pointer);
            /*  MBYTE  */
            if (len == 1) {
                /*  ANK  */
                value = cstr.string[cstr.pointer];
                cstr.pointer++;
                if (value == 0) {
                    cstr.status = CSTR_EOF;
                }
            } else if ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) <= 1) {
                cstr.status = CSTR_EOB;
                value = 0;
            } else {
                value = cstr.string[cstr.pointer];
                cstr.pointer++;
                value = (value << 8);
                value += cstr.string[cstr.pointer];
                cstr.pointer++;
            }
        } else {
            cstr.status = CSTR_EOB;
            value = 0;
        }
    }
        return value;
    }

    static long _get_eucjp_ucs( CStr_t cstr)  {
        long value = 0;
        long ucs4;
    /*  GetUCS-4コード値  */
        value = _eucjp_to_sjis(_get_eucjp(cstr));
        // The EUC-JP value is first turned into SJIS by jconv, so the SJIS ucs_set table serves
        // EUC-JP input.
        ucs4 = _conv_ucs2((int[]) CharSet.getCSetInfo(CSet_t.CSET_SJIS).ucs_set, CharSet.getCSetInfo(CSet_t.CSET_SJIS).ucs_set_num, value);
        /*  GetEUCJPUCS-4コード値 -> 0のとき変換不可能もしくは文字列終端  */
        if ((ucs4 == 0) && (value != 0)) {
            // The replacement is taken as an EUC-JP code and converted to SJIS before the lookup.
            value = _eucjp_to_sjis(cstr.replace);
            ucs4 = _conv_ucs2((int[]) CharSet.getCSetInfo(CSet_t.CSET_SJIS).ucs_set, CharSet.getCSetInfo(CSet_t.CSET_SJIS).ucs_set_num, value);
            cstr.replaced = cstr.replaced + 1;
        }
        return ucs4;
    }

    static int _set_eucjp( CStr_t cstr, long value)  {
        int write_size = 0;
    /*  SetEUCJPコード値  */
        if (cstr.status == CSTR_TRUE) {
        // Values below 128 need one free byte and values above 127 need two; otherwise status
        // becomes CSTR_EOB. Example: 0xA4A2 with one byte left is not written.
        if (value < 128 && (cstr.bufsize() < 0 || (cstr.bufsize() - cstr.pointer) > 0)) {
            /*  ANK  */
            cstr.string[cstr.pointer] = (char) value;
            cstr.pointer++;
            write_size = 1;
            if(value==0){
            cstr.status = CSTR_EOF;
            }
        } else if(value > 127 && (cstr.bufsize() < 0 || (cstr.bufsize() - cstr.pointer) > 1)) {
            cstr.string[cstr.pointer] = (char)(value >> 8);
            cstr.pointer++;
            cstr.string[cstr.pointer] = (char) value;
            cstr.pointer++;
            write_size = 2;
    } else{
        cstr.status = CSTR_EOB;
    }
    }
        return write_size;
    }

    static int _set_eucjp_ucs( CStr_t cstr, long ucs4)  {
        long value = 0;
    /*  SetEUCJPUCS-4コード値  */
        value = _sjis_to_eucjp(_conv_cval2((int[]) CharSet.getCSetInfo(CSet_t.CSET_SJIS).code_set, CharSet.getCSetInfo(CSet_t.CSET_SJIS).code_set_num, ucs4));
        /*  SetEUCJPコード値 -> 0のとき変換不可能もしくは文字列終端  */
        if ((value == 0) && (ucs4 != 0)) {
            // Here the replacement is written directly as an EUC-JP code.
            value = cstr.replace;
            cstr.replaced = cstr.replaced + 1;
        }
        return _set_eucjp(cstr, value);
    }

    static long _get_iso2022jp( CStr_t cstr)  {
        int len = 0;
        long value = 0;
    /*  GetISO-2022-JPコード値  */
        if (cstr.status == CSTR_TRUE) {
        if ((cstr.bufsize() < 0) || ((cstr.bufsize() - cstr.pointer) > 0)) {
            /*  エスケープシーケンス・SO・SIを読み飛ばす  */
            do {
                // int_params()[0] carries the input charset between calls. It is copied into a
                // RefParam and back because _iso2022jp_length changes it on ESC, SO and SI.
                RefParam<Integer> ref_params = new RefParam<>(cstr.int_params()[0]);
                len = _iso2022jp_length(cstr.string, cstr.pointer, cstr.bufsize() - cstr.pointer, ref_params);
                cstr.int_params()[0]  = ref_params.ref;
                // Consecutive control sequences are skipped until a non-negative length appears.
                // Example: ESC $ B 24 22 first returns -3 and sets JIS_KANJI, so the pointer moves
                // by 3; the next pass returns 2.
                if (len >= 0) {
                    break;
                }
                cstr.pointer += -len;
            } while (true);

            /*  MBYTE  */
            if (len == 1) {
                /*  ANK  */
                value = cstr.string[cstr.pointer];
                cstr.pointer++;
                if (value == 0) {
                    cstr.status = CSTR_EOF;
                }
            } else if ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) <= 1) {
                // Reached when len is 0 or 2. With a bounded buffer and one byte or none left,
                // status becomes CSTR_EOB.
                cstr.status = CSTR_EOB;
                value = 0;
            } else {
                value = cstr.string[cstr.pointer];
                cstr.pointer++;
                value = (value << 8);
                value += cstr.string[cstr.pointer];
                cstr.pointer++;
            }
        } else {
            cstr.status = CSTR_EOB;
            value = 0;
        }
    }
        return value;
    }

    static long _get_iso2022jp_ucs( CStr_t cstr)  {
        long value = 0;
        long ucs4;
    /*  GetUCS-4コード値  */
        value = _get_iso2022jp(cstr);
        // The charset of the character just read was stored in int_params()[0] by _get_iso2022jp;
        // _iso2022jp_to_sjis only reads it, so the copy back leaves it unchanged.
        RefParam<Integer> ref_params = new RefParam<>(cstr.int_params()[0]);
        value = _iso2022jp_to_sjis(value, ref_params);
        cstr.int_params()[0] = ref_params.ref;
        ucs4 = _conv_ucs2((int[]) CharSet.getCSetInfo(CSet_t.CSET_SJIS).ucs_set, CharSet.getCSetInfo(CSet_t.CSET_SJIS).ucs_set_num, value);
        /*  GetISO-2022-JPUCS-4コード値 -> 0のとき変換不可能もしくは文字列終端  */
        if ((ucs4 == 0) && (value != 0)) {
            // The replacement is converted as a JIS_ASCII character, so only its low byte follows
            // ESC ( B.
            int param = JIS_ASCII;
            ref_params = new RefParam<>(param);
            value = _iso2022jp_to_sjis(cstr.replace, ref_params);
            param = ref_params.ref;
            ucs4 = _conv_ucs2((int[]) CharSet.getCSetInfo(CSet_t.CSET_SJIS).ucs_set, CharSet.getCSetInfo(CSet_t.CSET_SJIS).ucs_set_num, value);
            cstr.replaced = cstr.replaced + 1;
        }
        return ucs4;
    }

    static int _set_iso2022jp( CStr_t cstr, long value)  {
        char escsign[][] = ESCSIGN;
        int write_size = 0;
        // 文字セットを切り替える場合はエスケープシーケンスの3バイトも書き込む
        int esc_size = (cstr.int_params()[0] != cstr.int_params()[1]) ? 3 : 0;
    /*  SetISO-2022-JPコード値  */
        if (cstr.status == CSTR_TRUE) {
            // The two-byte branch is taken for values that fail the single-byte test, which
            // includes packed kanji such as 0x2422 (9250), or when a bounded buffer has no more
            // than esc_size bytes left. Inside, more than 1 + esc_size bytes are needed. Example:
            // esc_size 3 with 4 bytes left gives CSTR_EOB; with 5 bytes left the escape and both
            // bytes fit.
            if (((value >= 128) && ((value < 160) || (value > 223)))
            || ((cstr.bufsize() >= 0) && (cstr.bufsize() - cstr.pointer) <= esc_size))
        {
            if (cstr.bufsize() >= 0 && (cstr.bufsize() - cstr.pointer) <= 1 + esc_size)
            {
                cstr.status = CSTR_EOB;
            } else {

            /*  DBCS  */
            if ((cstr.int_params()[0] == JIS_KANJI) && (cstr.int_params()[1] != JIS_KANJI)) {
                // int_params()[1] records the charset already announced, so ESC $ B is written
                // once at the start of a run of kanji rather than before each character.
                cstr.int_params()[1] = JIS_KANJI;
                cstr.string[cstr.pointer] = escsign[2][ 0];
                cstr.pointer++;
                cstr.string[cstr.pointer] = escsign[2][ 1];
                cstr.pointer++;
                cstr.string[cstr.pointer] = escsign[2][ 2];
                cstr.pointer++;
            }
            cstr.string[cstr.pointer] = (char)(value >> 8);
            cstr.pointer++;
            cstr.string[cstr.pointer] = (char) value;
            cstr.pointer++;
            write_size = 2;
        }
            }
        else {
            if (cstr.int_params()[0] == JIS_HKANA) {
                if (cstr.int_params()[1] != JIS_HKANA) {
                    cstr.int_params()[1] = JIS_HKANA;
                    cstr.string[cstr.pointer] = escsign[1][0];
                    cstr.pointer++;
                    cstr.string[cstr.pointer] = escsign[1][1];
                    cstr.pointer++;
                    cstr.string[cstr.pointer] = escsign[1][2];
                    cstr.pointer++;
                }
                /*  O_HANKAKU  */
            } else if ((cstr.int_params()[0] == JIS_ASCII) && (cstr.int_params()[1] != JIS_ASCII)) {
                cstr.int_params()[1] = JIS_ASCII;
                cstr.string[cstr.pointer] = escsign[0][ 0];
                cstr.pointer++;
                cstr.string[cstr.pointer] = escsign[0][1];
                cstr.pointer++;
                cstr.string[cstr.pointer] = escsign[0][2];
                cstr.pointer++;
                /*  A_EISU  */
            }
            /*  ANK  */
            cstr.string[cstr.pointer] = (char) value;
            // Only the data byte counts in write_size; escape bytes written in the same call are
            // not included.
            cstr.pointer++;
            write_size = 1;
            if(value == 0){
            cstr.status = CSTR_EOF;
            }
        }
    }
        return write_size;
    }

    static int _set_iso2022jp_ucs( CStr_t cstr, long ucs4)  {
        long value = 0;
    /*  SetISO-2022-JPUCS-4コード値  */
        value = _conv_cval2((int[]) CharSet.getCSetInfo(CSet_t.CSET_SJIS).code_set, CharSet.getCSetInfo(CSet_t.CSET_SJIS).code_set_num, ucs4);
        // The UCS value goes to SJIS by table, then to ISO-2022-JP by jconv. That step sets
        // int_params()[0] to the charset _set_iso2022jp must announce.
        RefParam<Integer> ref_params = new RefParam<>(cstr.int_params()[0]);
        value = _sjis_to_iso2022jp(value, ref_params);
        cstr.int_params()[0] = ref_params.ref;
        /*  SetISO-2022-JPコード値 -> 0のとき変換不可能もしくは文字列終端  */
        if ((value == 0) && (ucs4 != 0)) {
            // The replacement is written as an ISO-2022-JP value under the charset left in
            // int_params()[0].
            value = cstr.replace;
            cstr.replaced = cstr.replaced + 1;
        }
        return _set_iso2022jp(cstr, value);
    }

    static long _get_gb2312_ucs( CStr_t cstr)  {
        long value = 0;
        long ucs4;
    /*  GetGB2312UCS-4コード値  */
        value  = CharSet.getCSetInfo(cstr.charset).cval_get_func(cstr);
        // Raw codes come from the charset's own cval_get_func, so GB2312, Big5, CP936, CP949 and
        // CP950 share this path with their own tables.
        ucs4 = _conv_ucs2((int[]) CharSet.getCSetInfo(cstr.charset).ucs_set, CharSet.getCSetInfo(cstr.charset).ucs_set_num, value);
        /*  GetGB2312UCS-4コード値 -> 0のとき変換不可能もしくは文字列終端  */
        if ((ucs4 == 0) && (value != 0)) {
            // As elsewhere, cstr.replace is taken as a code of the same charset and looked up.
            ucs4 = _conv_ucs2((int[]) CharSet.getCSetInfo(cstr.charset).ucs_set, CharSet.getCSetInfo(cstr.charset).ucs_set_num, cstr.replace);
            cstr.replaced = cstr.replaced + 1;
        }
        return ucs4;
    }

    static int _set_gb2312_ucs( CStr_t cstr, long ucs4)  {
        long value = 0;
    /*  SetGB2312UCS-4コード値  */
        value = _conv_cval2((int[]) CharSet.getCSetInfo(cstr.charset).code_set, CharSet.getCSetInfo(cstr.charset).code_set_num, ucs4);
        
        /*  SetGB2312コード値 -> 0のとき変換不可能もしくは文字列終端  */
        if ((value == 0) && (ucs4 != 0)) {
            value = cstr.replace;
            cstr.replaced = cstr.replaced + 1;
        }
        // The code value is written through the charset's cval_set_func, so its byte layout
        // follows that charset's setter.
        return  (CharSet.getCSetInfo(cstr.charset).cval_set_func(cstr, value));
    }

    static long _conv_ucs_from_cval( long cval, CSet_t cset)  {
        // Same lookup as _conv_ucs2, but the table is found by cset; out-of-range codes give 0.
        if (cval < CharSet.getCSetInfo(cset).ucs_set_num) {
            return  ((int[]) CharSet.getCSetInfo(cset).ucs_set)[(int)cval];
        } else {
            return 0;
        }
    }

    static long _conv_ascii_from_ucs( long ucs4, CSet_t cset)  {
        // Reverse lookup through a char code table; out-of-range UCS values give 0.
        if (ucs4 < CharSet.getCSetInfo(cset).code_set_num) {
            return  ((char[]) CharSet.getCSetInfo(cset).code_set)[(int)ucs4];
        } else {
            return 0;
        }
    }

    static long _conv_cval1_from_ucs( long ucs4, CSet_t cset)  {
        // Reverse lookup through an int code table, used by single-byte sets whose codes are
        // stored as int.
        if (ucs4 < CharSet.getCSetInfo(cset).code_set_num) {
            return  ((int[]) CharSet.getCSetInfo(cset).code_set)[(int)ucs4];
        } else {
            return  0;
        }
    }

    static long _get_gb2312( CStr_t cstr)  {
        // GB2312 bytes are split with the EUC-JP rule: any byte at or above 0x80 leads a two-byte
        // code.
        return _get_eucjp(cstr);
    }

    static int _set_gb2312( CStr_t cstr, long value)  {
        return _set_eucjp(cstr, value);
    }

    static long _get_big5( CStr_t cstr)  {
        // Big5, CP936, CP949 and CP950 share GB2312 byte handling; the charset in cstr selects the
        // tables used by the *_ucs variants.
        return _get_gb2312(cstr);
    }

    static long _get_big5_ucs( CStr_t cstr)  {
        return _get_gb2312_ucs(cstr);
    }

    static int _set_big5( CStr_t cstr, long value)  {
        return _set_gb2312(cstr, value);
    }

    static int _set_big5_ucs( CStr_t cstr, long ucs4)  {
        return _set_gb2312_ucs(cstr, ucs4);
    }

    static long _get_cp936( CStr_t cstr)  {
        return _get_gb2312(cstr);
    }

    static long _get_cp936_ucs( CStr_t cstr)  {
        return _get_gb2312_ucs(cstr);
    }

    static int _set_cp936( CStr_t cstr, long value)  {
        return _set_gb2312(cstr, value);
    }

    static int _set_cp936_ucs( CStr_t cstr, long ucs4)  {
        return _set_gb2312_ucs(cstr, ucs4);
    }

    static long _get_cp949( CStr_t cstr)  {
        return _get_gb2312(cstr);
    }

    static long _get_cp949_ucs( CStr_t cstr)  {
        return _get_gb2312_ucs(cstr);
    }

    static int _set_cp949( CStr_t cstr, long value)  {
        return _set_gb2312(cstr, value);
    }

    static int _set_cp949_ucs( CStr_t cstr, long ucs4)  {
        return _set_gb2312_ucs(cstr, ucs4);
    }

    static long _get_cp950( CStr_t cstr)  {
        return _get_gb2312(cstr);
    }

    static long _get_cp950_ucs( CStr_t cstr)  {
        return _get_gb2312_ucs(cstr);
    }

    static int _set_cp950( CStr_t cstr, long value)  {
        return _set_gb2312(cstr, value);
    }

    static int _set_cp950_ucs( CStr_t cstr, long ucs4)  {
        return _set_gb2312_ucs(cstr, ucs4);
    }
}
