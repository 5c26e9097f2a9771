package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * CP936文字セット定義クラス。<BR>
 * 
 */
public final class Cp936 {

	/** Computed when the class loads from the JDK's GBK. */
	private static final ICSetTblInfo info = JdkCSetTbl.doubleByte("GBK", JdkCSetTbl.EUC_LEAD);

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
