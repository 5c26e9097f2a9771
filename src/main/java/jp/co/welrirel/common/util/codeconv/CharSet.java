/*
 * Builds a fixed table that maps each CSet_t character-set index to a CSetInfo_t object, and
 * serves that table to the rest of the conversion code. Each entry overrides six callbacks: read a
 * code value or a UCS-4 value from a CStr_t, write one back, or convert between that set's code
 * values and UCS-4. Each callback hands the work to a matching static routine in Code. The static
 * initializer fills every slot once, when the class is first initialized, and getCSetInfo then
 * returns entries by enum or by raw index. Entries guarded by Support.check get their live
 * callbacks only when that call returns true; otherwise the slot gets the shared disable object,
 * whose callbacks all throw InternalError. _check_charset combines a range check on the index with
 * the entry's flag field, so callers can test a set before invoking its callbacks.
 */
package jp.co.welrirel.common.util.codeconv;

import jp.co.welrirel.common.util.codeconv.defs.Big5;
import jp.co.welrirel.common.util.codeconv.defs.Cp1251;
import jp.co.welrirel.common.util.codeconv.defs.Cp1253;
import jp.co.welrirel.common.util.codeconv.defs.Cp1254;
import jp.co.welrirel.common.util.codeconv.defs.Cp1255;
import jp.co.welrirel.common.util.codeconv.defs.Cp936;
import jp.co.welrirel.common.util.codeconv.defs.Cp949;
import jp.co.welrirel.common.util.codeconv.defs.Cp950;
import jp.co.welrirel.common.util.codeconv.defs.Gb2312;
import jp.co.welrirel.common.util.codeconv.defs.ICSetTblInfo;
import jp.co.welrirel.common.util.codeconv.defs.Iso8859_5;
import jp.co.welrirel.common.util.codeconv.defs.Iso8859_7;
import jp.co.welrirel.common.util.codeconv.defs.Iso8859_9;
import jp.co.welrirel.common.util.codeconv.defs.Koi8_r;
import jp.co.welrirel.common.util.codeconv.defs.Latin1;
import jp.co.welrirel.common.util.codeconv.defs.Latin2;
import jp.co.welrirel.common.util.codeconv.defs.Sjis;
import jp.co.welrirel.common.util.codeconv.defs.Usascii;
import jp.co.welrirel.common.util.codeconv.defs.Winlatin1;
import jp.co.welrirel.common.util.codeconv.defs.Winlatin2;

/**
 * CharSet<br>
 * 文字コードセットの共通データと定義クラスです。<br>
 */
class CharSet {
	/**
	 * ESC, SO and SI are the ASCII control codes 0x1B, 0x0E and 0x0F, which ISO-2022 style streams
	 * use to start escape sequences and to shift between character modes.
	 */
	static final char JIS_ESC = 0x1b;
	static final char JIS_SO = 0x0e;
	static final char JIS_SI = 0x0f;
	
	// JISエスケープパターン
	static final int JIS_ASCII = 1;
	/**
	 * JIS_ASCII, JIS_HKANA and JIS_KANJI take the distinct values 1, 2 and 3, so a mode variable
	 * compared against them can tell the three escape states apart, and a mode holding 0 matches
	 * none of them.
	 */
	static final int JIS_HKANA = 2;
	static final int JIS_KANJI = 3;

	/**
	 * 文字セットが利用可能か否かチェック<br>
	 * @param charset 文字
	 * @return 正否
	 */
	static int _check_charset(CSet_t charset) {
		// charsetの範囲チェック
		if (charset.getIndex() < 0 || charset.getIndex() >= CSet_t.CSET_num.getIndex()) {
			// The range test must run before the table lookup: a negative index, or one at or past
			// CSET_num, would make getCSetInfo index outside cset_info and throw
			// ArrayIndexOutOfBoundsException instead of returning 0.
			return 0;
		}
		// 文字セットの利用可能性をチェック
		CSetInfo_t cinfo = getCSetInfo(charset);
		// Only an entry whose flag is exactly 1 counts as usable; any other value yields 0. The
		// index was range-checked just above, so the lookup stays inside the array, and cinfo is
		// non-null as long as the static block assigned that slot.
		if (cinfo.flag != 1) {
			return 0;
		}
		
		// The result is an int, 1 for usable and 0 otherwise, rather than a boolean. Example: an
		// in-range set whose entry carries flag 1 passes both tests and returns 1, while CSET_num
		// itself fails the range test and returns 0.
		return 1;
	}

