package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * CP1254文字セット定義クラス。<BR>
 * 
 */
public final class Cp1254 {

	/** Computed when the class loads from the JDK's windows-1254. */
	private static final ICSetTblInfo info = JdkCSetTbl.singleByte("windows-1254");

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
