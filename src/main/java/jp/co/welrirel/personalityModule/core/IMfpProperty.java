package jp.co.welrirel.personalityModule.core;

import java.util.ArrayList;

import jp.co.welrirel.personalityModule.sms.SmsPropertiesAny;

/**
 * A node in the PM property tree. Nodes are addressed by slash paths with bracketed indexes, such
 * as GROUP[0]/AMOUNT[0]. Each node knows its parent and children. setPropertyValue reports its
 * outcome as an int code, and error codes are specific to each property.
 */
public interface IMfpProperty {
	
	/**
	 * PMのデータ型定数
	 */
	static class PropertyType {
		/**
		 * These are the codes returned by retPropertyType. The values 1 to 5 must stay distinct
		 * because they tell the node kinds apart.
		 */
		public static final int TYPE_GROUP = 1;
		public static final int TYPE_GROUPLIST = 2;
		public static final int TYPE_VALUE = 3;
		public static final int TYPE_VALUELIST = 4;
		public static final int TYPE_WALKVALUE = 5;
	}
	
	/**
	 * prepareメソッド
	 * ※具象クラス内部で呼ばれる
	 */
	public void prepare();
	
	/**
	 * 指定パスのプロパティを、自分自身または自分の下位クラスから検索し、オブジェクトを返す。
	 * @param path
	 * @return IMfpPropertyオブジェクト
	 * 指定パス例:
	 * GROUP[0]/AMOUNT[0]/LINK/lnk[0]/UnitLink[0]/UnitCount
	 */
	public IMfpProperty selectProperty( String path );

	/**
	 * 指定箇所の、直近の子のみ返す
	 * @param path
	 * @return IMfpPropertyオブジェクト
	 */
	public IMfpProperty selectChild( String path );
	
	/**
	 * 自身のプロパティ種別を返す。
	 * @return プロパティ種別
	 */
	public int retPropertyType();
	
	/**
	 * 自身のプロパティに設定されたパスを返す。
	 * @return
	 */
	public String retPath();
	
	/**
	 * エラーコードを返す。
	 * (コードはMfpPropertyErrorクラス参照、プロパティ毎に固有)
	 * @return エラーコード
	 */
	public int retErrorCode( );
	
	/*
	 * PMデータをSms型データ(ルートノード)に変換したものを返す。
	 */
	public SmsPropertiesAny toSmsPropertiesAbsolute();
	
	/**
	 * 指定パスにあるValue[OID]に値を設定する。
	 * @param path
	 * @param value
	 * @return 設定結果
	 */
	public int setPropertyValue(String path, String value);
	
	/**
	 * プロパティ名を変更する。
	 * @param path
	 */
	public void setPropertyName(String path);

	/**
	 * プロパティ名を返す。
	 * @return プロパティ名
	 */
	public String retPropertyName();
	
	/**
	 * 親オブジェクトを返す
	 * @return IMfpPropertyオブジェクト
	 */
	public IMfpProperty retParent();
	
	/**
	 * 子のオブジェクト追加用
	 * @param key
	 * @param valueProperty
	 */
	public void putChildPropety(String key, MfpProperty valueProperty);

	/**
	 * 子のオブジェクト追加用
	 * @param key
	 * @param valueProperty
	 */
	public void putChildPropety(String key, MfpProperty valueProperty, boolean prepare);
	
	/**
	 * 指定のvarBindsKeyの子ノードを返す。
	 * @param varBindsKey
	 * @return
	 */
	public MfpProperty retChildPropety(String varBindsKey);
	
	/**
	 * 指定のvarBindsKeyの値を返す。
	 * @param varBindsKey
	 * @return
	 */
	public String retPropertyValue( String varBindsKey );
	
	/**
	 * 自身のタイプを判別。サブクラスでオーバーライド
	 * @return
	 */
	public boolean checkValueProperty();
	
	/**
	 * 保持している配下のオブジェクトを返す
	 * @return
	 */
	public ArrayList<IMfpProperty> retChildProperties();
}
