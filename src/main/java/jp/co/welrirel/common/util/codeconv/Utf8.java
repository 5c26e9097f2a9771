/*
 * Encodes and decodes the up-to-six-byte UTF-8 form, holding one byte value per char element.
 * Encoders split a code point into 6-bit groups in a scratch buffer, skip leading zero groups to
 * pick the shortest length, then OR each group with a lead or continuation prefix. Decoders take
 * the length from the lead char through _utf8_length and strip the prefixes again. The UCS2
 * variants cover at most three bytes. Every method is static and keeps no state; output arrays
 * need room for up to six chars, and input must hold the whole sequence.
 */
package jp.co.welrirel.common.util.codeconv;

////////////////////////////////////////////////////////////////////////////////
//
// UTF-8 操作
//
////////////////////////////////////////////////////////////////////////////////

class Utf8 {

    /**
     * utf8enc_2 to utf8enc_6 are the lead prefixes for lengths 2 to 6; utf8enc_1 is the 10xxxxxx
     * continuation prefix.
     */
    private static final char utf8enc_1 = '\u0080';
    private static final char utf8enc_2 = '\u00c0';
    private static final char utf8enc_3 = '\u00e0';
    private static final char utf8enc_4 = '\u00f0';
    private static final char utf8enc_5 = '\u00f8';
    private static final char utf8enc_6 = '\u00fc';
    /**
     * Keeps the six payload bits of a continuation byte, e.g. 0x82 & 63 = 2.
     */
    private static final int utf8mask = 63;

    /**
     * UTF-8 文字の長さを返す
     * @param   utf8    UTF-8文字へのバッファポインタ
     * @return  int     UTF-8 文字の長さ
     */
    static int _utf8_length(final char[] utf8) {
        return _utf8_length(utf8, 0);
    }
    /**
     * The length comes from the lead char alone, without looking at later chars; e.g. 0xE3 lies in
     * 0xE0..0xEF and gives 3, and any value above 0xFB gives 6.
     */
    static int _utf8_length(final char[] utf8, final int idx) {

        if (utf8[  0 + idx] <= 0x7f)        // 7 bits
            return 1;
        else if (utf8[  0 + idx] <= 0xdf)   // 11 bits
            return 2;
        else if (utf8[  0 + idx] <= 0xef)   // 16 bits
            return 3;
        else if (utf8[  0 + idx] <= 0xf7)   // 21 bits
            return 4;
        else if (utf8[  0 + idx] <= 0xfb)   // 26 bits
            return 5;
        else
            return 6;       // 31 bits
    }

