package jp.co.welrirel.personalityModule.PMCustom;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * カウンタ情報「MFColorJob」を、Jsonの構造にしたがって提供するクラス。 親クラス:MfpProperty
 * 子プロパティ:UC0:,COLORTYPE 用途：MfpProperty
 *
 */
public class MfpCounterMFColorJobCustom extends MfpTotalChildCounterPropertyCustom {

	/**
	 * コンストラクタ。
	 * @param parent 上位プロパティ
	 * @param name プロパティ名称
	 */
	MfpCounterMFColorJobCustom(MfpProperty parent, String name) {
		super(parent, name);
        setPropertyName(name);
	}

	/**
	 * 子プロパティ「COLORTYPE」を提供するメソッド。
	 * @return 子プロパティ「COLORTYPE」
	 */
	@JsonProperty("COLORTYPE")
	public MfpProperty getCOLORTYPE(){
		prepare();
		return retChildPropety("COLORTYPE");
	}

	/**
	 * 子プロパティ「UC0」を提供するメソッド。
	 * @return 「UC0」プロパティ
	 */
	@JsonProperty("UC0")
	public MfpProperty getUC0(){
		prepare();
		return retChildPropety("UC0");
	}

	/**
	 * カウンタの合計値を取得するメソッド。
	 * 
	 * @return カウンタの合計値（MIBから取得できない場合は-1）
	 */
	public int getValue() {
		// The total comes from COLORTYPE only, because retTotalvalue skips UC0 by name. With
		// monochrome 100 and color 40 this returns 140. Children reporting -1 are dropped, so it
		// returns 0 when neither child has a reading.
		return retValue();
	}

	/**
	 * 子プロパティを作成し一覧に登録するメソッド。カウンタ情報のうちサポート対象は、以下のとおり。
	 * ・「COLORTYPE」プロパティ
	 * ・「UC0」プロパティ
	 */
	public void prepare() {
		// Children are created only once per instance. Each getter calls prepare() first so the
		// child table is filled before any lookup.
		if (!prepareFlg) {
			putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
			// UC0 stays a child for the JSON output, but it is left out of this node's total
			// because retTotalvalue skips UC0 to UC3 by name.
			putChildPropety("UC0", new UtilityCounter(this, "UC0"));
			prepareFlg = true;
		}
	}

	/**
	 * カウンタ情報「COLORTYPE」を、Jsonの構造にしたがって提供するクラス。 
	 * 親クラス:MfpTotalChildCounterProperty
	 * 子プロパティ:monochrome,color 
	 * 用途：MfpCounterMFColorJobCustom
	 */
	public static class ColorType extends MfpTotalChildCounterPropertyCustom {

		/**
		 * コンストラクタ。
		 * @param parent 上位プロパティ
		 * @param name プロパティ名称
		 */
		ColorType(MfpProperty parent, String name) {
			super(parent, name);
	        setPropertyName(name);
		}

		/**
		 * 子プロパティ「monochrome」を提供するメソッド。
		 * @return 子プロパティ「monochrome」
		 */
		public MfpProperty getMonochrome(){
			prepare();
			return retChildPropety("monochrome");
		}

		/**
		 * 子プロパティ「color」を提供するメソッド。
		 * @return 子プロパティ「color」
		 */
		public MfpProperty getColor(){
			prepare();
			return retChildPropety("color");
		}

		/**
		 * 子プロパティを作成し一覧に登録するメソッド。カウンタ情報のうちサポート対象は、以下のとおり。
		 * ・「monochrome」プロパティ
		 * ・「color」プロパティ
		 */
		public void prepare() {
			if (!prepareFlg) {
				putChildPropety("monochrome", new MfpCounterPropertyCustom(this, "monochrome"));
				// color is itself a total node, so its value is the sum of its fullcolor counter
				// rather than a single reading.
				putChildPropety("color", new Color(this, "color"));
				prepareFlg = true;
			}
		}

		/**
		 * カウンタ情報「color」を、Jsonの構造にしたがって提供するクラス。 
		 * 親クラス:MfpTotalChildCounterProperty
		 * 子プロパティ:fullcolor 
		 * 用途：Color
		 */
		public static class Color extends MfpTotalChildCounterPropertyCustom {
			/**
			 * コンストラクタ。
			 * @param parent 上位プロパティ
			 * @param name プロパティ名称
			 */
			Color(MfpProperty parent, String name) {
				super(parent, name);
		        setPropertyName(name);
			}

			/**
			 * 子プロパティ「fullColor」を提供するメソッド。
			 * @return 子プロパティ「fullColor」
			 */
			public MfpProperty getFullcolor(){
				prepare();
				return retChildPropety("fullcolor");
			}

			/**
			 * カウンタの合計値を取得するメソッド。
			 * 
			 * @return カウンタの合計値（MIBから取得できない場合は-1）
			 */
			public int getValue() {
				return retValue();
			}
			
			/**
			 * 子プロパティを作成し一覧に登録するメソッド。カウンタ情報のうちサポート対象は、以下のとおり。
			 * ・「fullcolor」プロパティ
			 */
			public void prepare() {
				if (!prepareFlg) {
					putChildPropety("fullcolor", new MfpCounterPropertyCustom(this, "fullcolor"));
					prepareFlg = true;
				}
			}
		}
	}

