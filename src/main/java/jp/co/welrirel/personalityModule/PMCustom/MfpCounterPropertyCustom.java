/*
 * Leaf counter node that reads its number from the CounterWorkList found at
 * device/counter/CounterWorkList on the target. prepare looks up retPath()+"/value" once and wraps
 * the string in a Value child. getValue parses that child back to an int. "#N/A" marks a missing
 * value throughout, and getValue turns it, or any text that does not parse, into -1.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

/**
 * カウンタ情報を提供するクラス。 親クラス:MfpProperty
 * 子プロパティ:value 用途：MfpTotalCounterProperty
 */
public class MfpCounterPropertyCustom extends MfpProperty implements IMfpCounterPropertyCustom {
	/**
	 * Filled on first use; if the target has no CounterWorkList it stays null, and the lookup is
	 * tried again on the next call.
	 */
	TargetDeviceCounterCustom.CounterWorkList counterWorkList = null;

	/**
	 * コンストラクタ。
	 * @param parent 上位プロパティ
	 */
	MfpCounterPropertyCustom(MfpProperty parent) {
		super(parent);
	}

    /**
     * コンストラクタ。
     * @param parent 上位プロパティ
     * @param myName プロパティ名称
     */
    MfpCounterPropertyCustom(MfpProperty parent, String myName) {
        super(parent);
        this.setPropertyName(myName);
    }

	/* (非 Javadoc)
	 * @see jp.co.welrirel.personalityModule.PMCustom.IMfpCounterPropertyCustom#retValue()
	 */
	@Override
	public int retValue() {
		return getValue();
	}

	/**
	 * カウンタワークテーブルから指定したキーの値を取得するメソッド。
	 * 指定したキーが存在しない場合は"#N/A"
	 * @param targetName キーとなる文字列
	 * @return 該当したオブジェクト（無い場合は "#N/A"）
	 */
	public String retTargetValue(String targetName) {
		String value = "#N/A";
		// Example: if retPath() returns "X", asking for "value" reads key "X/value".
		String targetPath = retPath() + "/" + targetName;
		if (counterWorkList == null) {
			counterWorkList = retCounterWorkListProperty();
		}
		if (counterWorkList != null) {
			value = counterWorkList.retValue(targetPath);
		}
		
		return value;
	}

	/**
	 * ターゲットから"device/counter/CounterWorkList"のキーを持つオブジェクトを取得するメソッド。
	 * 指定したキーが存在しない場合はnullを返す
	 * @return 該当したオブジェクト
	 */
	public TargetDeviceCounterCustom.CounterWorkList retCounterWorkListProperty() {
		IMfpProperty property = mfpTarget.selectProperty("device/counter/CounterWorkList");
		
		// instanceof is false for null, so a missing node gives null here instead of an exception.
		if(property instanceof TargetDeviceCounterCustom.CounterWorkList) {
			return (TargetDeviceCounterCustom.CounterWorkList)property;
		}

		return null;
	}

	/**
	 * カウンタ情報を取得するメソッド。
	 * 
	 * @return カウンタ情報
	 */
	public int getValue() {
		prepare();
		int value = 0;
		String tmp = retPropertyValue("value");
		// Example: "42" gives 42, while "#N/A" or "abc" gives -1.
		if("#N/A".equals(tmp)) {
			value = -1;
		}else {
			try {
				value = Integer.parseInt(tmp);
			} catch (NumberFormatException e) {
				value = -1;
			}
		}
		
		return value;
	}


	/**
	 * 子プロパティを作成し一覧に登録するメソッド。カウンタ情報のうちサポート対象は、以下のとおり。
	 * ・「value」プロパティ
	 */
	public void prepare() {
		if (!prepareFlg) {
			String value = retTargetValue("value");

			putChildPropety("value", new Value(this, value));
			prepareFlg = true;
		}
	}

	/**
	 * カウンタ情報「value」を、Jsonの構造にしたがって提供するクラス。 
	 * 親クラス:MfpValueProperty
	 * 子プロパティ：なし
	 * 用途：MfpCounterProperty
	 */
	public static class Value extends MfpValueProperty {
		/**
		 * コンストラクタ。
		 */
		Value(MfpProperty parent, String value) {
			super(parent);
			this.setPropertyName("value");
			// A null from the work list is stored as "#N/A", so the serialized value shows the
			// same missing marker as a lookup miss.
			if(value != null) {
				this.setValue(value);
			}else {
				this.setValue("#N/A");
			}
		}
	}
}
