/*
 * Utility counter leaf. Like its parent class, it reads "value" from the counter work list under
 * its own path, and it also reads "description" under the same path. Both lookups happen once, in
 * prepare. getValue is inherited and parses the value to an int, or -1.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

/**
 * カウンタ情報UCを提供するクラス。 親クラス:MfpProperty 
 * 子プロパティ:value description 
 * 用途：IMfpCounterProperty
 */
public class MfpUtilityCounterPropertyCustom extends MfpCounterPropertyCustom {

	/**
	 * コンストラクタ。
	 * @param parent 上位プロパティ
	 */
	MfpUtilityCounterPropertyCustom(MfpProperty parent) {
		super(parent);
	}

    /**
     * コンストラクタ。
     * @param parent 上位プロパティ
     * @param myName プロパティ名称
     */
    MfpUtilityCounterPropertyCustom(MfpProperty parent, String myName) {
        super(parent);
        this.setPropertyName(myName);
    }
    
    /**
     * 「description」プロパティの値を取得するメソッド。
     * @return description
     */
    public String getDescription() {
    	prepare();
		String value = retPropertyValue("description");
		return value;
    }

	/**
	 * 子プロパティを作成し一覧に登録するメソッド。カウンタ情報UCのうちサポート対象は、以下のとおり。
	 * ・「value」プロパティ
	 * ・「description」プロパティ
	 */
	public void prepare() {
		if (!prepareFlg) {
			String value = retTargetValue("value");
			// The key is retPath()+"/description"; a missing work list yields "#N/A", while a null
			// from the list becomes "" in Description.
			String description = retTargetValue("description");

			// Reuses the parent's Value class, so a missing value shows "#N/A" like the other
			// counters.
			putChildPropety("value", new MfpCounterPropertyCustom.Value(this, value));
			putChildPropety("description", new Description(this, description));
			prepareFlg = true;
		}
	}
	
	/**
	 * カウンタ情報「description」を、Jsonの構造にしたがって提供するクラス。 
	 * 親クラス:MfpValueProperty
	 * 子プロパティ：なし
	 * 用途：MfpUtilityCounterProperty
	 */
	public static class Description extends MfpValueProperty {
		/**
		 * コンストラクタ。
		 */
		Description(MfpProperty parent, String value) {
			super(parent);
			this.setPropertyName("description");
			if(value != null) {
				this.setValue(value);
			}else {
				this.setValue("");
			}
		}
	}
}
