package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * GB2312文字セット定義クラス。<BR>
 * 
 */
public final class Gb2312 {

	/** Computed when the class loads from the JDK's GB2312. */
	private static final ICSetTblInfo info = JdkCSetTbl.doubleByte("GB2312", JdkCSetTbl.EUC_LEAD);

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
