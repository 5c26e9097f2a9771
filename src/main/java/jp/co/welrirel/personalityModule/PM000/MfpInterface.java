/*
 * Builds the lazily created property tree for a device's network interfaces. MfpInterface owns two
 * SNMP-backed group lists, one of IP address rows and one of Ethernet rows, and creates them only
 * on the first call to prepare(), which every getter and selectChild runs first. Each group list
 * registers a base column OID, and for every row OID later passed to its addChild it wraps one
 * element (Ip or Ethernet) in a List property of its own. Each element creates its leaf value
 * properties on first access and gives them the row's index OID so that they read the matching
 * row, except where a leaf takes one fixed OID or derives its value from the index itself.
 */
package jp.co.welrirel.personalityModule.PM000;

import java.util.ArrayList;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpGroupListProperty;
import jp.co.welrirel.personalityModule.core.MfpListProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

import org.snmp4j.smi.OID;

//[interface]
public class MfpInterface extends MfpProperty {

	/***************************************************************************
	 * 
	 * インターフェースプロパティの作成
	 * 
	 **************************************************************************/
	public MfpInterface(MfpTarget oParent) {

		// レベルのセット
		this.parent = oParent;
		// MFPターゲットの設定
		this.mfpTarget = oParent;
		// プロパティ名の設定
		this.name = "interface";
	}

	/***************************************************************************
	 * 
	 * IPステータスリスト
	 * 
	 **************************************************************************/
	public IpList getIpList() {

		// プロパティの自動取得
		prepare();
		// プロパティの収集
		IpList ipList = null;
		// The lookup and the cast share one try block whose catch is empty, so any exception,
		// including a failed cast, is swallowed and the method returns null.
		try {

			// The key must stay identical to the one prepare() registers; with another key the
			// IpList built there would not be found.
			ipList = (IpList)retChildPropety("ipList");

		} catch (Exception e) {
		}
		// Null here means the child could not be fetched as an IpList, so callers must check
		// before use.
		return ipList;
	}

	/***************************************************************************
	 * 
	 * Ethernetステータスリスト
	 * 
	 **************************************************************************/
	public EthernetList getEthernetList() {

		// プロパティの自動取得
		prepare();
		// プロパティの収集
		EthernetList ethernetList = null;
		// Same pattern as getIpList: failures are swallowed and reported as null.
		try {

			// The key must match the ethernetList entry created in prepare().
			ethernetList = (EthernetList)retChildPropety("ethernetList");

		} catch (Exception e) {
		}
		return ethernetList;
	}

	/**************************************************************************
	 * 
	 * 子プロパティ生成
	 * 
	 * 子プロパティを持つ場合は必ずオーバーライドする
	 * 
	 * 原則、直下の子プロパティのみ生成する
	 * 
	 **************************************************************************/
	@Override
	public void prepare() {
		// 子プロパティの生成チェック
		if (!prepareFlg) {

			// IPステータスリスト
			this.putChildPropety("ipList",new IpList(this));
			// Ethernetステータスリスト
			this.putChildPropety("ethernetList",new EthernetList(this));
			// 子プロパティの生成フラグ処理
			prepareFlg = true;
		}
	}

	/**************************************************************************
	 * 
	 * 子プロパティ選択
	 * 
	 * イベント受信後の通知対象を選択したときの処理
	 * 
	 * 子プロパティを持つ場合は必ずオーバーライドする
	 * 
	 * 原則、直下の子プロパティのみ生成する
	 * 
	 **************************************************************************/
	@Override
	public IMfpProperty selectChild(String path) {
		// 子プロパティの自動生成
		prepare();
		// Children exist only after prepare(), so it runs before the inherited lookup; a path can
		// arrive here before any getter has created ipList or ethernetList.
		return super.selectChild(path);
	}

	/***********************************************************************
	 * 
	 * IPステータスリスト
	 * 
	 **********************************************************************/
	public class IpList extends MfpGroupListProperty  {

		/**
		 * Created once by MfpInterface.prepare(); the OID registered here is the base of the
		 * GetNext row scan, and addChild is then called with each row OID found.
		 */
		IpList(MfpProperty parent) {

			super(parent);
			// OIDの登録
			this.putOid("1.3.6.1.2.1.4.20.1.1");
			// プロパティ名の設定
			this.name = "ipList";
		}

		/*******************************************************************
		 * 
		 * 子プロパティ追加
		 * 
		 * GetNextで取得したOID情報からプロパティを生成する
		 * 
		 * OIDの割り当て必要
		 * 
		 *******************************************************************/
		@Override
		public void addChild(OID targetOid, int count) {

			// 子プロパティリストの生成チェック
			if(childList == null) {

				// 子プロパティリストの生成
				childList = new ArrayList<>();
			}
			// リストプロパティの生成
			List list = new List(this, targetOid, count);
			// 子プロパティの生成
			Ip ip = new Ip(list, targetOid);
			// 子プロパティの登録
			list.appendChild("ip", ip);
			// 子プロパティリストへの追加
			childList.add(list);
		}

