package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * CP949文字セット定義クラス。<BR>
 * 
 */
public final class Cp949 {

	/** Computed when the class loads from the JDK's x-windows-949. */
	private static final ICSetTblInfo info = JdkCSetTbl.doubleByte("x-windows-949", JdkCSetTbl.EUC_LEAD);

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
