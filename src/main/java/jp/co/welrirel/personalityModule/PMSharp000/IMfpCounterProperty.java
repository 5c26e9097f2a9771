package jp.co.welrirel.personalityModule.PMSharp000;

/**
 * Counters implementing this are summed by the total properties. Others count as 0.
 */
public interface IMfpCounterProperty {

	/**
	 * カウンタ値を返却します。
	 * @return カウンタ値
	 */
	public int retValue();
}
