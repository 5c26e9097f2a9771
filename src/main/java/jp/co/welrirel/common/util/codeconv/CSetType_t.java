package jp.co.welrirel.common.util.codeconv;

/* ＣＳＭＯＤ内部で使用するコード値 */
enum CSetType_t
{
    /**
     * Width notes are per character; several CSet_t code sets can share one kind.
     */
    CSETTYPE_ASCII,                /* ASCII (1 byte) */
    CSETTYPE_1BYTE,                /* Hiragana or Latin (1 byte) */
    CSETTYPE_KANJI,                /* Kanji (2 bytes) */
    CSETTYPE_CHINA,                /* ChinaChar (2 bytes) */
    CSETTYPE_UCS2,                 /* UCS2 */
    CSETTYPE_UCS4,                 /* UCS4 */
    CSETTYPE_UTF8                  /* UTF8 */
}
