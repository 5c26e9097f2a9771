/*
 * Gives public entry points for converting text between the CSet_t code sets and for picking a
 * code set from a locale, a Windows code page or a set name. Each conversion turns byte arrays
 * into char arrays through Util and runs Convert.csetConvert with replacement value 63 and normal
 * conversion. It then scans the output for its terminating zero to size and copy the result. The
 * UCS2L side is walked two chars at a time as the low and high byte of a UTF-16 unit, and a pair
 * of zeros ends it. The four size-returning converters give 0 on failure; the String methods
 * return the status code instead.
 */
package jp.co.welrirel.common.util.codeconv;

import java.nio.charset.Charset;
import java.util.Arrays;

public class CodeConv {
    public static final char NULL_CHAR = 0x00;
    public static final char REPLACE_CHAR = '_';

    /**
     * 各コードセット間で文字列をコード変換します
     *
     * @param src      変換元文字列バッファ
     * @param srcCode  変換元文字列が持つコードセット
     * @param dest     変換先文字列バッファ
     * @param destCode 変換先の文字コードセット
     * @param replace  置き換え文字
     * @param convert  変換種別
     * @return 変換結果(0以外の場合エラー)
     */
    static int csetConvertForMfpif(char[] src, CSet_t srcCode, char[] dest, CSet_t destCode, long replace,
                                   Convtype_t convert) {
        // Delegates unchanged; the result code comes straight from Convert.csetConvert.
        return Convert.csetConvert(src, 
                srcCode,
                dest,
                destCode,
                replace,
                convert);
    }

    /**
     * バイト配列で各コードセット間の文字列をコード変換します
     *
     * @return 変換結果(0以外の場合エラー)
     */
    public static int csetConvertForMfpif(byte[] src, CSet_t srcCode, byte[] dest, CSet_t destCode, long replace,
            Convtype_t convert) {
        // The char buffer has dest's length, so the converter never gets more room than dest.
        // After the call its contents are copied back into dest whether or not the result code is
        // 0.
        char[] dstBuf = new char[dest.length];
        int res = Convert.csetConvert(Util.toUcharArray(src), srcCode, dstBuf, destCode, replace, convert);
        Util.toByteArray(dstBuf, dest);
        return res;
    }

    /**
     * ロケール名を各コードセットIDに変換します
     *
     * @param locale ロケール文字列
     * @return マッピングしたコードセットID
     */
    public static CSet_t localeToCodeSetId(String locale) {
        // Checks are by prefix in this order, so "zh-CN" and "zh-TW" must stay before the bare
        // "zh" test. For example, "zh-HK" falls to GB2312, and any unlisted string falls to
        // US-ASCII.
        if (locale.startsWith("en")) {
            return CSet_t.CSET_USASCII;
        } else if (locale.startsWith("ja")) {
            return CSet_t.CSET_SJIS;
        } else if (locale.startsWith("fr")) {
            return CSet_t.CSET_LATIN1;
        } else if (locale.startsWith("de")) {
            return CSet_t.CSET_LATIN1;
        } else if (locale.startsWith("es")) {
            return CSet_t.CSET_LATIN1;
        } else if (locale.startsWith("it")) {
            return CSet_t.CSET_LATIN1;
        } else if (locale.startsWith("nl")) {
            return CSet_t.CSET_LATIN1;
        } else if (locale.startsWith("sv")) {
            return CSet_t.CSET_LATIN1;
        } else if (locale.startsWith("da")) {
            return CSet_t.CSET_LATIN1;
        } else if (locale.startsWith("fi")) {
            return CSet_t.CSET_LATIN1;
        } else if (locale.startsWith("no")) {
            return CSet_t.CSET_LATIN1;
        } else if (locale.startsWith("pt")) {
            return CSet_t.CSET_LATIN1;
        } else if (locale.startsWith("cs")) {
            return CSet_t.CSET_LATIN2;
        } else if (locale.startsWith("hu")) {
            return CSet_t.CSET_LATIN2;
        } else if (locale.startsWith("pl")) {
            return CSet_t.CSET_LATIN2;
        } else if (locale.startsWith("sl")) {
            return CSet_t.CSET_LATIN2;
        } else if (locale.startsWith("ru")) {
            return CSet_t.CSET_8859_5;
        } else if (locale.startsWith("tr")) {
            return CSet_t.CSET_8859_9;
        } else if (locale.startsWith("el")) {
            return CSet_t.CSET_8859_7;
        } else if (locale.startsWith("zh-CN")) {
            return CSet_t.CSET_GB2312;
        } else if (locale.startsWith("zh-TW")) {
            return CSet_t.CSET_BIG5;
        } else if (locale.startsWith("zh")) {
            return CSet_t.CSET_GB2312;
        } else {
            return CSet_t.CSET_USASCII;
        }

    }

