/*
 * Builds the lazily created service property tree. MfpService creates one Print child, and Print
 * creates three SNMP-backed group lists for description languages, media paths and channels; each
 * is made only on the first prepare() call, which every getter and selectChild makes first. Each
 * group list registers a base column OID, and for every row OID handed to its addChild it makes
 * one List wrapper holding one element; each element keeps that row OID as indexOid. Elements
 * create their leaves on first access: most read a column of the same row, the id leaves copy the
 * row OID's last sub-identifier, three leaves translate raw values through PmDefinition000 tables,
 * and mediaPathDefault reads one fixed OID.
 */
package jp.co.welrirel.personalityModule.PM000;

import java.util.ArrayList;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpGroupListProperty;
import jp.co.welrirel.personalityModule.core.MfpListProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueListProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

import org.snmp4j.smi.OID;

//[service]
public class MfpService extends MfpProperty {

	/***************************************************************************
	 * 
	 * サービスプロパティの作成
	 * 
	 **************************************************************************/
	public MfpService(MfpTarget oParent) {

		// レベルのセット
		this.parent = oParent;
		// MFPターゲットの設定
		this.mfpTarget = oParent;
		// プロパティ名の設定
		this.name = "service";
	}

	/***************************************************************************
	 * 
	 * Printステータス
	 * 
	 **************************************************************************/
	public Print getPrint() {

		// プロパティの自動取得
		prepare();
		// プロパティの収集
		Print property = null;
		// The lookup and the cast sit in a try block whose catch is empty, so any failure leaves
		// property null and the caller sees only a null result.
		try {

			// The key must match the one used in prepare(); the cast expects that entry to hold a
			// Print.
			property = (Print)retChildPropety("print");

		} catch (Exception e) {
		}
		// Null if the lookup threw or found nothing; callers must check before descending further.
		return property;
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
			// Printステータス
			this.putChildPropety("print",new Print(this));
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
		// prepare() comes first so the print child exists before the inherited lookup resolves the
		// path; an incoming path can reach here before any getter has run.
		return super.selectChild(path);
	}

	/***************************************************************************
	 * 
	 * Printステータス
	 * 
	 **************************************************************************/
	//[service.print]
	public class Print extends MfpProperty {

		/**
		 * Print registers no OID of its own; it only groups the three lists created in its
		 * prepare().
		 */
		Print(MfpProperty parent) {

			super(parent);
			// プロパティ名の設定
			this.name = "print";
		}

		/***************************************************************************
		 * 
		 * DescriptionLanguageOidリスト
		 * 
		 **************************************************************************/
		public DescriptionLanguageList getDescriptionLanguageList() {

			// プロパティの自動取得
			prepare();
			// プロパティの収集
			DescriptionLanguageList property = null;
			// Same pattern as getPrint: failures are swallowed and reported as null.
			try {

				// The key must match the descriptionLanguageList entry made in prepare().
				property = (DescriptionLanguageList)retChildPropety("descriptionLanguageList");

			} catch (Exception e) {
			}
			return property;
		}

		/***************************************************************************
		 * 
		 * MediaPathOidリスト
		 * 
		 **************************************************************************/
		public MediaPathList getMediaPathList() {

			// プロパティの自動取得
			prepare();
			// プロパティの収集
			MediaPathList property = null;
			// Same null-on-failure pattern as the other getters.
			try {

				// The key must match the mediaPathList entry made in prepare().
				property = (MediaPathList)retChildPropety("mediaPathList");

			} catch (Exception e) {
			}
			return property;
		}

