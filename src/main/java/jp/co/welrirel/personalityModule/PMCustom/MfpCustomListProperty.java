/*
 * Exposes free-genre counters as a list. prepare reads the name-to-value map from
 * device/counter/CustomWorkList and builds one MfpCustomInfoProperty for each entry with a
 * non-null name. Unlike the other nodes it has no prepareFlg guard, so each getCustomList call
 * rebuilds the list from the current map. Each info node holds counterName and value as string
 * children, which its own prepare creates once. getValue parses the value and returns -1 for
 * "#N/A" or non-numeric text.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import java.util.ArrayList;
import java.util.Map;

import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

/**
 * フリージャンルカウンタ情報を提供するクラス。 親クラス:MfpProperty 子プロパティ：なし
 * 用途：IMfpCounterProperty
 */
public class MfpCustomListProperty extends MfpProperty {
	/**
	 * Entries are kept only in this list and are not registered with putChildPropety, so
	 * getCustomList is the only way to reach them.
	 */
	private ArrayList<MfpProperty> childrenList;

	MfpCustomListProperty(MfpProperty parent) {
		super(parent);
		name = "customList";
		this.childrenList = new ArrayList<>();
	}

	/**
	 * 子プロパティを作成し一覧に登録するメソッド。
	 * 
	 * 取得したフリージャンルカウンタ値のうちカウンタ名があるものだけを子プロパティとして登録する。
	 * 
	 */
	public void prepare() {
	    // The result is cast directly, so this path must resolve to a CustomWorkList before
	    // getCustomList is called.
	    TargetDeviceCounterCustom.CustomWorkList customWorkList = (TargetDeviceCounterCustom.CustomWorkList )this.mfpTarget.selectProperty("device/counter/CustomWorkList");
	    Map<String, String> customWorkMap = customWorkList.retCustomWorkList();
	    // 呼び出しごとに作り直すため、前回の一覧を破棄する
	    childrenList.clear();
	    for(Map.Entry<String, String> entry : customWorkMap.entrySet()) {
	        String counterName = entry.getKey();
			// Entries with a null key are skipped; a null value is kept and becomes "#N/A" in the
			// constructor.
			if (counterName != null) {
				MfpCustomInfoProperty customInfo = new MfpCustomInfoProperty(this, entry.getKey(), entry.getValue());
				// prepare runs at once, so the counterName and value children exist before the
				// list is returned.
				customInfo.prepare();
				childrenList.add(customInfo);
			}
	    }

	}

	/**
	 * 内部のリストを取得するためのメソッド。
	 * 
	 * @return 作成された子プロパティ全て
	 */
	public ArrayList<MfpProperty> getCustomList() {
		prepare();
		return childrenList;
	}

	/**
	 * フリージャンルカウンタ情報を、Jsonの構造にしたがって提供するクラス。 親クラス:MfpProperty 子プロパティ：counterName,value
	 * 用途：MfpCustomListProperty
	 */
	public static class MfpCustomInfoProperty extends MfpProperty {
		private String counterName;
		private String value;

		MfpCustomInfoProperty(MfpProperty parent, String counterId, String value) {
			super(parent);
			this.counterName = counterId;
			if (value != null) {
				this.value = value;
			} else {
				this.value = "#N/A";
			}
		}

		/**
		 * フリージャンルカウンタ名を取得するメソッド。
		 * 
		 * @return カウンタ名
		 */
		public String getCounterName() {
			prepare();
			return retPropertyValue("counterName");
		}

		/**
		 * フリージャンルカウンタ値を取得するメソッド。
		 * 
		 * @return カウンタ値（取得できない場合は-1）
		 */
		public int getValue() {
			prepare();
			int result = -1;
			String tmp = retPropertyValue("value");
			// Example: "12" gives 12, "#N/A" gives -1 without logging, and "abc" logs a warning
			// and gives -1.
			if (!"#N/A".equals(tmp)) {
				try {
					result = Integer.parseInt(tmp);
				} catch (NumberFormatException e) {
					log.warn("Invalid value. " + e.getMessage());
				}
			}
			return result;
		}

		/**
		 * 子プロパティーを作成し一覧に登録するメソッド。
		 */
		public void prepare() {
			if (!prepareFlg) {
				putChildPropety("counterName", new MfpCustomValueProperty(this, "counterName", this.counterName));
				putChildPropety("value", new MfpCustomValueProperty(this, "value", this.value));
				prepareFlg = true;
			}
		}

		/**
		 * フリージャンルカウンタの値を提供するクラス。 親クラス:MfpValueProperty 子プロパティ：なし 用途：MfpCustomInfoProperty
		 */
		public static class MfpCustomValueProperty extends MfpValueProperty {
			/**
			 * コンストラクタ。
			 * 
			 * @param parent 上位プロパティ
			 * @param name  プロパティ名称
			 * @param value 値の文字列表現
			 */
			public MfpCustomValueProperty(MfpProperty parent, String name, String value) {
				super(parent);
				this.name = name;
				this.setValue(value);
			}
		}
	}
}