    /**
     * 文字変換に使用するコードページからコードセットを算出します
     *
     * @param winACP コードページの値
     * @return マッピング後のコードセットID
     */
    public static CSet_t windowsACPToCodeSet(int winACP) {
        // Several results are alias constants, which carry the index of the code set they name;
        // 932 gives CSET_SJIS with the index of CSET_CP932. Any page not listed, including 0,
        // gives US-ASCII.
        switch (winACP) {
            case 932:    // MFP_SHIFTJIS
                return CSet_t.CSET_SJIS;
            case 936:    // MFP_CHINA
                return CSet_t.CSET_CP936;
            case 950:    // MFP_TAIWAN
                return CSet_t.CSET_CP950;
            case 28592:  // MFP_LATTING2
                return CSet_t.CSET_LATIN2;
            case 1250:   // MFP_WINLATIN2;
                return CSet_t.CSET_WINLATIN2;
            case 1251:  // MFP_WINCYRILL
                return CSet_t.CSET_WINCYRILLIC;
            case 1252:  // MFP_WINLATIN1
                return CSet_t.CSET_WINLATIN1;
            case 28597:  // MFP_GREEK
                return CSet_t.CSET_GREEK;
            case 1253:  // MFP_WINGREEK
                return CSet_t.CSET_WINGREEK;
            case 1254:  // MFP_WINTURKISH
                return CSet_t.CSET_WINTURKISH;
            case 28599:  // MFP_LATIN5
                return CSet_t.CSET_LATIN5;
            default:
                return CSet_t.CSET_USASCII;
        }
    }

    /**
     * ロケール名を各コードセットIDに変換します
     *
     * @param language 言語名
     * @param country  国名
     */
    public static CSet_t localeToCodeSetId(String language, String country) {
        String locale = language;
        // A language with an empty country is passed on alone; otherwise the two are joined with a
        // hyphen, so ("zh", "TW") becomes "zh-TW" and maps to BIG5.
        if (!country.equals("")) {
            locale = locale + "-" + country;
        }
        return localeToCodeSetId(locale);
    }

    /**
     * コードセット文字列をコードセットIDに変換します
     *
     * @param codeSetString コードセット文字列
     * @return コードセットID
     */
    public static CSet_t codeSetStringToCodeSetId(String codeSetString) {
        CSet_t result;
        // Names are matched ignoring case against a fixed subset of the constant names. A name
        // outside that subset, such as "CSET_CP932" or "CSET_8859_1", returns US-ASCII.
        if (codeSetString.equalsIgnoreCase("CSET_SJIS")) {
            result = CSet_t.CSET_SJIS;
        } else if (codeSetString.equalsIgnoreCase("CSET_LATIN1")) {
            result = CSet_t.CSET_LATIN1;
        } else if (codeSetString.equalsIgnoreCase("CSET_LATIN2")) {
            result = CSet_t.CSET_LATIN2;
        } else if (codeSetString.equalsIgnoreCase("CSET_8859_9")) {
            result = CSet_t.CSET_8859_9;
        } else if (codeSetString.equalsIgnoreCase("CSET_8859_5")) {
            result = CSet_t.CSET_8859_5;
        } else if (codeSetString.equalsIgnoreCase("CSET_8859_7")) {
            result = CSet_t.CSET_8859_7;
        } else if (codeSetString.equalsIgnoreCase("CSET_BIG5")) {
            result = CSet_t.CSET_BIG5;
        } else if (codeSetString.equalsIgnoreCase("CSET_GB2312")) {
            result = CSet_t.CSET_GB2312;
        } else if (codeSetString.equalsIgnoreCase("CSET_CP1251")) {
            result = CSet_t.CSET_CP1251;
        } else if (codeSetString.equalsIgnoreCase("CSET_CP1253")) {
            result = CSet_t.CSET_CP1253;
        } else if (codeSetString.equalsIgnoreCase("CSET_CP1254")) {
            result = CSet_t.CSET_CP1254;
        } else if (codeSetString.equalsIgnoreCase("CSET_CP1255")) {
            result = CSet_t.CSET_CP1255;
        } else if (codeSetString.equalsIgnoreCase("CSET_CP936")) {
            result = CSet_t.CSET_CP936;
        } else if (codeSetString.equalsIgnoreCase("CSET_CP949")) {
            result = CSet_t.CSET_CP949;
        } else if (codeSetString.equalsIgnoreCase("CSET_CP950")) {
            result = CSet_t.CSET_CP950;
        } else if (codeSetString.equalsIgnoreCase("CSET_EUCJP")) {
            result = CSet_t.CSET_EUCJP;
        } else if (codeSetString.equalsIgnoreCase("CSET_JIS")) {
            result = CSet_t.CSET_JIS;
        } else if (codeSetString.equalsIgnoreCase("CSET_KOI8_R")) {
            result = CSet_t.CSET_KOI8_R;
        } else if (codeSetString.equalsIgnoreCase("CSET_UCS2")) {
            result = CSet_t.CSET_UCS2;
        } else if (codeSetString.equalsIgnoreCase("CSET_UCS2B")) {
            result = CSet_t.CSET_UCS2B;
        } else if (codeSetString.equalsIgnoreCase("CSET_UCS2L")) {
            result = CSet_t.CSET_UCS2L;
        } else if (codeSetString.equalsIgnoreCase("CSET_UCS4")) {
            result = CSet_t.CSET_UCS4;
        } else if (codeSetString.equalsIgnoreCase("CSET_UTF8")) {
            result = CSet_t.CSET_UTF8;
        } else if (codeSetString.equalsIgnoreCase("CSET_WINLATIN1")) {
            result = CSet_t.CSET_WINLATIN1;
        } else if (codeSetString.equalsIgnoreCase("CSET_WINLATIN2")) {
            result = CSet_t.CSET_WINLATIN2;
        } else {
            result = CSet_t.CSET_USASCII;
        }

        return result;
    }

