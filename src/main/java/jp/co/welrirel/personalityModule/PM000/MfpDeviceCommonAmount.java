package jp.co.welrirel.personalityModule.PM000;

import jp.co.welrirel.personalityModule.core.IMfpDeviceCommonAmount;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueListProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

import org.snmp4j.smi.OID;

/**
 * 
 * 共通プロパティ(物理的サイズと有無)
 * 
 *
 */
public class MfpDeviceCommonAmount extends MfpProperty implements IMfpDeviceCommonAmount {

	// 保持したindexの値
	OID indexOid;

	/**
	 * コンストラクタ
	 * @param parent 上位プロパティ
	 * @param indexOid 物理IDの値
	 */
	MfpDeviceCommonAmount(MfpProperty parent, OID indexOid) {
		// Physical size and presence values for one physical index. Every child OID ends with
		// indexOid.
		super(parent);

		this.name = "amount";

		this.indexOid = indexOid;
	}

	public String getCapacity() {
		prepare();
		return retPropertyValue("capacity");
	}

	public String getUnit() {
		prepare();
		return retPropertyValue("unit");
	}

	public String getTypical() {
		prepare();
		return retPropertyValue("typical");
	}

	public String getState() {
		prepare();
		return retPropertyValue("state");
	}

	@Override
	public void prepare() {
		// Children are built once, on first use through a getter or selectChild. All of them are
		// keyed by this instance's indexOid.
		if (!prepareFlg) {
			// 子プロパティを作成
			putChildPropety("capacity", createCapacity(indexOid));
			putChildPropety("unit", createUnit(indexOid));
			putChildPropety("typical", createTypical(indexOid));
			putChildPropety("state", createState(indexOid));
			prepareFlg = true;
		}
	}


	@Override
	public IMfpProperty selectChild(String child) {
		// prepare must run first, because children are only registered in prepare.
		prepare();
		return super.selectChild(child);
	}

	//-----------------------------------------------------
	//  Interface定義
	//-----------------------------------------------------
	/**
	 * 物理的大きさのプロパティ作成
	 * @param indexOid 物理IDの値
	 * @return  物理的大きさのプロパティ作成(Capacity派生クラス)
	 */
	@Override
	public Capacity createCapacity(OID indexOid) {
		// In this class each create method returns null. Its javadoc expects an instance of the
		// matching nested class.
		return null;
	}
	/**
	 * Unit値のプロパティ作成
	 * @param indexOid 物理IDの値
	 * @return Unit値のプロパティ作成(Unit派生クラス)
	 */
	@Override
	public Unit createUnit(OID indexOid) {
		return null;
	}
	/**
	 * 平均値のプロパティ作成
	 * @param indexOid 物理IDの値
	 * @return 平均値のプロパティ作成(Typical派生クラス)
	 */
	@Override
	public Typical createTypical(OID indexOid) {
		return null;
	}
	/**
	 * 物理的有無のプロパティ作成
	 * @param indexOid 物理IDの値
	 * @return 有無の値のプロパティ作成(State派生クラス)
	 */
	@Override
	public State createState(OID indexOid) {
		return null;
	}

	//-----------------------------------------------------
	//単位、物理的大きさの実装クラス
	//-----------------------------------------------------
	/**
	 * 物理的大きさ
	 *
	 *
	 */
	public static class Capacity extends MfpValueProperty {

		/**
		 * コンストラクタ
		 * @param parent 上位プロパティ
		 * @param baseOid OID情報
		 * @param indexOID 物理IDの値
		 */
		Capacity(MfpProperty parent, String baseOid, OID indexOID) {
			super(parent);

			this.name = "capacity";

			// The full OID is baseOid followed by the index, e.g. base 1.2.3 with index 5 gives
			// 1.2.3.5.
			this.oid = new OID(baseOid);

			// インデックス値を追加
			this.oid.append(indexOID);
		}

		@Override
		public void prepare() {
			if (!prepareFlg) {

				super.prepare();

				// 取得値がマイナスなら空欄を設定
				try {
					// A negative number such as "-1" becomes "". Text that is not a number, such
					// as an error string, is kept as it is.
					int iValue = Integer.parseInt(value);

					if(iValue < 0){
						value = "";
					}
				} catch (Exception e) {
					// 何もしない
				}
				prepareFlg = true;
			}
		}
	}

