/*
 * Represents a character buffer being walked during conversion: the char array, its code set, a
 * position, and a status that takes the EOF, end-of-buffer or normal constants. It also carries a
 * replacement value, a replaced flag and an untyped params slot.
 */
package jp.co.welrirel.common.util.codeconv;

class CStr_t implements Cloneable {
    char string[]; /* 文字列 */
    CSet_t charset;        /* コードセット */
    int pointer;           /* ポインタ値 */
    int status;            /* 状態値 */
    long replace;          /* 置き換え文字 */
    int replaced;          /* 置き換え済みフラグ */
    Object params;

    @Override
    public CStr_t clone() {
        try {
            // Object.clone copies fields one by one, so the copy shares the same string array and
            // params object with the original.
            final CStr_t obj = (CStr_t) super.clone();
            
            return obj;
        } catch (CloneNotSupportedException ce) {
            throw  new RuntimeException(ce);    // ここには来ないはず
        }
    }

    static final int CSTR_EOF = (-1);              /* ＣＳＴＲ_Ｔ状態値：EOF */
    static final int CSTR_EOB  = (-2);             /* ＣＳＴＲ_Ｔ状態値：バッファ終端 */
    static final int CSTR_TRUE  = (1);             /* ＣＳＴＲ_Ｔ状態値：正常値 */
    
    int bufsize () {
        return string.length;
    }
    
    int [] int_params() {
        return (int[]) params;
    }

    static void _cstr_init(CStr_t cstr,
            char[] string, 
            CSet_t charset, 
            int pointer, 
            int status, 
            long replace,
            int replaced, 
            Object params) {
        cstr.string = string;
        cstr.charset = charset; 
        cstr.pointer = pointer;
        cstr.status = status;
        cstr.replace = replace;
        cstr.replaced = replaced;
        cstr.params = params;
        // Only the CSET_JIS constant, not CSET_ISO2022_JP, sets the first two params to 1. Params
        // must then be an int array of at least two elements, or the cast or the store throws.
        if (charset.equals(CSet_t.CSET_JIS)) {
            cstr.int_params()[0] = 1;
            cstr.int_params()[1] = 1;
        }
    }

    CStr_t(char[] string, CSet_t charset, int pointer, int status, long replace, int replaced, Object params) {
        _cstr_init(this, string, charset, pointer, status, replace, replaced, params);
    }
}
