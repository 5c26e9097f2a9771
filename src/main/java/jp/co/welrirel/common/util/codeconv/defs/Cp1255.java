package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * CP1255文字セット定義クラス。<BR>
 * 
 */
public final class Cp1255 {

	/** Computed when the class loads from the JDK's windows-1255. */
	private static final ICSetTblInfo info = JdkCSetTbl.singleByte("windows-1255");

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
