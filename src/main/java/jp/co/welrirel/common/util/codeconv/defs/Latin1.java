package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * ISO-8859-1 (Latin1)文字セット定義クラス。<BR>
 * 
 */
public final class Latin1 {

	/** Computed when the class loads from the JDK's ISO-8859-1. */
	private static final ICSetTblInfo info = JdkCSetTbl.singleByteAscii("ISO-8859-1");

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