		/***************************************************************************
		 * 
		 * ChannelOidリスト
		 * 
		 **************************************************************************/
		public ChannelList getChannelList() {

			// プロパティの自動取得
			prepare();
			// プロパティの収集
			ChannelList property = null;
			// Same null-on-failure pattern; the channel list is created alongside the other two
			// lists in prepare().
			try {

				// The key must match the channelList entry made in prepare().
				property = (ChannelList)retChildPropety("channelList");

			} catch (Exception e) {
			}
			return property;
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
				// DescriptionLanguageOidリスト
				this.putChildPropety("descriptionLanguageList",new DescriptionLanguageList(this));
				// MediaPathOidリスト
				this.putChildPropety("mediaPathList",new MediaPathList(this));
				//channelリスト
				this.putChildPropety("channelList",new ChannelList(this));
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
			// Without prepare() here, a path reaching Print before any getter would find none of
			// the three lists.
			return super.selectChild(path);
		}

		/***************************************************************************
		 * 
		 * DescriptionLanguageOidリスト
		 * 
		 **************************************************************************/
		//[service.print.descriptionLanguageList]
		public class DescriptionLanguageList extends MfpGroupListProperty  {

			/**
			 * Constructed once by Print.prepare(); its base OID is the same column that the Family
			 * leaf reads for each row.
			 */
			DescriptionLanguageList(MfpProperty parent) {

				super(parent);
				// OIDの登録
				this.putOid("1.3.6.1.2.1.43.15.1.1.2");
				// プロパティ名の設定
				this.name = "descriptionLanguageList";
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
				DescriptionLanguage descriptionLanguage = new DescriptionLanguage(list, targetOid, count);
				// 子プロパティの登録
				list.appendChild("descriptionLanguage", descriptionLanguage);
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
			//[service.print.descriptionLanguageList.list]
			public class List extends MfpListProperty {
				/**
				 * One List is created per row by addChild, and it carries exactly one
				 * DescriptionLanguage element under the name descriptionLanguage.
				 */
				List(MfpProperty pParent, OID targetOid, int count) {
					// レベルのセット
					super(pParent, targetOid, count);
				}

				/*******************************************************************
				 * 
				 * DescriptionLanguage要素の取得
				 * 
				 * @return DescriptionLanguage:DescriptionLanguage要素
				 *******************************************************************/
				//[service.print.descriptionLanguageList.list.descriptionLanguage]
				public DescriptionLanguage getDescriptionLanguage() {

					// prepare() runs before the inherited childProperty is read and cast; the cast
					// expects the DescriptionLanguage that addChild attached.
					prepare();
					return (DescriptionLanguage)childProperty;
				}
			}

			/*******************************************************************
			 * 
			 * DescriptionLanguage要素
			 * 
			 ********************************************************************/
			//[service.print.descriptionLanguageList.list.descriptionLanguage]
			public  class DescriptionLanguage extends MfpProperty {
				/**
				 * Row OID from addChild; every leaf built in prepare() is keyed by it, and it must
				 * be non-null because prepare() calls last() on it.
				 */
				OID indexOid = null;
				DescriptionLanguage(MfpProperty parent, OID targetOid, int count) {

					// レベルのセット
					super(parent);
					// OIDの登録
					this.indexOid = targetOid;
					// プロパティ名のセット
					this.name = "descriptionLanguage";
				}

				/*******************************************************************
				 * 
				 * ID要素の取得
				 * 
				 * @return Id:Id要素
				 *******************************************************************/
				//[service.print.descriptionLanguageList.list.descriptionLanguage.id]
				public String getId() {

					// The id holds the row number itself: a row OID ending in .5 gives "5" with no
					// device query.
					prepare();
					return retPropertyValue("id");
				}

				/*******************************************************************
				 * 
				 * Family要素の取得
				 * 
				 * @return Family:Family要素
				 *******************************************************************/
				//[service.print.descriptionLanguageList.list.descriptionLanguage.family]
				public String getFamily() {

					// Family overrides getValue with a value-list translation, so the returned
					// text comes from a PmDefinition000 table rather than the raw response.
					prepare();
					return retPropertyValue("family");
				}

				/*******************************************************************
				 * 
				 * Level要素の取得
				 * 
				 * @return Level:Level要素
				 *******************************************************************/
				//[service.print.descriptionLanguageList.list.descriptionLanguage.level]
				public String getLevel() {

					// Plain value read from this row's column ending in .3, with no translation.
					prepare();
					return retPropertyValue("level");
				}

				/*******************************************************************
				 * 
				 * LangVersion要素の取得
				 * 
				 * @return LangVersion:LangVersion要素
				 *******************************************************************/
				//[service.print.descriptionLanguageList.list.descriptionLanguage.langVersion]
				public String getLangVersion() {

					// Plain value read from this row's column ending in .4.
					prepare();
					return retPropertyValue("langVersion");
				}

				/*******************************************************************
				 * 
				 * Version要素の取得
				 * 
				 * @return Version:Version要素
				 *******************************************************************/
				//[service.print.descriptionLanguageList.list.descriptionLanguage.version]
				public String getVersion() {

					// Plain value read from this row's column ending in .6.
					prepare();
					return retPropertyValue("version");
				}

				/*******************************************************************
				 * 
				 * OrientationDefault要素の取得
				 * 
				 * @return OrientationDefault:OrientationDefault要素
				 *******************************************************************/
				//[service.print.descriptionLanguageList.list.descriptionLanguage.orientationDefault]
				public String getOrientationDefault() {

					// Translated like family, through the orientation table in PmDefinition000.
					prepare();
					return retPropertyValue("orientationDefault");
				}

				/*******************************************************************
				 * 
				 * Description要素の取得
				 * 
				 * @return Description:Description要素
				 *******************************************************************/
				//[service.print.descriptionLanguageList.list.descriptionLanguage.description]
				public String getDescription() {

					// Description reads the column ending in .5, which lies between langVersion
					// (.4) and version (.6).
					prepare();
					return retPropertyValue("description");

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

						// id
						this.putChildPropety("id",new Id(this, this.indexOid.last()));
						// family
						this.putChildPropety("family",new Family(this, this.indexOid));
						// level
						this.putChildPropety("level",new Level(this, this.indexOid));
						// langVersion
						this.putChildPropety("langVersion",new LangVersion(this, this.indexOid));
						// version
						this.putChildPropety("version",new Version(this, this.indexOid));
						// orientationDefault
						this.putChildPropety("orientationDefault",new OrientationDefault(this, this.indexOid));
						// description
						this.putChildPropety("description",new Description(this, this.indexOid));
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
					// prepare() runs first so all seven leaves exist before the inherited lookup
					// resolves the path.
					return super.selectChild(path);
				}

				//id
				//[service.print.descriptionLanguageList.list.descriptionLanguage.id]
				public class Id extends MfpValueProperty {
					/**
					 * The value is set once from the int handed in and no OID is registered, so
					 * this leaf reflects the row index, not device data.
					 */
					Id (MfpProperty parent, int targetOid) {
						super(parent);
						// 値のセット
						this.value      = String.valueOf(targetOid);
						// プロパティ名のセット
						this.name       = "id";
					}
				}

				//family
				//[service.print.descriptionLanguageList.list.descriptionLanguage.family]
				public class Family extends MfpValueListProperty  {
					/**
					 * Registers the same column OID as the DescriptionLanguageList base, paired
					 * with this row's index.
					 */
					Family (MfpProperty parent, OID targetOid) {

						super(parent);
						// OIDの登録
						this.putOid("1.3.6.1.2.1.43.15.1.1.2", targetOid);
						//プロパティ名のセット
						this.name = "family";
					}
					/**
					 * 値の取得
					 */
					@Override
					public String getValue() {

						// Passes the family table to the inherited getValue(table), so the value
						// this leaf reports is the translated one.
						return getValue(PmDefinition000.ValueList_PrintIDLFamily);
					}
				}

				//level
				//[service.print.descriptionLanguageList.list.descriptionLanguage.level]
				public class Level extends MfpValueProperty {
					/**
					 * Plain leaf for this row's column ending in .3.
					 */
					Level (MfpProperty parent, OID targetOid) {

						super(parent);
						// OIDの登録
						this.putOid("1.3.6.1.2.1.43.15.1.1.3", targetOid);
						//プロパティ名のセット
						this.name = "level";
					}
				}

				//langVersion
				//[service.print.descriptionLanguageList.list.descriptionLanguage.langVersion]
				public class LangVersion extends MfpValueProperty {
					/**
					 * Plain leaf for this row's column ending in .4.
					 */
					LangVersion (MfpProperty parent, OID targetOid) {

						super(parent);
						// OIDの登録
						this.putOid("1.3.6.1.2.1.43.15.1.1.4", targetOid);
						//プロパティ名のセット
						this.name = "langVersion";
					}
				}

				//version
				//[service.print.descriptionLanguageList.list.descriptionLanguage.version]
				public class Version extends MfpValueProperty {
					/**
					 * Plain leaf for this row's column ending in .6.
					 */
					Version (MfpProperty parent, OID targetOid) {

						super(parent);
						// OIDの登録
						this.putOid("1.3.6.1.2.1.43.15.1.1.6", targetOid);
						//プロパティ名のセット
						this.name = "version";
					}
				}

				//orientationDefault
				//[service.print.descriptionLanguageList.list.descriptionLanguage.orientationDefault]
				public class OrientationDefault extends MfpValueListProperty  {
					/**
					 * Enumerated leaf like Family, read from this row's column ending in .7.
					 */
					OrientationDefault (MfpProperty parent, OID targetOid) {

						super(parent);
						// OIDの登録
						this.putOid("1.3.6.1.2.1.43.15.1.1.7", targetOid);
						//プロパティ名のセット
						this.name = "orientationDefault";
					}

					/**
					 * 値の取得
					 */
					@Override
					public String getValue() {

						// The translation table for this column comes from PmDefinition000, so
						// changing that table changes the strings returned here.
						return getValue(PmDefinition000.ValueList_PrintIDLOrientationDefault);
					}
				}

				//description
				//[service.print.descriptionLanguageList.list.descriptionLanguage.description]
				public class Description extends MfpValueProperty {
					/**
					 * Plain leaf for this row's column ending in .5.
					 */
					Description (MfpProperty parent, OID targetOid) {

						super(parent);
						// OIDの登録
						this.putOid("1.3.6.1.2.1.43.15.1.1.5", targetOid);
						//プロパティ名のセット
						this.name = "description";
					}
				}

			}
		}

