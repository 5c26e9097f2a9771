package jp.co.welrirel.common.util.codeconv.defs;

import java.nio.charset.Charset;
import java.util.function.IntPredicate;

/**
 * 
 * JDKの文字セットから作る文字セット変換情報クラス。<BR>
 * 
 */
final class JdkCSetTbl implements ICSetTblInfo {

	/** Sjis reader: a byte from 0x80 below 0xA0 or above 0xDF leads a pair. */
	static final IntPredicate SJIS_LEAD = b -> b >= 0x80 && (b < 0xA0 || b > 0xDF);
	/** EUC-style reader (GB2312, CP936, BIG5, CP949, CP950): every byte from 0x80 leads a pair. */
	static final IntPredicate EUC_LEAD = b -> b >= 0x80;

	/** ucs_set[code value] = UCS value; a pair is one code value, lead << 8 | trail. 0 = not mapped. */
	private final int[] ucs_set;
	/** code_set[UCS value] = code value, int[] or char[]; 0 = not mapped. */
	private final Object code_set;
	private final int code_set_num;

	/** A single-byte set: 256 codes. */
	static ICSetTblInfo singleByte(String charset) {
		return new JdkCSetTbl(charset, null, false);
	}

	/** A single-byte set read as ASCII type (Latin1), whose code_set is char[]. */
	static ICSetTblInfo singleByteAscii(String charset) {
		return new JdkCSetTbl(charset, null, true);
	}

	/** A double-byte set: 65536 codes; the bytes that lead tells which pairs the reader produces. */
	static ICSetTblInfo doubleByte(String charset, IntPredicate lead) {
		return new JdkCSetTbl(charset, lead, false);
	}

	private JdkCSetTbl(String name, IntPredicate lead, boolean charCodeSet) {
		Charset cs = Charset.forName(name);
		ucs_set = new int[lead == null ? 0x100 : 0x10000];
		int max = 0;
		// Decode every code the reader can produce; index 0 stays 0 (NUL ends the string).
		for (int code = 1; code < ucs_set.length; code++) {
			boolean pair = code > 0xFF;
			// A pair needs a leading first byte; a single byte must not be one.
			if (lead != null && lead.test(pair ? code >> 8 : code) != pair) {
				continue;
			}
			String s = new String(pair ? new byte[] {(byte) (code >> 8), (byte) code}
					: new byte[] {(byte) code}, cs);
			if (s.length() == 1 && s.charAt(0) != '\uFFFD') {
				ucs_set[code] = s.charAt(0);
				max = Math.max(max, s.charAt(0));
			}
		}
		// The inverse: the lowest code of a character, or the code the JDK's encoder writes for it.
		int[] codes = new int[max + 1];
		for (int code = ucs_set.length - 1; code > 0; code--) {
			if (ucs_set[code] != 0) {
				codes[ucs_set[code]] = code;
			}
		}
		for (int ucs = 1; ucs < codes.length; ucs++) {
			if (codes[ucs] == 0) {
				continue;
			}
			byte[] b = String.valueOf((char) ucs).getBytes(cs);
			int enc = b.length == 1 ? b[0] & 0xFF : b.length == 2 ? (b[0] & 0xFF) << 8 | b[1] & 0xFF : 0;
			if (enc < ucs_set.length && ucs_set[enc] == ucs) {
				codes[ucs] = enc;
			}
		}
		if (charCodeSet) {
			char[] chars = new char[codes.length];
			for (int i = 0; i < codes.length; i++) {
				chars[i] = (char) codes[i];
			}
			code_set = chars;
		} else {
			code_set = codes;
		}
		code_set_num = codes.length;
	}

	@Override
	public Object getUcsSet() {
		return ucs_set;
	}

	@Override
	public int getUcsSetNum() {
		return ucs_set.length;
	}

	@Override
	public Object getCodeSet() {
		return code_set;
	}

	@Override
	public int getCodeSetNum() {
		return code_set_num;
	}
}
