package jp.co.welrirel.common.util.codeconv;

/**
 * Every constant carries an index; an alias shares the index of the code set it names, so
 * index-based lookups treat both alike.
 */
public enum CSet_t {
    /* ＭＦＰが対応するコードセットの定義 */
    /* 以降の定義は絶対に変更しないこと */
    CSET_USASCII,        /* US-ASCII */
    CSET_8859_1,         /* 8859-1 */
    CSET_8859_2,         /* 8859-2 */
    CSET_8859_3,         /* 8859-3 */
    CSET_8859_4,         /* 8859-4 */
    CSET_8859_5,         /* 8859-5 */
    CSET_8859_6,         /* 8859-6 */
    CSET_8859_7,         /* 8859-7 */
    CSET_8859_8,         /* 8859-8 */
    CSET_8859_9,         /* 8859-9 */
    CSET_8859_10,        /* 8859-10 */
    CSET_8859_11,        /* 8859-11 */
    CSET_8859_12,        /* 8859-12 */
    CSET_8859_13,        /* 8859-13 */
    CSET_8859_14,        /* 8859-14 */
    CSET_8859_15,        /* 8859-15 */
    CSET_8859_16,        /* 8859-16 */
    CSET_CP1250,         /* CP-1250 */
    CSET_CP1251,         /* CP-1251 */
    CSET_CP1252,         /* CP-1252 */
    CSET_CP1253,         /* CP-1253 */
    CSET_CP1254,         /* CP-1254 */
    CSET_CP1255,         /* CP-1255 */
    CSET_CP1256,         /* CP-1256 */
    CSET_CP1257,         /* CP-1257 */
    CSET_CP1258,         /* CP-1258 */
    CSET_CP932,          /* CP-932 */
    CSET_CP936,          /* CP-936 */
    CSET_CP949,          /* CP-949 */
    CSET_CP950,          /* CP-950 */
    CSET_SHIFTJIS,       /* ShiftJIS */
    CSET_ISO2022_JP,     /* ISO-2022-JP */
    CSET_EUC_JP,         /* EUC_JP */
    CSET_GB2312,         /* GB2312 */
    CSET_BIG5,           /* BIG5 */
    CSET_EUC_TW,         /* EUC_TW */
    CSET_KOI8_R,         /* KOI8-R */
    CSET_UCS2,           /* UCS2（普通エンディアン） */
    CSET_UCS2B,          /* BIGENDIAN(UCS2B) */
    CSET_UCS2L,          /* LITTLEENDIAN(UCS2L) */
    CSET_UCS4,           /* UCS4 */
    CSET_UTF8,           /* UTF8 */
    /**
     * CSET_num's ordinal equals the number of real code sets: USASCII is 0, UTF8 is 41, CSET_num
     * is 42. Aliases sit after it so that count and the earlier indices stay fixed.
     */
    CSET_num,            /* CSET_num */
    // 以降の定義は自由に変更可
    // 別名定義：インデックスは元のコードセットと同じ値になる
    CSET_LATIN1(CSET_8859_1),         /* alias `LATIN1' */
    CSET_LATIN2(CSET_8859_2),         /* Latin-2 */
    CSET_CYRILLIC(CSET_8859_5),       /* alias `Russian' */
    CSET_GREEK(CSET_8859_7),          /* Greek */
    CSET_LATIN5(CSET_8859_9),         /* alias `Turkish' */
    CSET_WINLATIN1(CSET_CP1252),      /* alias `WINLATIN1' */
    CSET_WINLATIN2(CSET_CP1250),      /* alias `WINLATIN2' */
    CSET_WINCYRILLIC(CSET_CP1251),    /* alias `WINCYRILLIC' */
    CSET_WINGREEK(CSET_CP1253),       /* alias `WINGREEK' */
    CSET_WINTURKISH(CSET_CP1254),     /* alias `WINTURKISH' */
    CSET_WINHEBREW(CSET_CP1255),      /* alias `WINHEBREW' */
    CSET_SJIS(CSET_CP932),            /* alias `SJIS' */
    CSET_EUCJP(CSET_EUC_JP),          /* alias `EUCJP' */
    CSET_JIS(CSET_ISO2022_JP);        /* alias `JIS' */

    private int index;

    /**
     * Real code set: the index is its own ordinal.
     */
    CSet_t() {
        index = this.ordinal();
    }
    
    /**
     * Alias: copies the index of an earlier constant. CSET_SJIS has ordinal 54 but index 26, the
     * same as CSET_CP932; ordinal() and == still tell the alias apart.
     */
    CSet_t(CSet_t org) {
        index = org.index;
    }

    int getIndex() {
        return index;
    }
}
