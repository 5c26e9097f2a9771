/*
 * Builds the monochrome-job counter node of the property tree. prepare registers one COLORTYPE
 * child, and that child's prepare registers one monochrome leaf counter. getCOLORTYPE and
 * getMonochrome call prepare first, so the child exists before it is looked up. prepareFlg stops
 * each prepare from creating its children twice. getValue uses the inherited total, which sums the
 * child counters other than UC0 to UC3 and skips any that report -1.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import com.fasterxml.jackson.annotation.JsonProperty;

import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * カウンタ情報「MonochromeJob」を、Jsonの構造にしたがって提供するクラス。 
 * 親クラス:MfpTotalChildCounterProperty
 * 子プロパティ:COLORTYPE 
 * 用途：MfpProperty
 */
public class MfpCounterMonochromeJobCustom extends MfpTotalChildCounterPropertyCustom {

	/**
	 * コンストラクタ。
	 * @param parent 上位プロパティ
	 * @param name プロパティ名称
	 */
	MfpCounterMonochromeJobCustom(MfpProperty parent, String name) {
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
			// The child is created only on the first prepare call; later calls return the same
			// COLORTYPE instance, so its own cached children survive.
			putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
			prepareFlg = true;
		}
	}

	/**
	 * カウンタ情報「COLORTYPE」を、Jsonの構造にしたがって提供するクラス。 
	 * 親クラス:MfpTotalChildCounterProperty
	 * 子プロパティ:monochrome
	 * 用途：MfpCounterMonochromeJobCustom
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
		 * 子プロパティを作成し一覧に登録するメソッド。カウンタ情報のうちサポート対象は、以下のとおり。
		 * ・「monochrome」プロパティ
		 */
		public void prepare() {
			if (!prepareFlg) {
				// The leaf is an MfpCounterPropertyCustom, so its number comes from the counter
				// work list under this node's path plus "/value".
				putChildPropety("monochrome", new MfpCounterPropertyCustom(this, "monochrome"));
				prepareFlg = true;
			}
		}
	}	
}