		/*******************************************************************
		 * 
		 * リストプロパティ
		 * 
		 * 親プロパティを継承し各要素を取得するメソッドを追加する
		 * 
		 ********************************************************************/
		//[personality.mfp.interface.list.list]
		public class List extends MfpListProperty {
			/**
			 * One List is made per row by addChild, and it carries exactly one Ip element under
			 * the name ip.
			 */
			List(MfpProperty pParent, OID targetOid, int count) {

				// レベルのセット
				super(pParent, targetOid);
			}

			/*******************************************************************
			 * 
			 * Ip要素の取得
			 * 
			 * @return Ip:Ip要素
			 *******************************************************************/
			//[personality.mfp.interface.list.list.ip]
			public Ip getIp() {

				// prepare() runs before the inherited childProperty is read; the cast expects the
				// Ip that addChild attached through appendChild.
				prepare();
				return (Ip)childProperty;
			}
		}

		/*******************************************************************
		 * 
		 * IP要素
		 * 
		 ********************************************************************/
		//[personality.mfp.interface.list.list.ip]
		public  class Ip extends MfpProperty {
			// indexOid
			OID indexOid = null;

			/**
			 * The parent is the List wrapper, not IpList; the row OID kept as indexOid is handed
			 * to the leaves in prepare() so that each of them reads the entry of this same row.
			 */
			Ip(MfpProperty pParent, OID targetOid) {

				// レベルのセット
				super(pParent);
				// プロパティ名のセット
				this.name = "ip";
				// OIDの登録
				this.indexOid = targetOid;
			}

			/*******************************************************************
			 * 
			 * アドレス要素の取得
			 * 
			 * @return Address:Address要素
			 *******************************************************************/
			//[personality.mfp.interface.list.list.ip.address]
			public String getAddress() {

				// Leaves are created on the first call, then retPropertyValue reads the child
				// registered as address; the key must match the one used in prepare().
				prepare();
				return retPropertyValue("address");
			}

			/*******************************************************************
			 * 
			 * サブネットマスク要素の取得
			 * 
			 * @return SubnetMask:SubnetMask要素
			 *******************************************************************/
			//[personality.mfp.interface.list.list.ip.subnetMask]
			public String getSubnetMask() {

				// Reads the subnetMask leaf, which uses the same row index as address.
				prepare();
				return retPropertyValue("subnetMask");
			}

			/*******************************************************************
			 * 
			 * デフォルトルート要素の取得
			 * 
			 * @return DefaultRoute:DefaultRoute要素
			 *******************************************************************/
			//[personality.mfp.interface.list.list.ip.defaultRoute]
			public String getDefaultRoute() {

				// The defaultRoute leaf is bound to one fixed OID, so this returns the same value
				// for every Ip element.
				prepare();
				return retPropertyValue("defaultRoute");
			}

			/*******************************************************************
			 * 
			 * イーサネットID要素の取得
			 * 
			 * @return EthernetId:EthernetId要素
			 *******************************************************************/
			//[personality.mfp.interface.list.list.ip.ethernetId]
			public String getEthernetId() {

				// Reads the ethernetId leaf for this row; its column OID differs from the address
				// column only in the last arc.
				prepare();
				return retPropertyValue("ethernetId");
			}

			/**************************************************************************
			 * 
			 * 子プロパティ生成
			 * 
			 * 子プロパティを持つ場合は必ずオーバーライドする
			 * 
			 * 原則、直下の子プロパティのみ生成する
			 * 
			 **************************************************************************/
			@Override
			public void prepare() {
				// 子プロパティの生成チェック
				if (!prepareFlg) {

					// アドレス
					this.putChildPropety("address",new Address(this, this.indexOid));
					// サブネットマスク
					this.putChildPropety("subnetMask",new SubnetMask(this, this.indexOid));
					// デフォルトルート
					this.putChildPropety("defaultRoute",new DefaultRoute(this, this.indexOid));
					// イーサネットID
					this.putChildPropety("ethernetId",new EthernetId(this, this.indexOid));
					// 子プロパティの生成フラグ処理
					prepareFlg = true;
				}
			}

