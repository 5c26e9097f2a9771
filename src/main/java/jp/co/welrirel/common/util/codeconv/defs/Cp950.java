package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * CP950文字セット定義クラス。<BR>
 * 
 */
public final class Cp950 {

	/** Computed when the class loads from the JDK's x-windows-950. */
	private static final ICSetTblInfo info = JdkCSetTbl.doubleByte("x-windows-950", JdkCSetTbl.EUC_LEAD);

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