	/**
	 * カウンタ情報「UtilityCounter」を、Jsonの構造にしたがって提供するクラス。 
	 * 親クラス:MfpTotalChildCounterProperty
	 * 子プロパティ:COLORTYPE 
	 * 用途：UtilityCounter
	 */
	public static class UtilityCounter extends MfpTotalChildCounterPropertyCustom {
		/**
		 * コンストラクタ。
		 * @param parent 上位プロパティ
		 * @param name プロパティ名称
		 */
		UtilityCounter(MfpProperty parent, String name) {
			super(parent, name);
	        setPropertyName(name);
		}

		/**
		 * 子プロパティ「COLORTYPE」を提供するメソッド。
		 * @return 子プロパティ「COLORTYPE」
		 */
		@JsonProperty("COLORTYPE")
		public MfpProperty getCOLORTYPE(){
			prepare();
			return retChildPropety("COLORTYPE");
		}

		/**
		 * カウンタの合計値を取得するメソッド。
		 * 
		 * @return カウンタの合計値（MIBから取得できない場合は-1）
		 */
		public int getValue() {
			return retValue();
		}

		/**
		 * 子プロパティを作成し一覧に登録するメソッド。カウンタ情報のうちサポート対象は、以下のとおり。
		 * ・「COLORTYPE」プロパティ
		 */
		public void prepare() {
			if (!prepareFlg) {
				// Inside UtilityCounter the simple name ColorType resolves to the inner
				// UtilityCounter.ColorType, not MfpCounterMFColorJobCustom.ColorType. This branch
				// therefore gets utility counters that carry a description.
				putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
				prepareFlg = true;
			}
		}

		/**
		 * カウンタ情報「COLORTYPE」を、Jsonの構造にしたがって提供するクラス。 
		 * 親クラス:MfpTotalChildCounterProperty
		 * 子プロパティ:monochrome、color
		 * 用途：MfpCounterMFColorJobCustom
		 */
		public class ColorType extends MfpTotalChildCounterPropertyCustom {

			/**
			 * コンストラクタ。
			 * @param parent 上位プロパティ
			 * @param name プロパティ名称
			 */
			ColorType(MfpProperty parent, String name) {
				super(parent, name);
		        setPropertyName(name);
			}

			/**
			 * 指定したパスの子プロパティをUCプロパティとして取得するメソッド。
			 * @param childName 子プロパティのパス
			 * @return 該当したUCプロパティ
			 */
			protected MfpProperty retChildPropetyCoverageToZero(String childName) {
	            // Resolves childName as a path through selectProperty rather than the child table.
	            // It casts the result to a utility counter, so the caller gets the node with both
	            // value and description.
	            MfpUtilityCounterPropertyCustom property = (MfpUtilityCounterPropertyCustom)selectProperty(childName);

	            return property;
			}
			
			/**
			 * 子プロパティ「monochrome」を提供するメソッド。
			 * @return 子プロパティ「monochrome」
			 */
			public MfpProperty getMonochrome(){
				prepare();
				return retChildPropetyCoverageToZero("monochrome");
			}

			/**
			 * 子プロパティ「color」を提供するメソッド。
			 * @return 子プロパティ「color」
			 */
			public MfpProperty getColor(){
				prepare();
				return retChildPropety("color");
			}

			/**
			 * 子プロパティを作成し一覧に登録するメソッド。カウンタ情報のうちサポート対象は、以下のとおり。
			 * ・「monochrome」プロパティ
			 * ・「color」プロパティ
			 */
			public void prepare() {
				if (!prepareFlg) {
					// Here monochrome and fullcolor are utility counters. Each reads its own value
					// and description from the counter work list.
					putChildPropety("monochrome", new MfpUtilityCounterPropertyCustom(this, "monochrome"));
					// Color here is the inner ColorType.Color class, for the same shadowing reason
					// as ColorType above.
					putChildPropety("color", new Color(this, "color"));
					prepareFlg = true;
				}
			}

			/**
			 * カウンタ情報「color」を、Jsonの構造にしたがって提供するクラス。 
			 * 親クラス:MfpTotalChildCounterProperty
			 * 子プロパティ:fullcolor 
			 * 用途：Color
			 */
			public class Color extends MfpTotalChildCounterPropertyCustom {
				/**
				 * コンストラクタ。
				 * @param parent 上位プロパティ
				 * @param name プロパティ名称
				 */
				Color(MfpProperty parent, String name) {
					super(parent, name);
			        setPropertyName(name);
				}

				/**
				 * 子プロパティ「fullColor」を提供するメソッド。
				 * @return 子プロパティ「fullColor」
				 */
				public MfpProperty getFullcolor(){
					prepare();
					//色数がゼロ件へのカバレッジ対応
					return retChildPropetyCoverageToZero("color/fullcolor");
				}

				/**
				 * カウンタの合計値を取得するメソッド。
				 * 
				 * @return カウンタの合計値（MIBから取得できない場合は-1）
				 */
				public int getValue() {
					return retValue();
				}
				
				/**
				 * 子プロパティを作成し一覧に登録するメソッド。カウンタ情報のうちサポート対象は、以下のとおり。
				 * ・「fullcolor」プロパティ
				 */
				public void prepare() {
					if (!prepareFlg) {
						putChildPropety("fullcolor", new MfpUtilityCounterPropertyCustom(this, "fullcolor"));
						prepareFlg = true;
					}
				}
			}
		}	
	}
}