	/**
	 * 未実装<br>
	 * 文字セットの文字コード範囲をチェック<br>
	 * @param code 文字
	 * @param cset 文字セット
	 * @return 正否
	 */
	static int _check_cval(long code, CSet_t cset) {
		int err = 1;
		return err;
	}

	/**
	 * 文字セット毎の関係する Callback 関数を取得(enum を引数とする)<br>
	 * @param idx 文字セット
	 * @return 文字セット情報
	 */
	static CSetInfo_t getCSetInfo(CSet_t idx) {
		// This overload only extracts getIndex() and forwards it, so both overloads read the same
		// slot. A null enum fails with NullPointerException at idx.getIndex() before any lookup
		// happens.
		return getCSetInfo(idx.getIndex());
	}

	/**
	 * 文字セット毎の関係する Callback 関数を取得<br>
	 * @param idx 文字セット
	 * @return 文字セット情報
	 */
	static CSetInfo_t getCSetInfo(int idx) {
		// This overload has no bounds check: an int outside 0 to CSET_num-1 throws
		// ArrayIndexOutOfBoundsException, so callers without a known-good index should call
		// _check_charset first. The result is the table's own entry object, not a copy, so the
		// same instance comes back on every call for a given index.
		return cset_info[idx];
	}

	/**
	 * 文字セット情報定義
	 */
    private static final CSetInfo_t[] cset_info = new CSetInfo_t[CSet_t.CSET_num.getIndex()];
    
