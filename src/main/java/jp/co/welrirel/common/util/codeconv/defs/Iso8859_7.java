package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * ISO-8859-7文字セット定義クラス。<BR>
 * 
 */
public final class Iso8859_7 {

	/** Computed when the class loads from the JDK's ISO-8859-7. */
	private static final ICSetTblInfo info = JdkCSetTbl.singleByte("ISO-8859-7");

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
