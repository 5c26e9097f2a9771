/*
 * Builds two 256-slot tables once, at class load: an int table and a char table, each holding the
 * Ascii control set followed by the US-ASCII set. getInfo returns an ICSetTblInfo view over them.
 */
package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * Ascii文字セット定義クラス。<BR>
 * 
 */
public final class Usascii {

	static final int[] usascii_ucs2 = new int[256];
	static final char[] usascii_set = new char[256];

	// 静的な初期化
	static {
		char[][] tbl_ucs = new char[][]
				{Ascii.CONTROL_SET, Ascii.USASCII_SET};
		int offset = 0;
		for (int j = 0; j<tbl_ucs.length;j++ ) {
			for (int i = 0; i<tbl_ucs[j].length;i++ ) {
				// Each char widens to its int value; offset places the second set right after the
				// first.
				usascii_ucs2[i+offset] = tbl_ucs[j][i];
			}
			offset += tbl_ucs[j].length;
		}
		// A zero goes in the first slot after the copied entries.
		usascii_ucs2[offset] = 0;

		char[][] tbl_set = new char[][]
				{Ascii.CONTROL_SET, Ascii.USASCII_SET};
		offset = 0;
		for (int i = 0;i<tbl_set.length;i++) {
			System.arraycopy(tbl_set[i], 0, usascii_set, offset, tbl_set[i].length);
			offset += tbl_set[i].length;
		}
		usascii_set[offset] = 0;
	}

	public static ICSetTblInfo getInfo() {
		ICSetTblInfo info = new ICSetTblInfo () {

			@Override
			public Object getUcsSet() {
				return usascii_ucs2;
			}

			@Override
			public int getUcsSetNum() {
				// Returns the full array length of 256, not the number of entries copied.
				return usascii_ucs2.length;
			}

			@Override
			public Object getCodeSet() {
				return usascii_set;
			}

			@Override
			public int getCodeSetNum() {
				return usascii_set.length;
			}
		};

		return info;
	}
}