    static {
        // 利用不可の文字セット
        CSetInfo_t disable = new CSetInfo_t(0,null,0,null,0,null,0) {
            // One disable object is shared by every unavailable set; it is built with the
            // seven-argument constructor, passing only zeros and nulls. Each of its six callbacks
            // throws InternalError, so code that skips _check_charset and calls into a disabled
            // set fails at once instead of returning a made-up code value.
            @Override
            public long cval_get_func(CStr_t str) {
                // InternalError is an Error, not an Exception, so ordinary catch (Exception)
                // handlers around conversion calls do not intercept it.
                throw new InternalError("disable.");
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                throw new InternalError("disable.");
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                throw new InternalError("disable.");
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs){
                throw new InternalError("disable.");
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset){
                throw new InternalError("disable.");
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset){
                throw new InternalError("disable.");
            }
        };
        // 変換テーブルなし
        ICSetTblInfo null_info = new ICSetTblInfo() {
            // null_info represents the absence of a conversion table: both table getters return
            // null and both counts return 0. It is passed to the ISO-2022-JP, EUC-JP, UCS-2, UCS-4
            // and UTF-8 entries, which take no table from the defs package. Anything reading a
            // table through this interface must treat a count of 0 as empty before touching the
            // null table object.
            @Override
            public Object getUcsSet() {
                return null;
            }
            @Override
            public int getUcsSetNum() {
                return 0;
            }
            @Override
            public Object getCodeSet() {
                return null;
            }
            @Override
            public int getCodeSetNum() {
                return 0;
            }
        };

        // US-ASCII is installed without a Support.check guard, so this slot is never replaced by
        // disable. It and ISO-8859-1 are the only entries typed CSETTYPE_ASCII and share the
        // _get_ascii/_set_ascii family of routines; the table passed to the constructor (Usascii
        // here, Latin1 below) is what sets them apart.
        cset_info[CSet_t.CSET_USASCII.getIndex()] = new CSetInfo_t(Usascii.getInfo(), CSetType_t.CSETTYPE_ASCII, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_ascii(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                // Each entry pairs a code-value routine with a UCS-4 routine. The table-driven
                // sets use two different Code methods, while the Unicode sets at the end route
                // both to one method.
                return Code._get_ascii_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_ascii(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_ascii_ucs(str, ucs);
            }
            // Both conversion callbacks receive the CSet_t along with the value. This is what lets
            // a single Code routine such as _conv_ucs_from_cval serve many entries. ucs4_conv_func
            // maps a code value to UCS-4; cval_conv_func maps UCS-4 back to a code value.
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_ascii_from_ucs(ucs4, cset);
            }
        };

        // ISO-8859-1 uses the same ASCII-family routines as US-ASCII but carries the Latin1
        // tables. The ternary evaluates Support.check once, during class initialization; when that
        // call returns false, the slot receives the shared disable object and the anonymous entry
        // is never constructed.
        cset_info[CSet_t.CSET_8859_1.getIndex()] = Support.check(true) ? 
        		new CSetInfo_t(Latin1.getInfo(), CSetType_t.CSETTYPE_ASCII, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_ascii(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_ascii_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_ascii(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_ascii_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_ascii_from_ucs(ucs4, cset);
            }
        } :  disable;

        // ISO-8859-2 is the first CSETTYPE_1BYTE entry. Every 1BYTE entry uses _get_cval1,
        // _set_cval1, their _ucs variants and _conv_cval1_from_ucs, and differs only in the defs
        // table handed to the constructor, here Latin2.
        cset_info[CSet_t.CSET_8859_2.getIndex()] = Support.check(true) ? 
        		new CSetInfo_t(Latin2.getInfo(), CSetType_t.CSETTYPE_1BYTE, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_cval1(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_cval1_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_cval1(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_cval1_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                // Every table-driven entry in this file, single-byte or multibyte, sends UCS-4
                // back to a code value through this same _conv_cval1_from_ucs routine, passing its
                // own cset.
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } : disable;
        // ISO-8859-3 and ISO-8859-4 go straight to disable with no Support.check call, so no
        // setting can make them available.
        cset_info[CSet_t.CSET_8859_3.getIndex()] = disable;
        cset_info[CSet_t.CSET_8859_4.getIndex()] = disable;
        // Same single-byte callback set as ISO-8859-2, given the Iso8859_5 tables.
        cset_info[CSet_t.CSET_8859_5.getIndex()] = Support.check(true) ? 
        		new CSetInfo_t(Iso8859_5.getInfo(), CSetType_t.CSETTYPE_1BYTE, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_cval1(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_cval1_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_cval1(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_cval1_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } : disable;

        // ISO-8859-6 is assigned disable unconditionally.
        cset_info[CSet_t.CSET_8859_6.getIndex()] = disable;

        // Same single-byte callback set, given the Iso8859_7 tables.
        cset_info[CSet_t.CSET_8859_7.getIndex()] = Support.check(true) ? 
        			new CSetInfo_t(Iso8859_7.getInfo(), CSetType_t.CSETTYPE_1BYTE, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_cval1(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_cval1_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
               return Code._set_cval1(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_cval1_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } : disable;

        // ISO-8859-8 is assigned disable unconditionally.
        cset_info[CSet_t.CSET_8859_8.getIndex()] = disable;
        // Same single-byte callback set, given the Iso8859_9 tables.
        cset_info[CSet_t.CSET_8859_9.getIndex()] = Support.check(true) ? 
        		new CSetInfo_t(Iso8859_9.getInfo(), CSetType_t.CSETTYPE_1BYTE, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_cval1(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_cval1_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_cval1(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_cval1_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } : disable;
        // ISO-8859-10 through ISO-8859-16 are all disabled. Each slot still gets an explicit
        // assignment, so none of them stays null and _check_charset can read their flag.
        cset_info[CSet_t.CSET_8859_10.getIndex()] = disable;
        cset_info[CSet_t.CSET_8859_11.getIndex()] = disable;
        cset_info[CSet_t.CSET_8859_12.getIndex()] = disable;
        cset_info[CSet_t.CSET_8859_13.getIndex()] = disable;
        cset_info[CSet_t.CSET_8859_14.getIndex()] = disable;
        cset_info[CSet_t.CSET_8859_15.getIndex()] = disable;
        cset_info[CSet_t.CSET_8859_16.getIndex()] = disable;

        // Code page 1250 reuses the single-byte callbacks with the Winlatin2 tables.
        cset_info[CSet_t.CSET_CP1250.getIndex()] = Support.check(true) ? 
            new CSetInfo_t(Winlatin2.getInfo(), CSetType_t.CSETTYPE_1BYTE, 1) {
                @Override
                public long cval_get_func(CStr_t str) {
                    return Code._get_cval1(str);
                }
                @Override
                public long ucs4_get_func(CStr_t str) {
                    return Code._get_cval1_ucs(str);
                }
                @Override
                public int  cval_set_func(CStr_t str, long code) {
                    return Code._set_cval1(str, code);
                }
                @Override
                public int  ucs4_set_func(CStr_t str, long ucs) {
                    return Code._set_cval1_ucs(str, ucs);
                }
                @Override
                public long ucs4_conv_func(long code, CSet_t cset) {
                    return Code._conv_ucs_from_cval(code, cset);
                }
                @Override
                public long cval_conv_func(long ucs4, CSet_t cset) {
                    return Code._conv_cval1_from_ucs(ucs4, cset);
                }
            } :  disable;

        // This entry is guarded by Support.check(false) rather than Support.check(true); whatever
        // that call returns decides whether the Cp1251 tables are wired in or the slot gets
        // disable. The false argument is also used for CP1253, CP1254, CP936, CP949, CP950,
        // ISO-2022-JP and KOI8-R, and all other guarded entries pass true.
        cset_info[CSet_t.CSET_CP1251.getIndex()] = Support.check(false) ? 
                new CSetInfo_t(Cp1251.getInfo(), CSetType_t.CSETTYPE_1BYTE, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_cval1(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_cval1_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_cval1(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_cval1_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } :  disable;
        // Code page 1252 reuses the single-byte callbacks with the Winlatin1 tables, under a
        // Support.check(true) guard.
        cset_info[CSet_t.CSET_CP1252.getIndex()] = Support.check(true) ? 
                new CSetInfo_t(Winlatin1.getInfo(), CSetType_t.CSETTYPE_1BYTE, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_cval1(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_cval1_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_cval1(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_cval1_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } :  disable;
        // Code page 1253 uses the single-byte callbacks with the Cp1253 tables, under the
        // false-argument guard.
        cset_info[CSet_t.CSET_CP1253.getIndex()] = Support.check(false) ? 
                new CSetInfo_t(Cp1253.getInfo(), CSetType_t.CSETTYPE_1BYTE, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_cval1(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_cval1_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_cval1(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_cval1_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } :  disable;
        // Code page 1254 uses the single-byte callbacks with the Cp1254 tables, under the
        // false-argument guard.
        cset_info[CSet_t.CSET_CP1254.getIndex()] = Support.check(false) ? 
                new CSetInfo_t(Cp1254.getInfo(), CSetType_t.CSETTYPE_1BYTE, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_cval1(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_cval1_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_cval1(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_cval1_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } :  disable;
        // Code page 1255 uses the single-byte callbacks with the Cp1255 tables, under a
        // Support.check(true) guard.
        cset_info[CSet_t.CSET_CP1255.getIndex()] = Support.check(true) ? 
                new CSetInfo_t(Cp1255.getInfo(), CSetType_t.CSETTYPE_1BYTE, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_cval1(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_cval1_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_cval1(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_cval1_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } :  disable;
        // Code pages 1256, 1257 and 1258 are assigned disable unconditionally.
        cset_info[CSet_t.CSET_CP1256.getIndex()] = disable;
        cset_info[CSet_t.CSET_CP1257.getIndex()] = disable;
        cset_info[CSet_t.CSET_CP1258.getIndex()] = disable;

        // CP932 is typed CSETTYPE_KANJI and given the Sjis tables. Reading and writing go through
        // the dedicated _get_sjis/_set_sjis routines, while both conversion directions use the
        // same routines as the single-byte sets, each told the target set through cset.
        cset_info[CSet_t.CSET_CP932.getIndex()] = Support.check(true) ? 
    		new CSetInfo_t(Sjis.getInfo(), CSetType_t.CSETTYPE_KANJI, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_sjis(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_sjis_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_sjis(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_sjis_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } : disable;
        // CP936 is typed CSETTYPE_CHINA, has its own _get_cp936/_set_cp936 read and write
        // routines, and shares the common conversion routines.
        cset_info[CSet_t.CSET_CP936.getIndex()] = Support.check(false) ? 
                new CSetInfo_t(Cp936.getInfo(), CSetType_t.CSETTYPE_CHINA, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_cp936(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_cp936_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_cp936(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_cp936_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } :  disable;
        // CP949 is also typed CSETTYPE_CHINA and follows the same pattern as CP936, with its own
        // _cp949 read and write routines and the Cp949 tables.
        cset_info[CSet_t.CSET_CP949.getIndex()] = Support.check(false) ? 
                new CSetInfo_t(Cp949.getInfo(), CSetType_t.CSETTYPE_CHINA, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_cp949(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_cp949_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_cp949(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_cp949_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } :  disable;
        // CP950 follows the CHINA pattern with the Cp950 tables and its own _cp950 read and write
        // routines.
        cset_info[CSet_t.CSET_CP950.getIndex()] = Support.check(false) ? 
                new CSetInfo_t(Cp950.getInfo(), CSetType_t.CSETTYPE_CHINA, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_cp950(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_cp950_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_cp950(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_cp950_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } :  disable;
        // CSET_SHIFTJIS is disabled unconditionally; in this table, only CSET_CP932 has the Sjis
        // tables and the sjis routines wired in.
        cset_info[CSet_t.CSET_SHIFTJIS.getIndex()] = disable;
        // ISO-2022-JP gets null_info and the KANJI type. Its four read and write callbacks go to
        // Code, but both conversion callbacks throw InternalError. For this set, UCS-4 values are
        // therefore reachable only through ucs4_get_func and ucs4_set_func.
        cset_info[CSet_t.CSET_ISO2022_JP.getIndex()] = Support.check(false) ? 
                new CSetInfo_t(null_info, CSetType_t.CSETTYPE_KANJI, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_iso2022jp(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_iso2022jp_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_iso2022jp(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_iso2022jp_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                // Throwing here rather than returning a value makes any call that expects a table
                // conversion for this set fail at once.
                throw new InternalError("not set function.");
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                throw new InternalError("not set function.");
            }
        } :  disable;
        // EUC-JP has the same shape as ISO-2022-JP: null_info, KANJI type, routed read and write
        // callbacks, and throwing conversion callbacks. It is guarded by Support.check(true)
        // rather than false.
        cset_info[CSet_t.CSET_EUC_JP.getIndex()] = Support.check(true) ? 
                new CSetInfo_t(null_info, CSetType_t.CSETTYPE_KANJI, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_eucjp(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_eucjp_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_eucjp(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_eucjp_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                throw new InternalError("not set function.");
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                throw new InternalError("not set function.");
            }
        } :  disable;

        // GB2312 is typed CSETTYPE_CHINA, has dedicated _gb2312 read and write routines, and takes
        // the Gb2312 tables for the shared conversion routines.
        cset_info[CSet_t.CSET_GB2312.getIndex()] = Support.check(true) ? 
        		new CSetInfo_t(Gb2312.getInfo(), CSetType_t.CSETTYPE_CHINA, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_gb2312(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_gb2312_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_gb2312(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_gb2312_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } :  disable;
        // Big5 is typed CSETTYPE_CHINA, has dedicated _big5 read and write routines, and takes the
        // Big5 tables.
        cset_info[CSet_t.CSET_BIG5.getIndex()] = Support.check(true) ? 
                new CSetInfo_t(Big5.getInfo(), CSetType_t.CSETTYPE_CHINA, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_big5(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                    return Code._get_big5_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_big5(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_big5_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } :  disable;
        // CSET_EUC_TW is assigned disable unconditionally.
        cset_info[CSet_t.CSET_EUC_TW.getIndex()] = disable;

        // KOI8-R reuses the single-byte callbacks with the Koi8_r tables, under the false-argument
        // guard.
        cset_info[CSet_t.CSET_KOI8_R.getIndex()] = Support.check(false) ? 
                new CSetInfo_t(Koi8_r.getInfo(), CSetType_t.CSETTYPE_1BYTE, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_cval1(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_cval1_ucs(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_cval1(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_cval1_ucs(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                return Code._conv_ucs_from_cval(code, cset);
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                return Code._conv_cval1_from_ucs(ucs4, cset);
            }
        } :  disable;

        // The UCS2, UCS2B, UCS2L, UCS4 and UTF8 entries are installed without a Support.check
        // guard and use null_info. A single Code routine reads both the code value and the UCS-4
        // value, so cval_get_func and ucs4_get_func return the same result for the same input.
        // Likewise cval_set_func and ucs4_set_func write through one routine. The table conversion
        // callbacks throw.
        cset_info[CSet_t.CSET_UCS2.getIndex()] = new CSetInfo_t(null_info, CSetType_t.CSETTYPE_UCS2, 2) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_ucs2(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                // This calls the same routine as cval_get_func, so for this set the code value and
                // the UCS-4 value are one number.
                return Code._get_ucs2(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_ucs2(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_ucs2(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                throw new InternalError("not set function.");
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                throw new InternalError("not set function.");
            }
        };
        // UCS2B has the same shape as UCS2, passing 2 as the third constructor argument, but is
        // routed to the _get_ucs2b/_set_ucs2b pair.
        cset_info[CSet_t.CSET_UCS2B.getIndex()] = new CSetInfo_t(null_info, CSetType_t.CSETTYPE_UCS2, 2) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_ucs2b(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_ucs2b(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_ucs2b(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_ucs2b(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                throw new InternalError("not set function.");
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                throw new InternalError("not set function.");
            }
        };
        // UCS2L has the same shape as UCS2, routed to the _get_ucs2l/_set_ucs2l pair.
        cset_info[CSet_t.CSET_UCS2L.getIndex()] = new CSetInfo_t(null_info, CSetType_t.CSETTYPE_UCS2, 2) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_ucs2l(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_ucs2l(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_ucs2l(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_ucs2l(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                throw new InternalError("not set function.");
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                throw new InternalError("not set function.");
            }
        };
        // UCS4 is typed CSETTYPE_UCS4 and passes 4 as the third constructor argument, where the
        // UCS-2 entries pass 2 and UTF-8 passes 1. Reads and writes go through the
        // _get_ucs4/_set_ucs4 pair.
        cset_info[CSet_t.CSET_UCS4.getIndex()] = new CSetInfo_t(null_info, CSetType_t.CSETTYPE_UCS4, 4) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_ucs4(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_ucs4(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_ucs4(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_ucs4(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                throw new InternalError("not set function.");
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                throw new InternalError("not set function.");
            }
        };
        // UTF-8 is typed CSETTYPE_UTF8 and passes 1 as the third argument; _get_utf8 and _set_utf8
        // serve both code-value and UCS-4 access. As with the other Unicode entries, the
        // conversion callbacks throw, so callers reach UCS-4 values through the get and set
        // callbacks.
        cset_info[CSet_t.CSET_UTF8.getIndex()] = new CSetInfo_t(null_info, CSetType_t.CSETTYPE_UTF8, 1) {
            @Override
            public long cval_get_func(CStr_t str) {
                return Code._get_utf8(str);
            }
            @Override
            public long ucs4_get_func(CStr_t str) {
                return Code._get_utf8(str);
            }
            @Override
            public int  cval_set_func(CStr_t str, long code) {
                return Code._set_utf8(str, code);
            }
            @Override
            public int  ucs4_set_func(CStr_t str, long ucs) {
                return Code._set_utf8(str, ucs);
            }
            @Override
            public long ucs4_conv_func(long code, CSet_t cset) {
                // Like every throwing callback in this table, this raises InternalError, which
                // only handlers for Error or Throwable catch.
                throw new InternalError("not set function.");
            }
            @Override
            public long cval_conv_func(long ucs4, CSet_t cset) {
                throw new InternalError("not set function.");
            }
        };
    }
}
