package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * Ascii文字定義クラス。<BR>
 * 
 */
final class Ascii {

	/** 0x00-0x1F: entry i holds value i. */
	static final char[] CONTROL_SET = range(0x00, 0x20);
	/** 0x20-0x7F: entry i holds value 0x20 + i. */
	static final char[] USASCII_SET = range(0x20, 0x80);

	private static char[] range(int from, int to) {
		char[] set = new char[to - from];
		for (int i = 0; i < set.length; i++) {
			set[i] = (char) (from + i);
		}
		return set;
	}
}