			/**************************************************************************
			 * 
			 * 子プロパティ選択
			 * 
			 * イベント受信後の通知対象を選択したときの処理
			 * 
			 * 子プロパティを持つ場合は必ずオーバーライドする
			 * 
			 * 原則、直下の子プロパティのみ生成する
			 * 
			 **************************************************************************/
			@Override
			public IMfpProperty selectChild(String path) {
				// 子プロパティの自動生成
				prepare();
				// prepare() runs first so the four leaves exist before the inherited lookup
				// resolves the path.
				return super.selectChild(path);
			}

			//アドレス
			//[personality.mfp.interface.list.list.ip.address]
			public class Address extends MfpValueProperty {
				/**
				 * Registers the address column OID together with the row's index OID, so the value
				 * read belongs to this Ip's row.
				 */
				Address (MfpProperty pParent, OID targetOid) {

					// レベルのセット
					super(pParent);
					// プロパティ名のセット
					this.name = "address";
					// OIDの登録
					this.putOid("1.3.6.1.2.1.4.20.1.1", targetOid);
				}
			}

			//イーサネットID
			//[personality.mfp.interface.list.list.ip.ethernetId]
			public class EthernetId extends MfpValueProperty {
				/**
				 * Same row index as address, with the column OID ending in .2.
				 */
				EthernetId (MfpProperty pParent, OID targetOid) {

					// レベルのセット
					super(pParent);
					// プロパティ名のセット
					this.name = "ethernetId";
					// OIDの登録
					this.putOid("1.3.6.1.2.1.4.20.1.2", targetOid);
				}
			}

			//サブネットマスク
			//[personality.mfp.interface.list.list.ip.subnetMask]
			public class SubnetMask extends MfpValueProperty {
				/**
				 * Same row index as address, with the column OID ending in .3.
				 */
				SubnetMask (MfpProperty pParent, OID targetOid) {

					// レベルのセット
					super(pParent);
					// プロパティ名のセット
					this.name = "subnetMask";
					// OIDの登録
					this.putOid("1.3.6.1.2.1.4.20.1.3",targetOid);
				}
			}

			//デフォルトルート
			//[personality.mfp.interface.list.list.ip.defaultRoute]
			public class DefaultRoute extends MfpValueProperty {
				/**
				 * Registers a single fixed OID with no row index, unlike the other three leaves,
				 * so every Ip element queries the same object.
				 */
				DefaultRoute (MfpProperty pParent, OID targetOid) {

					// レベルのセット
					super(pParent);
					// プロパティ名のセット
					this.name = "defaultRoute";
					// OIDの登録
					this.putOid("1.3.6.1.2.1.4.21.1.7.0.0.0.0");
				}
			}
		}
	}

	/***********************************************************************
	 * 
	 * Ethernetステータスリスト
	 * 
	 **********************************************************************/
	public class EthernetList extends MfpGroupListProperty  {

		/**
		 * Created once by MfpInterface.prepare(); this base column OID is also the one each
		 * Ethernet's Address leaf reads for its own row.
		 */
		EthernetList(MfpProperty parent) {

			super(parent);
			// OIDの登録
			this.putOid("1.3.6.1.2.1.2.2.1.6");
			// プロパティ名の設定
			this.name = "ethernetList";
		}

		/*******************************************************************
		 * 
		 * 子プロパティ追加
		 * 
		 * GetNextで取得したOID情報からプロパティを生成する
		 * 
		 * OIDの割り当て必要
		 * 
		 *******************************************************************/
		@Override
		public void addChild(OID targetOid, int count) {

			// 子プロパティリストの生成チェック
			if(childList == null) {

				// 子プロパティリストの生成
				childList = new ArrayList<>();
			}
			// リストプロパティの生成
			List list = new List(this, targetOid, count);
			// 子プロパティの生成
			Ethernet ethernet = new Ethernet(list, targetOid);
			// 子プロパティの登録
			list.appendChild("ethernet", ethernet);
			// 子プロパティリストへの追加
			childList.add(list);
		}

		/*******************************************************************
		 * 
		 * リストプロパティ
		 * 
		 * 親プロパティを継承し各要素を取得するメソッドを追加する
		 * 
		 ********************************************************************/
		//[personality.mfp.interface.list.list]
		public class List extends MfpListProperty {
			/**
			 * Wrapper made per row by EthernetList.addChild, holding one Ethernet element named
			 * ethernet.
			 */
			List(MfpProperty pParent, OID targetOid, int count) {

				// レベルのセット
				super(pParent, targetOid);
			}

			/*******************************************************************
			 * 
			 * Ethernet要素の取得
			 * 
			 * @return Ethernet:Ethernet要素
			 *******************************************************************/
			//[personality.mfp.interface.list.list.ethernet]
			public Ethernet getEthernet() {

				// prepare() runs first, then the inherited childProperty is cast to the Ethernet
				// that addChild attached.
				prepare();
				return (Ethernet)childProperty;
			}
		}