		/***************************************************************************
		 * 
		 * MediaPathOidリスト
		 * 
		 **************************************************************************/
		//[service.print.mediaPathList]
		public class MediaPathList extends MfpGroupListProperty  {

			/**
			 * Base OID for the media path row scan; each MediaPath's Type leaf reads this same
			 * column for its row.
			 */
			MediaPathList(MfpProperty parent) {

				super(parent);
				// OIDの登録
				this.putOid("1.3.6.1.2.1.43.13.4.1.9");
				// プロパティ名の設定
				this.name = "mediaPathList";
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
				MediaPath mediaPath = new MediaPath(list, targetOid, count);
				// 子プロパティの登録
				list.appendChild("mediaPath", mediaPath);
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
			//[service.print.mediaPathList.list]
			public class List extends MfpListProperty {
				/**
				 * Wrapper for one media path row, holding a single MediaPath named mediaPath.
				 */
				List(MfpProperty pParent, OID targetOid, int count) {
					// レベルのセット
					super(pParent, targetOid, count);
				}

				/*******************************************************************
				 * 
				 * MediaPath要素の取得
				 * 
				 * @return MediaPath:MediaPath要素
				 *******************************************************************/
				//[service.print.mediaPathList.list.mediaPath]
				public MediaPath getMediaPath() {

					// prepare() first, then the inherited childProperty is cast to the MediaPath
					// that addChild attached.
					prepare();
					return (MediaPath)childProperty;
				}
			}

			/*******************************************************************
			 * 
			 * MediaPath要素
			 * 
			 ********************************************************************/
			//[service.print.mediaPathList.list.mediaPath]
			public  class MediaPath extends MfpProperty {
				/**
				 * Row OID from addChild; Id uses its last sub-identifier and Type uses it whole.
				 */
				OID indexOid = null;
				MediaPath(MfpProperty parent, OID targetOid, int count) {

					// レベルのセット
					super(parent);
					// OIDの登録
					this.indexOid = targetOid;
					// プロパティ名のセット
					this.name = "mediaPath";
				}

				/*******************************************************************
				 * 
				 * ID要素の取得
				 * 
				 * @return Id:Id要素
				 *******************************************************************/
				//[service.print.mediaPathList.list.mediaPath.id]
				public String getId() {

					// The id is taken from the row OID: one ending in .1 gives "1".
					prepare();
					return retPropertyValue("id");
				}

				/*******************************************************************
				 * 
				 * Type要素の取得
				 * 
				 * @return Type:Type要素
				 *******************************************************************/
				//[service.print.mediaPathList.list.mediaPath.type]
				public String getType() {

					// Type is returned after translation through the media path type table.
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
					// prepare() runs first so id and type exist before the path is resolved.
					return super.selectChild(path);
				}

				// Id
				public class Id extends MfpValueListProperty {
					/**
					 * Although it extends MfpValueListProperty, this Id registers no OID or table;
					 * its value is the row index number set here.
					 */
					Id (MfpProperty parent, int targetOid) {

						super(parent);
						// プロパティ名のセット
						this.name = "id";
						// 値のセット
						this.value = String.valueOf(targetOid);
					}
				}

				// Type
				//[service.print.mediaPathList.list.mediaPath.type]
				public class Type extends MfpValueListProperty  {
					/**
					 * Reads the same column as the MediaPathList base OID, for this row.
					 */
					Type (MfpProperty parent, OID targetOid) {

						super(parent);
						// プロパティ名のセット
						this.name = "type";
						// OIDの登録
						this.putOid("1.3.6.1.2.1.43.13.4.1.9", targetOid);
					}

					/**
					 * 値の取得
					 */
					@Override
					public String getValue() {

						// Uses the media path type table from PmDefinition000 for translation.
						return getValue(PmDefinition000.ValueList_PrintMediaPathType);
					}
				}
			}
		}

