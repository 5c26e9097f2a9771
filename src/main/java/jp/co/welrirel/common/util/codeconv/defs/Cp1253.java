package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * CP1253文字セット定義クラス。<BR>
 * 
 */
public final class Cp1253 {

	/** Computed when the class loads from the JDK's windows-1253. */
	private static final ICSetTblInfo info = JdkCSetTbl.singleByte("windows-1253");

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
