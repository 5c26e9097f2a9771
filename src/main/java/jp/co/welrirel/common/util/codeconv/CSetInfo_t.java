/*
 * Holds what the converter needs for one code set: the tables to and from UCS with their sizes,
 * the code kind, the byte width of its terminating null and a skip flag. Each subclass supplies
 * the six functions that read, write and map one character of a CStr_t.
 */
package jp.co.welrirel.common.util.codeconv;

import jp.co.welrirel.common.util.codeconv.defs.ICSetTblInfo;

abstract class CSetInfo_t {
    int         flag;           /* 空き容量確認のスキップフラグ */
    Object      ucs_set;        /* ＵＣＳへの変換テーブル */
    int         ucs_set_num;    /* ucs_set_num */
    Object      code_set;       /* コードセットへの変換テーブル */
    int         code_set_num;   /* code_set_num */
    CSetType_t  cset_type;      /* コード種別 */
    int         null_size;      /* null文字のバイト数 */
    
    CSetInfo_t(int   flag,/* 空き容量確認のスキップフラグ */
            Object      ucs_set,        /* ＵＣＳへの変換テーブル */
            int         ucs_set_num,    /* ucs_set_num */
            Object      code_set,       /* コードセットへの変換テーブル */
            int         code_set_num,   /* code_set_num */
            CSetType_t  cset_type,      /* コード種別 */
            int         null_size)      /* null文字のバイト数 */
    {
        this.flag           = flag;
        this.ucs_set        = ucs_set;
        this.ucs_set_num    = ucs_set_num;
        this.code_set       = code_set;
        this.code_set_num   = code_set_num;
        this.cset_type      = cset_type;
        this.null_size      = null_size;
    }
    /**
     * コンストラクタ
     */
    CSetInfo_t(ICSetTblInfo info, CSetType_t cset_type, int null_size) {
        // Built from a table-info source, this constructor always sets the flag to 1 and takes
        // both tables and their sizes from that source. The other constructor lets the caller
        // choose every field, including the flag.
        flag = 1;
        ucs_set = info.getUcsSet();
        ucs_set_num = info.getUcsSetNum();
        code_set = info.getCodeSet();
        code_set_num = info.getCodeSetNum();
        this.cset_type = cset_type;
        this.null_size = null_size;
    }
    
    abstract  long ucs4_get_func(CStr_t cstr); /* ＵＣＳ４取得関数ポインタ */
    abstract  long cval_get_func(CStr_t cstr); /* コード値取得関数ポインタ */
    abstract  int ucs4_set_func(CStr_t cstr, long n); /* ＵＣＳ４設定関数ポインタ */
    abstract  int cval_set_func(CStr_t cstr, long n); /* コード値設定関数ポインタ */
    abstract  long ucs4_conv_func(long ucs4, CSet_t cset); /* コード値、ＵＣＳ４変換関数 */
    abstract  long cval_conv_func(long cval, CSet_t cset); /* コード値、ＵＣＳ４変換関数 */
    
}
