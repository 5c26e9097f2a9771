package jp.co.welrirel.common.util.codeconv.defs;

/**
 * 
 * 文字セット変換情報IFクラス。<BR>
 *
 */
public interface ICSetTblInfo {

	/**
	 * 文字セットの取得(UCS)を行います。
	 * @return 文字セット(UCS) Object
	 */
	Object getUcsSet();

	/**
	 *文字セットのサイズを取得します。<BR>
	 *・サイズ(UCS)
	 *
	 *@return int 文字セットのサイズ<BR>
	 */
	int getUcsSetNum();

	/**
	 *文字セットの取得を行います。<BR>
	 *・文字セット・コード<BR>
	 *
	 *@return Object 文字セット・コード<BR>
	 */
	Object getCodeSet();

	/**
	 *文字セットのサイズを取得します。<BR>
	 *・サイズ(コード)<BR>
	 *
	 *@return int 文字セットのサイズ<BR>
	 */
	int getCodeSetNum();

}