		/*******************************************************************
		 * 
		 * Ethernet要素
		 * 
		 ********************************************************************/
		//[personality.mfp.interface.list.list.ethernet]
		public  class Ethernet extends MfpProperty {

			/**
			 * Row OID from addChild; prepare() calls last() on it, so it must be non-null by the
			 * time any getter runs.
			 */
			OID indexOid = null;

			Ethernet(MfpProperty parent, OID targetOid) {

				super(parent);
				// OIDの登録
				this.indexOid = targetOid;
				// プロパティ名のセット
				this.setPropertyName("ethernet");
			}

			/*******************************************************************
			 * 
			 * ID要素の取得
			 * 
			 * @return Id:Id要素
			 *******************************************************************/
			//[personality.mfp.interface.list.list.ethernet.id]
			public String getId() {

				// The id comes from the row OID, not from a device read: a row OID ending in .2
				// gives "2".
				prepare();
				return retPropertyValue("id");
			}

			/*******************************************************************
			 * 
			 * アドレス要素の取得
			 * 
			 * @return Address:Address要素
			 *******************************************************************/
			//[personality.mfp.interface.list.list.ethernet.address]
			public String getAddress() {

				// Reads the address leaf, which uses the same column as the EthernetList base OID.
				prepare();
				return retPropertyValue("address");
			}

			/*******************************************************************
			 * 
			 * タイプ要素の取得
			 * 
			 * @return Type:Type要素
			 *******************************************************************/
			//[personality.mfp.interface.list.list.ethernet.type]
			public String getType() {

				// Reads the type leaf, whose column OID ends in .3, for this row.
				prepare();
				return retPropertyValue("type");
			}

			/**************************************************************************
			 * 
			 * 子プロパティ生成
			 * 
			 * 子プロパティを持つ場合は必ずオーバーライドする
			 * 
			 * 原則、直下の子プロパティのみ生成する
			 * 
			 **************************************************************************/
			@Override
			public void prepare() {
				// 子プロパティの生成チェック
				if (!prepareFlg) {

					// Id
					this.putChildPropety("id",new Id(this, this.indexOid.last()));
					// Address
					this.putChildPropety("address",new Address(this, this.indexOid));
					// Type
					this.putChildPropety("type",new Type(this, this.indexOid));
					// 子プロパティの生成フラグ処理
					prepareFlg = true;
				}
			}

			/**************************************************************************
			 * 
			 * 子プロパティ選択
			 * 
			 * イベント受信後の通知対象を選択したときの処理
			 * 
			 * 子プロパティを持つ場合は必ずオーバーライドする
			 * 
			 * 原則、直下の子プロパティのみ生成する
			 * 
			 **************************************************************************/
			@Override
			public IMfpProperty selectChild(String path) {
				// 子プロパティの自動生成
				prepare();
				// prepare() runs first so id, address and type exist before the path is resolved.
				return super.selectChild(path);
			}

			//ID
			//[personality.mfp.interface.list.list.ethernet.id]
			public class Id extends MfpValueProperty {
				/**
				 * Takes the last sub-identifier as an int and stores it as text in the
				 * constructor; no OID is registered for this leaf.
				 */
				Id (MfpProperty parent, int targetOid) {

					super(parent);
					// 値のセット
					this.value      = String.valueOf(targetOid);
					// プロパティ名のセット
					this.name       = "id";
				}
			}

			//アドレス
			//[personality.mfp.interface.list.list.ethernet.address]
			public class Address extends MfpValueProperty {
				/**
				 * Pairs the EthernetList base column OID with this row's index OID.
				 */
				Address (MfpProperty parent, OID index) {

					super(parent);
					// OIDの登録
					this.putOid("1.3.6.1.2.1.2.2.1.6", index);
					// 値タイプの設定
					this.setValueType(1);
					// プロパティ名のセット
					this.setPropertyName("address");
				}

				/**************************************************************************
				 * 
				 * 値の取得
				 * 
				 * 前処理として必ず下記記述する 自動でプロパティの更新を実施する
				 * 
				 * 
				 **************************************************************************/
				@Override
				public String getValue() {

					// The superclass result is discarded; what is returned is this.value as it
					// stands after that call.
					super.getValue();
					return this.value;
				}
			}

			//タイプ
			//[personality.mfp.interface.list.list.ethernet.type]
			public class Type extends MfpValueProperty {
				/**
				 * Plain value leaf for this row's column OID ending in .3; no value-list
				 * translation is applied.
				 */
				Type (MfpProperty parent, OID index) {

					super(parent);
					// OIDの登録
					this.putOid("1.3.6.1.2.1.2.2.1.3", index);
					// プロパティ名のセット
					this.setPropertyName("type");
				}
			}
		}
	}

}
