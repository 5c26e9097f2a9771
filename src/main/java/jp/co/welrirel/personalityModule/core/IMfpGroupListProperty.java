package jp.co.welrirel.personalityModule.core;

import java.util.ArrayList;

import org.snmp4j.smi.OID;

/**
 * Holds repeated lists of child properties. selectChild counts lists from 1, so the first list is
 * index 1, not 0.
 */
public interface IMfpGroupListProperty {
	
	/**
	 * 指定のリスト名とインデックスの子プロパティを返す。
	 * @param prptName プロパティ名
	 * @param index 何番目のリストの中か
	 * @return IMfpPropertyオブジェクト
	 * インデックスは、実際の数と見なす。（配列の添え字ではない）
	 */
	public IMfpProperty selectChild( String prptName, int index );
	
	/**
	 * GroupListで処理する、リストの子プロパティオブジェクトを指定のインデックスのリストに追加する。
	 * @param var OID
	 * @param index リスト番号
	 */
	public void addChild( OID var, int index );
	
	/**
	 * リストの要素配列を返す。
	 * @return
	 */
	public ArrayList<MfpListProperty> getLIST();
	
	/**
	 * prepareメソッド
	 * ※具象クラス内部で呼ばれる
	 */
	public void prepare();

}