	/**
	 * 単位
	 *
	 */
	public static class Unit extends MfpValueListProperty {
		/**
		 * Unit値のリストを指定する場合(OIDを文字列で指定)
		 * @param parent 上位プロパティ
		 * @param baseOid OID情報
		 * @param indexOID 物理IDの値
		 * @param valueList Unit値
		 */
		Unit(MfpProperty parent, String baseOid, OID indexOID, String valueList[][]) {
			this(parent, new OID(baseOid), indexOID, valueList);

		}

		/**
		 * 既定のUnit値のリストを使う場合
		 * @param parent 上位プロパティ
		 * @param baseOid OID情報
		 * @param indexOID 物理IDの値
		 */
		protected Unit(MfpProperty parent, OID baseOid, OID indexOID) {
			// Uses the default unit table PmDefinition000.ValueList_PrtCapacityUnit.
			this(parent, baseOid, indexOID, PmDefinition000.ValueList_PrtCapacityUnit);
		}

		/**
		 * Unit値のリストを指定した場合
		 * @param parent 上位プロパティ
		 * @param baseOid OID情報
		 * @param indexOID 物理IDの値
		 * @param valueList Unit値
		 */
		protected Unit(MfpProperty parent, OID baseOid, OID indexOID, String valueList[][]) {
			super(parent);

			this.name = "unit";

			this.oid = new OID(baseOid);

			// インデックス値を追加
			this.oid.append(indexOID);

			// Unit値
			this.valueList = valueList;
		}

		// Unit値のリスト
		private String valueList[][] = null;

		@Override
		public String getValue() {
			// Maps the raw value through the table given to this instance.
			return getValue(valueList);
		}

	}

	/**
	 * 平均値
	 *
	 */
	public static class Typical extends MfpValueProperty {

		/**
		 * 平均値
		 * @param parent 上位プロパティ
		 * @param baseOid OID
		 * @param indexOID 物理IDの値
		 */
		Typical(MfpProperty parent, String baseOid, OID indexOID) {
			super(parent);

			this.name = "typical";

			this.oid = new OID(baseOid);

			// インデックス値を追加
			this.oid.append(indexOID);
		}

		@Override
		public void prepare() {
			if (!prepareFlg) {

				super.prepare();

				// 取得値がマイナスなら空欄を設定
				try {
					// Same rule as Capacity: a negative number becomes "" and non-numeric text
					// stays unchanged.
					int iValue = Integer.parseInt(value);

					if(iValue < 0){
						value = "";
					}
				} catch (Exception e) {
					// 何もしない
				}
				prepareFlg = true;
			}
		}
	}

	/**
	 * 物理的有無
	 *
	 */
	public static class State extends MfpValueListProperty {

		/**
		 * 物理的有無
		 * @param parent 上位プロパティ
		 * @param baseOid OID
		 * @param indexOid 物理IDの値
		 */
		protected State(MfpProperty parent, String baseOid, OID indexOid) {
			super(parent);

			this.name = "state";

			this.oid = new OID(baseOid);

			// インデックス値を追加
			this.oid.append(new OID(indexOid));
		}

		/**
		 * detail下の文字列を設定
		 */
		@Override
		public void prepare() {
			if (!prepareFlg) {

				super.prepare();

				String result = value;

				// 編集済みでなければ文字列を編集する
				if (!this.editFlg) {

					// Text that cannot be parsed counts as -2, which falls through to "unknown".
					int iValue = 0;
					try {

						iValue = Integer.parseInt(value);
					} catch (Exception e) {
						log.warn("State parseInt error.", e);

						iValue = -2;
					}

					// 1以上の時は空欄
					if(0 < iValue){

						result = "";

					}else{
						// 0 maps to "full" and -3 to "notFull". Any other value of 0 or less,
						// including -2 from a parse failure, maps to "unknown". Example: "-3"
						// gives "notFull" and "12" gives "".
						switch(iValue){
						case 0:
							// 満杯
							result = "full";
							break;
						case -3:
							// 満杯でない
							result = "notFull";
							break;
						default:
							// 上記以外
							result = "unknown";
						break;
						}
					}
					// Marks the text as converted, so a later pass keeps "full" instead of failing
					// to parse it and turning it into "unknown".
					editFlg = true;
				}
				value = result;

				prepareFlg = true;
			}
		}
	}
}
