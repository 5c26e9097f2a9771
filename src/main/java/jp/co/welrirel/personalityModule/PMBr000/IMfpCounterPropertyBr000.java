package jp.co.welrirel.personalityModule.PMBr000;

/**
 * カウンタ項目インターフェース.<br>
 */
public interface IMfpCounterPropertyBr000 {
	/*****************************************************************
	 * カウンタ項目取得
	 * 
	 * @return カウンタ項目値
	 ****************************************************************/

	public int retValue();
	
}
