/*
 * Contract for list properties that collect named child properties for processing.
 */
package jp.co.welrirel.personalityModule.core;

public interface IMfpListProperty {

	/**
	 * リストの子要素を下位クラスで処理するために配列に追加する。
	 * @return なし
	 */
	public void appendChild( String prptName, IMfpProperty appendPrpt );
}
