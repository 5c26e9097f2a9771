package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * CP1252 (WinLatin1)文字セット定義クラス。<BR>
 * 
 */
public final class Winlatin1 {

	/** Computed when the class loads from the JDK's windows-1252. */
	private static final ICSetTblInfo info = JdkCSetTbl.singleByte("windows-1252");

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
