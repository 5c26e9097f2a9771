package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * CP1250 (WinLatin2)文字セット定義クラス。<BR>
 * 
 */
public final class Winlatin2 {

	/** Computed when the class loads from the JDK's windows-1250. */
	private static final ICSetTblInfo info = JdkCSetTbl.singleByte("windows-1250");

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