    /**
     * UCS4 文字から UTF-8 文字にコンバート
     *
     * @param   ucs4val UCS4 文字値
     * @param   utf8 UTF8文字を保持する配列
     * @return  int UTF8文字バッファの長さ
     */
    static int _utf8_from_ucs4(long ucs4val, final char[] utf8) {

        // Six 6-bit groups, most significant first, span bits 0 to 35 of the value.
        final char[] buffer = new char[6];

        if (ucs4val <= 0x7f) {
            utf8[ 0 ] = (char)(ucs4val & 0xffL);
            return 1;
        }
        else {
            buffer[5] = (char)(ucs4val & 0x3fL);
            buffer[4] = (char)((ucs4val >> 6) & 0x3fL);
            buffer[3] = (char)((ucs4val >> 12) & 0x3fL);
            buffer[2] = (char)((ucs4val >> 18) & 0x3fL);
            buffer[1] = (char)((ucs4val >> 24) & 0x3fL);
            buffer[0] = (char)((ucs4val >> 30) & 0x3fL);

            // 最小タイプで作成する (\0 をスキップ）
            int length = 0;
            // Count the leading zero groups; the length is 6 minus that count, plus one when the
            // top group does not fit beside the lead prefix. Example: 0x3042
            // leaves groups 3, 1, 2 in buffer[3..5], so the length is 3 and the output is E3 81
            // 82.
            while (length < 6 && buffer[ length ] == '\0') {
                length++;
            }
            length = 6 - length;
            // A lead byte of length n carries only 7 - n payload bits, so if the top nonzero group
            // is wider than that, one more byte is used. Example: 0x800 leaves 0x20 in buffer[4];
            // 0x20 >> 5 is 1, so the length becomes 3 and the output is E0 A0 80. The length < 6
            // test keeps the length from reaching 7.
            if (length < 6 && (buffer[6 - length] >> (7 - length)) != 0) {
                length++;
            }

            // UTF-8 ASCII + prefix
            switch (length) {
            // Each case builds the lead from group buffer[6 - length] and the continuation bytes
            // from the groups after it. Length 1 cannot occur here, because any value above 0x7F
            // has a nonzero group before buffer[5].
            case 6:
                utf8[0] = (char)(utf8enc_6 | buffer[0]);
                utf8[1] = (char)(utf8enc_1 | buffer[1]);
                utf8[2] = (char)(utf8enc_1 | buffer[2]);
                utf8[3] = (char)(utf8enc_1 | buffer[3]);
                utf8[4] = (char)(utf8enc_1 | buffer[4]);
                utf8[5] = (char)(utf8enc_1 | buffer[5]);
                break;

            case 5:
                utf8[0] = (char)(utf8enc_5 | buffer[1]);
                utf8[1] = (char)(utf8enc_1 | buffer[2]);
                utf8[2] = (char)(utf8enc_1 | buffer[3]);
                utf8[3] = (char)(utf8enc_1 | buffer[4]);
                utf8[4] = (char)(utf8enc_1 | buffer[5]);
                break;

            case 4:
                utf8[0] = (char)(utf8enc_4 | buffer[2]);
                utf8[1] = (char)(utf8enc_1 | buffer[3]);
                utf8[2] = (char)(utf8enc_1 | buffer[4]);
                utf8[3] = (char)(utf8enc_1 | buffer[5]);
                break;

            case 3:
                utf8[0] = (char)(utf8enc_3 | buffer[3]);
                utf8[1] = (char)(utf8enc_1 | buffer[4]);
                utf8[2] = (char)(utf8enc_1 | buffer[5]);
                break;

            case 2:
                utf8[0] = (char)(utf8enc_2 | buffer[4]);
                utf8[1] = (char)(utf8enc_1 | buffer[5]);
                break;
            }

            return length;
        }
    }

    /**
     * UTF-8文字からUCS4文字へのコンバート
     *
     * @param   utf8    UTF-8文字へのポインタ
     * @param   ucs4val UCS4文字の出力値を受け取る変数
     * @return  int UTF-8 文字の長さ
     */
    static int _utf8_to_ucs4(final char[] utf8, RefParam<Long> ucs4val) {
        return _utf8_to_ucs4(utf8, 0, ucs4val);
    }
    static int _utf8_to_ucs4(
            final char[] utf8, final int idx, RefParam<Long> ucs4val) {

        // Precondition: utf8 must hold all length chars from idx on; otherwise indexing throws
        // ArrayIndexOutOfBoundsException.
        final int length = _utf8_length(utf8, idx);

        switch (length) {
        case 1:
            ucs4val.ref = (long)utf8[ 0 + idx];
            break;

        case 2:
            // ANDing with the complement of the lead prefix removes the prefix bits; each
            // continuation then adds six bits below them.
            ucs4val.ref = (long)(utf8[ 0 + idx] & ~utf8enc_2) << 6;
            ucs4val.ref |= (long)(utf8[ 1 + idx] & utf8mask);
            break;

        case 3:
            // Example E3 81 82: (E3 & ~E0) << 12 = 0x3000, (81 & 63) << 6 = 0x40, 82 & 63 = 2,
            // giving 0x3042.
            ucs4val.ref = (long)(utf8[ 0 + idx] & ~utf8enc_3) << 12;
            ucs4val.ref |= (long)(utf8[1 + idx] & utf8mask) << 6;
            ucs4val.ref |= (long)(utf8[2 + idx] & utf8mask);
            break;

        case 4:
            ucs4val.ref = (long)(utf8[0 + idx] & ~utf8enc_4) << 18;
            ucs4val.ref |= (long)(utf8[1 + idx] & utf8mask) << 12;
            ucs4val.ref |= (long)(utf8[2 + idx] & utf8mask)  << 6;
            ucs4val.ref |= (long)(utf8[3 + idx] & utf8mask);
            break;

        case 5:
            ucs4val.ref = (long)(utf8[  0 + idx] & ~utf8enc_5) << 24;
            ucs4val.ref |= (long)(utf8[ 1 + idx] & utf8mask) << 18;
            ucs4val.ref |= (long)(utf8[ 2 + idx] & utf8mask) << 12;
            ucs4val.ref |= (long)(utf8[ 3 + idx] & utf8mask) <<  6;
            ucs4val.ref |= (long)(utf8[ 4 + idx ] & utf8mask);
            break;

        case 6:
            ucs4val.ref = (long)(utf8[ 0 + idx] & ~utf8enc_6) << 30;
            ucs4val.ref |= (long)(utf8[ 1 + idx] & utf8mask) << 24;
            ucs4val.ref |= (long)(utf8[ 2 + idx] & utf8mask) << 18;
            ucs4val.ref |= (long)(utf8[ 3 + idx] & utf8mask) << 12;
            ucs4val.ref |= (long)(utf8[ 4 + idx] & utf8mask) <<  6;
            ucs4val.ref |= (long)(utf8[ 5 + idx] & utf8mask);
            break;
        default:
            ucs4val.ref = (long)0;
        }

        // The lead-byte length is returned so callers can step past the whole sequence.
        return length;
    }

