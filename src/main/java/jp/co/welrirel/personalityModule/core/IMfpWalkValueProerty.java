package jp.co.welrirel.personalityModule.core;

/**
 * Does not extend IMfpProperty. It declares only prepare and value access.
 */
public interface IMfpWalkValueProerty {
	
	/**
	 * prepareメソッド
	 * ※具象クラス内部で呼ばれる
	 */
	public void prepare();
	
	/**
	 * VALUEを返す
	 * @return 値
	 */
	public String getValue();
	
	/**
	 * VALUEを設定する
	 * @param value VALUE値
	 */
	public void setValue( String value );
	
}