    /**
     * マルチバイト文字列からワイド文字列へコードセット変換を行います
     *
     * @param dstStrCodeSet
     * @param iSrc
     * @param iDst
     * @return 変換後のサイズ(0の場合エラー)
     */
    public static int multiByteToWideChar(CSet_t dstStrCodeSet, byte[] iSrc, byte[] iDst) {
        // Empty input returns 0 at once, the same value as a failed conversion.
        if (iSrc.length == 0) {
            return 0;
        }

        char[] srcBuf = Util.toUcharArray(iSrc);
        // The buffer holds four chars per input char plus two for the zero pair. It is
        // zero-filled, so the zero pair the scan looks for is present wherever the converter wrote
        // nothing.
        char[] dstBuf = new char[srcBuf.length * 4 + 2];
        java.util.Arrays.fill(dstBuf, NULL_CHAR);
        // The code set argument is used as the source here, and UCS2L is the target.
        int rc = csetConvertForMfpif(srcBuf, dstStrCodeSet, dstBuf, CSet_t.CSET_UCS2L, 63L, Convtype_t.convtypeNormal);

        if (rc != 0) {
            return 0;
        }

        int i = 0;
        int retSize = 0;

        // Copies each byte pair to the same offsets of iDst and counts pairs, so the return value
        // is the number of UTF-16 units, not bytes. For example, chars 0x41,0,0x42,0 followed by
        // 0,0 copy four bytes and return 2.
        while (true) {
            char pwResultl = dstBuf[i];
            char pwResulth = dstBuf[i + 1];

            if ((pwResulth == NULL_CHAR) && (pwResultl == NULL_CHAR)) {
                break;
            } else {
                iDst[i] = (byte) (pwResultl & 0xFF);
                iDst[i + 1] = (byte) (pwResulth & 0xFF);
                i += 2;
                retSize++;
            }
        }
        return retSize;
    }

    /**
     * ワイド文字列からマルチバイト文字列へコードセット変換を行います
     *
     * @param dstStrCodeSet
     * @param iSrc
     * @param iDst
     * @return 変換後のサイズ(0の場合エラー)
     */
    public static int wideCharToMultiByte(CSet_t dstStrCodeSet, byte[] iSrc, byte[] iDst) {
        char[] srcBuf = Util.toUcharArray(iSrc);
        // Here UCS2L is the source and the code set argument is the target.
        char[] dstBuf = new char[srcBuf.length * 6 + 1]; // 変換後の最大バイト数と終端分を確保
        java.util.Arrays.fill(dstBuf, NULL_CHAR);

        if (dstBuf.length > 0) {
            int rc = csetConvertForMfpif(srcBuf, CSet_t.CSET_UCS2L, dstBuf, dstStrCodeSet, 63L, Convtype_t.convtypeNormal);
            if (rc != 0) {
                return 0;
            }
        }

        int i = 0;
        int retSize = 0;
        // Copies up to the first zero char, so the return value is a byte count; a result
        // containing a zero byte stops at that byte.
        while (true) {
            char pResult = dstBuf[i];
            if (pResult == NULL_CHAR) {
                break;
            } else {
                iDst[i] = (byte) (pResult & 0xFF);
                i++;
                retSize++;
            }
        }
        return retSize;
    }