    /**
     * UCS2文字からUTF-8文字へのコンバート
     *
     * @param   ucs2val UCS2文字値
     * @param   utf8    UTF-8文字へのポインタ
     * @return  int UTF8文字パッファの長さ
     */
    static int _utf8_from_ucs2(int ucs2val, final char[] utf8) {

        final char[] buffer = new char[6];

        if (ucs2val <= 0x7f) {
            utf8[ 0 ] = (char)(ucs2val & 0xff);
            return 1;
        }
        else {
            // UCS2 は 16 ビットなので 3 バイトまでを扱う
            buffer[5] = (char)(ucs2val & 0x3f);
            buffer[4] = (char)((ucs2val >> 6) & 0x3f);
            buffer[3] = (char)((ucs2val >> 12) & 0x3f);

            // 最小タイプで作成する (0 をスキップ）
            int length = 3;
            // Counting starts at index 3 because buffer[0..2] are never filled for a 16-bit value.
            while (length < 6 && buffer[ length ] == '\0') {
                length++;
            }
            length = 6 - length;
            // For a value up to 0xFFFF, buffer[3] is at most 0xF, so this shift gives 0 and the
            // length stays 2 or 3, as the switch expects.
            if ((buffer[6 - length] >> (7 - length)) != 0) {
                length++;
            }

            // UTF-8 ASCII + prefix
            switch (length) {
            case 3:
                utf8[0] = (char)(utf8enc_3 | buffer[3]);
                utf8[1] = (char)(utf8enc_1 | buffer[4]);
                utf8[2] = (char)(utf8enc_1 | buffer[5]);
                break;
            case 2:
                utf8[0] = (char)(utf8enc_2 | buffer[4]);
                utf8[1] = (char)(utf8enc_1 | buffer[5]);
                break;
            }

            return length;
        }
    }


    /**
     * UTF-8文字からUCS2文字へのコンバート
     *
     * @param   utf8    utf-8文字へのポインタ
     * @param   ucs2val 出力値を受け取る変数
     * @return int UTF-8 文字の長さ
     */
    static int _utf8_to_ucs2(final char[] utf8, RefParam<Integer> ucs2val) {

        // Reads from index 0 only; unlike _utf8_to_ucs4, this method has no offset form.
        final int length = _utf8_length(utf8);

        switch (length) {
        case 1:
            ucs2val.ref = ((int)(utf8[0]));
            break;

        case 2:
            ucs2val.ref = ((utf8[ 0] & ~utf8enc_2) << 6);
            ucs2val.ref |= ((utf8[ 1] & utf8mask));
            break;

        case 3:
            ucs2val.ref = ((utf8[0] & ~utf8enc_3) << 12);
            ucs2val.ref |= ((utf8[1] & utf8mask) << 6);
            ucs2val.ref |= ((utf8[2] & utf8mask));
            break;

        // Sequences of four to six bytes do not fit in 16 bits: the value becomes 0, but their
        // full length is still returned.
        default:
            ucs2val.ref = 0;
        }

        return length;
    }

    /**
     *  デバッグ用。バッファ先頭の UTF-8 文字を 16 進で出力する。
     *
     * @param   utf8    バッファへのポインタ
     */
    static void _utf8_dump(final char[] utf8) {

        // Prints one lowercase hex value per char of the first sequence, each followed by a comma,
        // e.g. e3,81,82, for 0x3042.
        final int length = Utf8._utf8_length(utf8);

        int pos;
        for (pos = 0; pos < length; pos++) {
            System.out.print(
                Integer.toHexString((int)(utf8[ pos ]))
                + ","
            );
        }

        // 改行
        System.out.println();
    }
}
