package jp.co.welrirel.common.util.codeconv;

/**
 * 各種ユーティリティクラス
 */
class Util {

    private static final char NULL_CHAR = '\0';

    /**
     * 配列の内容をコピーするメソッド。結果の配列を返す。
     *
     * @param   dest 転送先の配列
     * @param   src  転送元の配列
     * @param   n    転送サイズ
     * @return  Object コピーした結果の配列
     */
    static Object memcpy(
            final char[] dest,
            final char[] src,
            final int n) {
        // Copies from index 0 of both arrays and returns the same dest array, not a new one.
        System.arraycopy(src, 0, dest, 0, n);
        return dest;
    }

    /**
     * 配列の内容をコピーするメソッド。結果の配列を返す。
     *
     * @param   dest        転送先の配列
     * @param   dest_start  転送先開始位置
     * @param   src         転送元の配列
     * @param   src_start   転送元開始位置
     * @param   n           転送サイズ
     * @return  Object コピーした結果の配列
     */
    static Object memcpy(
            final char[] dest,
            final int dest_start,
            final char[] src,
            final int src_start,
            final int n) {
        System.arraycopy(src, src_start, dest, dest_start, n);
        return dest;
    }

    /**
     * 配列中の要素の値を比較し、等しいかどうかを判定するメソッド。
     *
     * @param   s1  比較対象の配列
     * @param   s2  比較対象の配列
     * @param   n   比較範囲
     * @return  最初に異なる要素の差（等しければ 0）
     */
    static int memcmp(
            final char[] s1,
            final char[] s2,
            int n) {
        int s1_idx = 0;
        int s2_idx = 0;
        // n of 0 or less returns 0 without reading either array.
        while (n-- > 0) {
            if (s1[s1_idx] != s2[s2_idx]) {
                // The result is the char difference, e.g. 'b' against 'a' gives 1.
                return (s1[s1_idx] - s2[s2_idx]);
            }
            s1_idx++;
            s2_idx++;
        }
        return 0;
    }

    /**
     * バッファの長さを返す。<br>
     * java は null 終端を認めないが、ロジックをそのまま移植するために<br>
     * ヌル文字が含まれている場合にはデータの長さとして考えるようにする。<br>
     *
     * @param   s 配列
     * @return  int 長さ
     */
    static int strlen(final char[] s) {
        int len = s.length;
        // The first '\0' ends the length; without one the whole array counts, and an empty array
        // gives 0.
        for (int i = 0; i < len; i++) {
            if (s[i] == NULL_CHAR) {
                len = i;
                break;
            }
        }
        return len;
    }

    /**
     * バイト配列の符号なし char 配列メソッド。
     *
     * @param   barray 変換元のbyte配列
     * @return  符号なし char 配列
     */
    static char[] toUcharArray(final byte[] barray) {
        return toUcharArray(barray, new char[barray.length]);
    }

    /**
     * バイト配列の符号なし char 配列メソッド。
     *
     * @param   barray 変換元のbyte配列
     * @param   dest 変換先のchar配列
     * @return  符号なし char 配列
     */
    static char[] toUcharArray(final byte[] barray, char[] dest) {
        final char[] carray = dest;
        // The loop runs to dest length, so barray must be at least that long; & 0xff turns byte -1
        // into 255.
        for (int i = 0; i < carray.length; i++) {
            carray[i] = (char)(barray[i] & 0xff);
        }
        return carray;
    }

    /**
     * 符号なし char 配列のバイト配列メソッド。
     *
     * @param   carray 変換元の符号なし char 配列
     * @return  バイト配列
     */
    static byte[] toByteArray(final char carray[]) {
        return toByteArray(carray, new byte[carray.length]);
    }

    /**
     * 符号なし char 配列のバイト配列メソッド。
     *
     * @param   carray 変換元の符号なし char 配列
     * @param   dest 変換先のバイト配列
     * @return  バイト配列
     */
    static byte[] toByteArray(final char carray[], byte[] dest) {
        final byte[] barray = dest;
        // The loop runs to dest length, and only the low 8 bits are kept, so 0x3042 becomes 0x42.
        for (int i = 0; i < barray.length; i++) {
            barray[i] = (byte)(carray[i] & 0xff);
        }
        return barray;
    }
}
