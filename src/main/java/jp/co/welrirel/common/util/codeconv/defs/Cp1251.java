package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * CP1251文字セット定義クラス。<BR>
 * 
 */
public final class Cp1251 {

	/** Computed when the class loads from the JDK's windows-1251. */
	private static final ICSetTblInfo info = JdkCSetTbl.singleByte("windows-1251");

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
