package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * CP932 (SJIS)文字セット定義クラス。<BR>
 * 
 */
public final class Sjis {

	/** Computed when the class loads from the JDK's windows-31j. */
	private static final ICSetTblInfo info = JdkCSetTbl.doubleByte("windows-31j", JdkCSetTbl.SJIS_LEAD);

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
