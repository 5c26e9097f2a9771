package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * ISO-8859-2 (Latin2)文字セット定義クラス。<BR>
 * 
 */
public final class Latin2 {

	/** Computed when the class loads from the JDK's ISO-8859-2. */
	private static final ICSetTblInfo info = JdkCSetTbl.singleByte("ISO-8859-2");

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
