/*
 * Base for counter nodes whose value is the sum of their child counters. retValue calls the
 * subclass's prepare to create the children, then totals them through retTotalvalue. Unless
 * createValueFlg is false, it also stores the total as this node's "value" property. Each child
 * that is itself a counter is asked for its retValue, so the sums recurse down the tree. This
 * class's own prepare adds no children.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import java.util.ArrayList;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 *カウンタの合計値を取得するクラス。 
 *親クラス:MfpProperty
 *子プロパティ：なし 
 *用途：IMfpCounterProperty
 */
public class MfpTotalChildCounterPropertyCustom extends MfpProperty implements IMfpCounterPropertyCustom{
	
	/**
	 * Defaults to true, so only the three-argument constructor can stop the total from being
	 * written back as "value".
	 */
	boolean createValueFlg = true;

    /**
     * コンストラクタ。
     * @param parent 上位プロパティ
     * @param myName プロパティ名称
     * @param createValueFlg valueを生成するかどうか
     */
    MfpTotalChildCounterPropertyCustom(MfpProperty parent, String myName, boolean createValueFlg) {
        super(parent);
        this.setPropertyName(myName);
        this.createValueFlg = createValueFlg;
    }

	/**
     * コンストラクタ。
     * @param parent 上位プロパティ
     * @param myName プロパティ名称
     */
    MfpTotalChildCounterPropertyCustom(MfpProperty parent, String myName) {
        super(parent);
        this.setPropertyName(myName);
    }

	/* (非 Javadoc)
	 * @see jp.co.welrirel.personalityModule.PMCustom.IMfpCounterPropertyCustom#retValue()
	 */
	@Override
	public int retValue() {
		prepare();
		int value = retTotalvalue();
		if(createValueFlg) {
			super.setPropertyValue("value",Integer.toString(value));
		}
		return value;
	}
	
	/**
	 * このプロパティの階層の合計カウンタを取得するメソッド。
	 * @return プロパティについているカウンタ情報の中でUC以外のものの合計値
	 */
	public int retTotalvalue() {
		int total = 0;

		ArrayList<IMfpProperty> ChildProperties = retChildProperties();
		for(int i=0; i< ChildProperties.size(); i++) {
			IMfpProperty propety = ChildProperties.get(i);
			String propertyName =  propety.retPropertyName();
			// Children named UC0 to UC3 are left out of the sum; for example, children monochrome
			// 5, color 3 and UC0 7 give a total of 8.
			if(!propertyName.equals("UC0")
					&& !propertyName.equals("UC1")
					&& !propertyName.equals("UC2")
					&& !propertyName.equals("UC3")) {
				if(propety instanceof IMfpCounterPropertyCustom counterPropety) {
					int value = counterPropety.retValue();
					// A child reporting -1 (no data) is skipped rather than lowering the total.
					if( value != -1) {
						total += value;
					}
				}
			}
		}
		return total;
	}

	/**
	 * 子プロパティは作成しない。
	 */
	@Override
	public void prepare() {

	}
}
