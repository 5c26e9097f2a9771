package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * KOI8-R文字セット定義クラス。<BR>
 * 
 */
public final class Koi8_r {

	/** Computed when the class loads from the JDK's KOI8-R. */
	private static final ICSetTblInfo info = JdkCSetTbl.singleByte("KOI8-R");

	public static ICSetTblInfo getInfo() {
		return info;
	}
}
