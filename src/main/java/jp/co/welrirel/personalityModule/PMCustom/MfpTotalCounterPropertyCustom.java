/*
 * Counter whose value is the sum of other properties named by paths in couterTbl. Each path is
 * resolved from the target root, not from this node's own children. getValue recomputes the sum on
 * every call and writes it as this node's "value" before returning it.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.IMfpValueProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * カウンタ情報のValueの合計値のリストを提供するクラス。 親クラス:MfpCounterProperty
 * 用途：MfpCounterPrintPagesProperty,MfpCounterScanPagesProperty
 */
public class MfpTotalCounterPropertyCustom extends MfpCounterPropertyCustom {

	/**
	 * Every entry is resolved with mfpTarget.selectProperty, and retTotalvalue loops over all of
	 * them, so the table must be set before getValue is called.
	 */
	String couterTbl[] = null;

	/**
	 * コンストラクタ。
	 * @param parent 上位プロパティ
	 * @param name プロパティ名称
	 * @param couterTbl カウンタテーブル
	 */
	MfpTotalCounterPropertyCustom(MfpProperty parent, String name, String[] couterTbl) {
		super(parent);
		super.setPropertyName(name);
		this.couterTbl = couterTbl;
	}

	/**
	 * カウンタ情報を取得するメソッド。
	 * 
	 * @return カウンタ情報
	 */
	public int getValue() {
		int value = retTotalvalue();
		super.setPropertyValue("value", Integer.toString(value));
		return value;
	}
	
	/**
	 * テーブル指定の各カウンタプロパティの値の合計を得るメソッド。
	 * テーブルで指定されたプロパティの中でnullや属性値が取得できなかったときは、そのプロパティを無効とする。
	 * すなわち、１つでも正常に属性値が取得できたらそれを加算値に加える。
	 * 
	 * @return カウンタプロパティが作成した値の総和
	 */
	public int retTotalvalue() {
		int total = 0;
		
		for(int i=0; i< couterTbl.length; i++) {
			IMfpProperty propety = mfpTarget.selectProperty(couterTbl[i]);
			
			if((propety != null) && 
					(propety.retPropertyType() == IMfpProperty.PropertyType.TYPE_VALUE)) {
				IMfpValueProperty valuePropety = (IMfpValueProperty)propety;
				String value = valuePropety.getValue();
				if(!value.equals("#N/A")) {
					try {
						total += Integer.parseInt(value);
					} catch (NumberFormatException e) {
						log.warn("Invalid value. " + e.getMessage());
					}
				}
			}
		}
		return total;
	}
}
