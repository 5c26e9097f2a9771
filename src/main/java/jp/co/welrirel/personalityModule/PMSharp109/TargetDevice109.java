/*
 * Extends the generic device node for SHARP-109 with a service-code list and a maintenance-code
 * list, and makes FamilyId the default family name. prepare() lazily creates the family name and
 * both lists, then defers to the superclass. Every getter and selectChild call prepare() first, so
 * callers need no setup step. selectChild answers the two list names itself and passes other names
 * up.
 */
package jp.co.welrirel.personalityModule.PMSharp109;

import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceMaintenanceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.MfpDeviceServiceCodeList;
import jp.co.welrirel.personalityModule.PMSharp000.TargetDevice;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/**
 * Both list fields stay null until the first prepare() call, and each is then created only once.
 */
public class TargetDevice109 extends TargetDevice
{

	// サービスコードリストプロパティ
	protected MfpDeviceServiceCodeList serviceCodeListProperty;		// MfpDeviceServiceCodeListクラス
	// 保守コードリストプロパティ
	protected MfpDeviceMaintenanceCodeList maintenanceCodeListProperty;	// MfpDeviceMaintenanceCodeListクラス

	//コンストラクタ
	TargetDevice109(MfpTarget109 devProperty)
	{
		// The constructor is package-private; in this code only MfpTarget109.prepare() creates
		// this node, passing itself as parent.
		super(devProperty);
	}

	/************************************************************
	* 各項目を準備します。
	* 内部保持項目の初期化を行います。
	***********************************************************/
	public void prepare()
	{
		//デバイス機種名プロパティがnullの場合
		if(familyNameProperty == null)
		{
			// Fills the inherited field before super.prepare() runs; the null check keeps an
			// existing instance, and any value set on it, across repeated calls.
			familyNameProperty = new FamilyName109(this);
		}

		//サービスコードリストプロパティがnullの場合
		if(serviceCodeListProperty == null)
		{
			//サービスコードリストプロパティ作成
			serviceCodeListProperty = new MfpDeviceServiceCodeList(this);
		}

		//保守コードリストプロパティがnullの場合
		if(maintenanceCodeListProperty == null)
		{
			//保守コードリストプロパティ作成
			maintenanceCodeListProperty = new MfpDeviceMaintenanceCodeList(this);
		}
		super.prepare();
	}

	/************************************************************
	* デバイスのサービスコードリストオブジェクトを保持します。<br/>
	*
	* @return サービスコードリストオブジェクトを返します。
	***********************************************************/
	public MfpDeviceServiceCodeList getServiceCodeList()
	{
		//--- 配下のプロパティを用意します。
		prepare();

		return serviceCodeListProperty;
	}

	/************************************************************
	* デバイスの保守コードリストオブジェクトを保持します。<br/>
	*
	* @return 保守コードリストオブジェクトを返します。
	***********************************************************/
	public MfpDeviceMaintenanceCodeList getMaintenanceCodeList()
	{
		//--- 配下のプロパティを用意します。
		prepare();

		return maintenanceCodeListProperty;
	}

	/************************************************************
	* 指定パスの下位プロパティを取得します。
	* Select報での取得処理のために実装します。
	* ・大文字小文字は区別します。<br/>
	*
	* @param nodename  プロパティ名
	* @return nameと同じプロパティがない場合は、nullを返します。
	***********************************************************/
	public IMfpProperty selectChild(String nodename)
	{
		//--- 配下のプロパティを用意します。
		prepare();

		//以下の解釈を行います
		if(nodename.matches("serviceCodeList"))
		{
			// Reached only on an exact, case-sensitive match: the pattern is plain letters, so
			// "ServiceCodeList" falls through. A null nodename throws NullPointerException here.
			return retServiceCodeList();
		}
		if(nodename.matches("maintenanceCodeList"))
		{
			return retMaintenanceCodeList();
		}
		// Names other than the two lists are resolved by the superclass lookup.
		return super.selectChild(nodename);
	}

	/**
	 * サービスコードリストプロパティを取得します。
	 */
	public MfpDeviceServiceCodeList retServiceCodeList()
	{
		//--- 配下のプロパティを用意します。
		prepare();

		// Gives the same result as getServiceCodeList(); selectChild uses this form.
		return serviceCodeListProperty;
	}

	/**
	 * 保守コードリストプロパティを取得します。
	 */
	public MfpDeviceMaintenanceCodeList retMaintenanceCodeList()
	{
		//--- 配下のプロパティを用意します。
		prepare();

		return maintenanceCodeListProperty;
	}

	/**
	* デバイス機種名クラス
	*/
	public class FamilyName109 extends FamilyName
	{
		/************************************************************
		* コンストラクタ<br/>
		*
		* @param parent  親MfpPropertyオブジェクト
		***********************************************************/
		FamilyName109(MfpProperty parent)
		{
			// Starts at the model ID, so getValue() returns "SHARP-109" before any setValue call.
			super(parent);

			//--- 値は仮に以下を設定しておきます
			value = PMSharp109Definition.FamilyId;
		}

		/**
		 * デバイス機種名プロパティを取得します。<br/>
		 * 書き込み変更したデバイス機種名がこの値として返るようにしています。
		 */
		public String getValue()
		{
			//--- デバイス機種名
			return value;
		}

		/**
		 * デバイス機種名プロパティ値を設定します。<br/>
		 * 空なら初期値を、それ以外は指定値で書き換えます。
		 */
		public void setValue(String val)
		{
			// Null and empty input fall back to the model ID: setValue("") stores "SHARP-109",
			// while setValue("ABC") passes "ABC" through unchanged.
			if(val == null || val.equals(""))
			{
				val = PMSharp109Definition.FamilyId;
			}

			super.setValue(val);
		}

	}

}