    public static int convertToUtf16(CSet_t srcStrCodeSet, byte[] iSrc, byte[] iDst) {
        char[] result = new char[iSrc.length * 4];
        int ret = csetConvertForMfpif(Util.toUcharArray(iSrc), srcStrCodeSet, result, CSet_t.CSET_UCS2L, 63L, Convtype_t.convtypeNormal);
        if (ret != 0) {
            return 0;
        }

        int i = 0;
        int retSize = 0;
        // Unlike multiByteToWideChar, the zero pair is also written to iDst and counted. For
        // example, result 0x41,0x00 then 0,0 gives iDst 41 00 00 00 and a return of 2.
        while (true) {
            char pwResultl  = result[i];
            char pwResulth  = result[i + 1];

            if ((pwResulth == NULL_CHAR) && (pwResultl == NULL_CHAR)) {
                iDst[retSize * 2] = 0;
                iDst[retSize * 2 + 1] = 0;
                retSize++;
                break;
            } else {
                iDst[i] = (byte) (pwResultl & 0xFF);
                iDst[i + 1] = (byte) (pwResulth & 0xFF);
                retSize++;
                i += 2;
            }
        }
        return retSize;
    }

    public static int convertFromUtf16(CSet_t dstStrCodeSet, byte[] iSrc, byte[] iDst) {
        // Output room is three chars per input byte, that is six per two-byte UTF-16 unit.
        char[] result = new char[iSrc.length * 6 / 2];
        char[] top = Util.toUcharArray(iSrc);
        int ret = csetConvertForMfpif(top, CSet_t.CSET_UCS2L, result, dstStrCodeSet, 63L, Convtype_t.convtypeNormal);
        if (ret != 0) {
            return 0;
        }

        int i = 0;
        int retSize = 0;
        // The converted bytes are copied two at a time until a pair of zero chars. A single zero
        // byte is then written after them and counted, so output 41 42 followed by zeros gives
        // iDst 41 42 00 and returns 2.
        while (true) {
            char pwResultl  = result[i];
            char pwResulth  = result[i + 1];

            if (pwResulth == NULL_CHAR && pwResultl == NULL_CHAR) {
                iDst[retSize * 2] = 0;
                retSize++;
                break;
            } else {
                iDst[i] = (byte) (pwResultl & 0xFF);
                iDst[i + 1] = (byte) (pwResulth & 0xFF);
                retSize++;
                i += 2;
            }
        }
        return retSize;
    }

    /**
     * Returns the converter's status code, not a size: 0 means success, and on any other value
     * nothing is appended.
     */
    public static int convertToString(CSet_t srcStrCodeSet, byte[] iSrc, StringBuilder iDst) {
        char[] result = new char[iSrc.length * 4];
        int ret = csetConvertForMfpif(Util.toUcharArray(iSrc), srcStrCodeSet, result, CSet_t.CSET_UCS2L, 63L, Convtype_t.convtypeNormal);
        if (ret != 0) {
            return ret;
        }

        int i = 0;
        int retSize = 0;
        // Only counts UTF-16 units up to the zero pair. The string is then decoded from that many
        // units at the start of the whole buffer, as UTF-16LE, and appended.
        while (true) {
            char pwResultl = result[i];
            char pwResulth = result[i + 1];
            if (pwResulth == NULL_CHAR && pwResultl == NULL_CHAR) {
                break;
            } else {
                retSize++;
                i += 2;
            }
        }
        iDst.append(new String(Util.toByteArray(result), 0, retSize * 2, Charset.forName("UTF-16LE")));
        return ret;
    }

    public static int convertFromString(CSet_t dstStrCodeSet, String iSrc, byte[] iDst) {
        // The String is encoded as UTF-16LE bytes with no terminator added and converted straight
        // into iDst through the byte overload, whose status code is returned.
        byte[] srcbytes = iSrc.getBytes(Charset.forName("UTF-16LE"));
        int ret = csetConvertForMfpif(srcbytes, CSet_t.CSET_UCS2L, iDst, dstStrCodeSet, 63L, Convtype_t.convtypeNormal);
        return ret;
    }
}
