package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * ISO-8859-5文字セット定義クラス。<BR>
 * 
 */
public final class Iso8859_5 {

	/** Computed when the class loads from the JDK's ISO-8859-5. */
	private static final ICSetTblInfo info = JdkCSetTbl.singleByte("ISO-8859-5");

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