		/***************************************************************************
		 * 
		 * ChannelOidリスト
		 * 
		 **************************************************************************/
		//[service.print.channelList]
		public class ChannelList extends MfpGroupListProperty  {

			/**
			 * Base OID for the channel row scan; it is the same column that each Channel's
			 * descriptionLanguageDefault leaf reads.
			 */
			ChannelList(MfpProperty parent) {

				super(parent);
				// OIDの登録
				this.putOid("1.3.6.1.2.1.43.14.1.1.5");
				// プロパティ名の設定
				this.name = "channelList";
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
				Channel channel = new Channel(list, targetOid, count);
				// 子プロパティの登録
				list.appendChild("channel", channel);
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
			//[service.print.channelList.list]
			public class List extends MfpListProperty {
				/**
				 * Wrapper for one channel row, holding a single Channel named channel.
				 */
				List(MfpProperty pParent, OID targetOid, int count) {
					// レベルのセット
					super(pParent, targetOid, count);
				}

				/*******************************************************************
				 * 
				 * Channel要素の取得
				 * 
				 * @return Channel:Channel要素
				 *******************************************************************/
				//[service.print.channelList.list.channel]
				public Channel getChannel() {

					// prepare() first, then the inherited childProperty is cast to the Channel
					// that addChild attached.
					prepare();
					return (Channel)childProperty;
				}
			}

			/*******************************************************************
			 * 
			 * Channel要素
			 * 
			 ********************************************************************/
			//[service.print.channelList.list.channel]
			public  class Channel extends MfpProperty {
				/**
				 * Row OID from addChild; id and descriptionLanguageDefault are derived from it,
				 * while mediaPathDefault does not use it.
				 */
				OID indexOid = null;
				Channel(MfpProperty parent, OID targetOid, int count) {

					// レベルのセット
					super(parent);
					// OIDの登録
					this.indexOid = targetOid;
					// プロパティ名のセット
					this.name = "channel";
				}

				/*******************************************************************
				 * 
				 * ID要素の取得
				 * 
				 * @return Id:Id要素
				 *******************************************************************/
				//[service.print.channelList.list.channel.id]
				public String getId() {

					// The id comes from the row OID: one ending in .4 gives "4".
					prepare();
					return retPropertyValue("id");
				}

				/*******************************************************************
				 * 
				 * DescriptionLanguageDefault要素の取得
				 * 
				 * @return DescriptionLanguageDefault:DescriptionLanguageDefault要素
				 *******************************************************************/
				//[service.print.channelList.list.channel.descriptionLanguageDefault]
				public String getDescriptionLanguageDefault() {

					// Reads this channel's entry in the same column as the ChannelList base OID.
					prepare();
					return retPropertyValue("descriptionLanguageDefault");
				}

				/*******************************************************************
				 * 
				 * MediaPathDefault要素の取得
				 * 
				 * @return MediaPathDefault:MediaPathDefault要素
				 *******************************************************************/
				//[service.print.channelList.list.channel.mediaPathDefault]
				public String getMediaPathDefault() {

					// mediaPathDefault is bound to a fixed OID, so every Channel returns the same
					// value here.
					prepare();
					return retPropertyValue("mediaPathDefault");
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

						// Leaves are built once; the flag is set only after all three are
						// registered, so an exception in a constructor leaves it false and the
						// next call tries again.
						this.putChildPropety("id",new Id(this, this.indexOid.last()));
						// Paired with this channel's index, like the other row leaves.
						this.putChildPropety("descriptionLanguageDefault",new DescriptionLanguageDefault(this, this.indexOid));
						// Gets no index: MediaPathDefault takes only the parent.
						this.putChildPropety("mediaPathDefault",new MediaPathDefault(this));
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
					// prepare() runs first so the three leaves exist before the inherited lookup
					// resolves the path.
					return super.selectChild(path);
				}

				// Id
				public class Id extends MfpValueProperty {
					/**
					 * Fixed at construction from the int handed in; no OID is registered, so
					 * nothing here reads the device.
					 */
					Id (MfpProperty parent, int targetOid) {

						super(parent);
						// 値のセット
						this.value = String.valueOf(targetOid);
						// プロパティ名のセット
						this.name = "id";
					}
				}

				// DescriptionLanguageDefault要素
				//[service.print.channelList.list.channel.descriptionLanguageDefault]
				public class DescriptionLanguageDefault extends MfpValueProperty {
					/**
					 * Same column as the ChannelList base OID, paired with this channel's index.
					 */
					DescriptionLanguageDefault (MfpProperty parent, OID targetOid) {

						super(parent);
						// OIDの登録
						this.putOid("1.3.6.1.2.1.43.14.1.1.5", targetOid);
						// プロパティ名のセット
						this.name = "descriptionLanguageDefault";
					}
				}

				// MediaPathDefault要素
				//[service.print.channelList.list.channel.mediaPathDefault]
				public class MediaPathDefault extends MfpValueProperty {
					/**
					 * One fixed OID with no row index is registered, so the value does not vary
					 * between channels.
					 */
					MediaPathDefault (MfpProperty parent) {

						super(parent);
						// OIDの登録
						this.putOid("1.3.6.1.2.1.43.5.1.1.9.1");
						// プロパティ名のセット
						this.name = "mediaPathDefault";
					}
				}
			}
		}

	}

}
