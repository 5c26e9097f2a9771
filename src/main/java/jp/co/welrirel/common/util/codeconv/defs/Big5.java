package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * BIG5文字セット定義クラス。<BR>
 * 
 */
public final class Big5 {

	/** Computed when the class loads from the JDK's Big5. */
	private static final ICSetTblInfo info = JdkCSetTbl.doubleByte("Big5", JdkCSetTbl.EUC_LEAD);

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
