/*
 * Builds the "counter" node of the device property tree. It holds a walked list of counter
 * entries, GeneralCounterWkList, and a TYPE node that exposes lifeCount and powerOnCount; each
 * level creates its children lazily in prepare. LifeCount and PowerOnCount find a CounterWk entry
 * by path in the target tree. lifeCount prefers LIST[1] and falls back to LIST[0], while
 * powerOnCount uses LIST[0]. The entry's index OID then builds value and unit children that read
 * SNMP objects at that index, plus a fixed type label. Their getValue returns -1 when the value is
 * "#N/A" or not an integer.
 */
package jp.co.welrirel.personalityModule.PM000;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpGroupListProperty;
import jp.co.welrirel.personalityModule.core.MfpListProperty;
import jp.co.welrirel.personalityModule.core.MfpNotSupportNode;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueListProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.OID;

/*
 * デバイス/カウンタ
 * 
 */
public class MfpDeviceCounter extends MfpProperty {

	protected static final Logger log = LoggerFactory.getLogger(MfpDeviceCounter.class);

	protected MfpDeviceCounter(MfpProperty parent) {
		super(parent);
		this.name = "counter";
	}

	/**
	 * Any exception from the lookup or the cast is swallowed, so the caller gets null instead of
	 * an error.
	 */
	@JsonProperty("TYPE")
	public Type getTYPE() {
		prepare();
		Type property = null;
		try {
			property = (Type)retChildPropety("TYPE");
		} catch (Exception e) {
		}
		return property;
	}

	@Override
	public void prepare() {
		if (prepareFlg == false) {
			// The list must be registered here under exactly this name, because LifeCount and
			// PowerOnCount reach its entries through the path
			// "device/counter/GeneralCounterWkList/LIST[n]/CounterWk".
			putChildPropety("GeneralCounterWkList", new CounterWkList(this, "GeneralCounterWkList"));
			putChildPropety("TYPE", new Type(this, "TYPE"));
			prepareFlg = true;
		}
	}

	//
	// ---------- カウンタType ----------
	//
	/**
	 * Type
	 * 
	 */
	public class Type extends MfpProperty {

		// コンストラクタ
		protected Type(MfpProperty parent) {
			super(parent);
			this.name = "TYPE";
		}

		// コンストラクタ
		protected Type(MfpProperty parent, String myName) {
			super(parent);
			this.setPropertyName(myName);
		}

		public LifeCount getLifeCount() {
			prepare();
			LifeCount property = null;
			try {
				property = (LifeCount)retChildPropety("lifeCount");
			} catch (Exception e) {
			}
			return property;
		}

		public PowerOnCount getPowerOnCount() {
			prepare();
			PowerOnCount property = null;
			try {
				property = (PowerOnCount)retChildPropety("powerOnCount");
			} catch (Exception e) {
			}
			return property;
		}


		/**
		 * prepare
		 */
		@Override
		public void prepare() {
			if (prepareFlg == false) {
				// The lifeCount and powerOnCount children are registered before the inherited
				// prepare runs.
				putChildPropety("lifeCount", new LifeCount(this));
				putChildPropety("powerOnCount", new PowerOnCount(this));
				super.prepare();
				prepareFlg = true;
			}
		}

		//
		// ---------- カウンタlifeCount ----------
		//
		/**
		 * lifeCount
		 * 
		 */
		public class LifeCount extends MfpProperty {

			// コンストラクタ
			LifeCount(MfpProperty parent) {
				super(parent);
				this.setPropertyName("lifeCount");
			}

			/**
			 * The list entry whose index OID is appended to the value and unit OIDs. It stays null
			 * when prepare finds no supported entry.
			 */
			private CounterWkList.CounterWk counterWk;

			public int getValue() {
				prepare();
				// parseInt also throws NumberFormatException for null, so "#N/A", null or "abc"
				// all give -1, while "42" gives 42.
				int value = 0;
				String tmp = retPropertyValue("value");
				if ("#N/A".equals(tmp) == true) {
					value = -1;
				} else {
					try {
						value = Integer.parseInt(tmp);
					} catch (NumberFormatException e) {
						value = -1;
					}
				}
				return value;
			}

			public String getUnit() {
				prepare();
				return retPropertyValue("unit");
			}

			public String getType() {
				prepare();
				return retPropertyValue("type");
			}

			@Override
			public void prepare() {
				if (prepareFlg == false) {
					try {
						// The LIST[1] entry is tried first for the life count.
						String counterWkPath = "device/counter/GeneralCounterWkList/LIST[1]/CounterWk";
						IMfpProperty property = mfpTarget.selectProperty(counterWkPath);
						if (property != null) {
							log.debug("LIST[1]property=" + property.getClass());
						} else {
							log.warn("LIST[1]property=null");
						}
						// A missing entry or an MfpNotSupportNode means the device had no entry at
						// LIST[1], so the lookup falls back to LIST[0].
						if (property == null || property.getClass() == MfpNotSupportNode.class) {
							// LIST[1]に値がない場合、LIST[0]の値を取得
							counterWkPath = "device/counter/GeneralCounterWkList/LIST[0]/CounterWk";
							property = mfpTarget.selectProperty(counterWkPath);
						}
						// If neither lookup gives a usable CounterWk, no value, unit or type child
						// is added.
						if (property != null && property.getClass() != MfpNotSupportNode.class) {
							this.counterWk = (CounterWkList.CounterWk)property;

							OID indexOid = counterWk.indexOid;

							putChildPropety("value", new Value(this, "value", indexOid));
							putChildPropety("unit", new Unit(this, "unit", indexOid));
							putChildPropety("type", new CountType(this, "type"));
						}
					} catch (Exception e) {
						// 何もしない
					}
					// The flag is set even when the lookup failed or threw, so the path search is
					// not repeated on later calls.
					prepareFlg = true;
				}
			}

			/**
			 * Value
			 * 
			 */
			public class Value extends MfpValueProperty {

				// コンストラクタ
				Value(MfpProperty parent, String myName, OID indexOid) {
					super(parent);
					this.setPropertyName(myName);
					// The value is read from the second base OID in Get_counter_value with the
					// entry's index appended. For index 1 that is base.1.
					this.putOid(SnmpDefinition.Get_counter_value.get(1), indexOid);
				}

			}

			/**
			 * Unit
			 * 
			 */
			public class Unit extends MfpValueListProperty {

				// コンストラクタ
				Unit(MfpProperty parent, String myName, OID indexOid) {
					super(parent);
					this.setPropertyName(myName);
					// This is the same column that CounterWkList walks, so the index found by the
					// walk addresses this entry's unit.
					this.putOid("1.3.6.1.2.1.43.10.2.1.3", indexOid);
				}

				/**
				 * getValue
				 */
				@Override
				public String getValue() {
					// The inherited getValue runs first and its return is discarded. The text
					// returned is the raw value mapped through ValueList_counter_unit.
					super.getValue();
					return getValue(PmDefinition000.ValueList_counter_unit);
				}

			}

			/**
			 * CountType
			 * 
			 */
			public class CountType extends MfpValueProperty {

				// コンストラクタ
				CountType(MfpProperty parent, String myName) {
					super(parent);
					this.setPropertyName(myName);
				}

				/**
				 * prepare
				 */
				@Override
				public void prepare() {
					if (prepareFlg == false) {
						// The type is a fixed label, element 1 of ValueList_counter_type, with no
						// SNMP read.
						value = PmDefinition000.ValueList_counter_type[1];
						prepareFlg = true;
					}
				}
			}

		}

		//
		// ---------- カウンタpowerOnCount ----------
		//
		/**
		 * powerOnCount
		 * 
		 */
		public class PowerOnCount extends MfpProperty {

			// コンストラクタ
			PowerOnCount(MfpProperty parent) {
				super(parent);
				this.setPropertyName("powerOnCount");
			}

			private CounterWkList.CounterWk counterWk;

			public int getValue() {
				prepare();
				// Starting at -1 makes "#N/A", null and unparsable text all return -1 without
				// extra branches.
				int value = -1;
				String tmp = retPropertyValue("value");
				if ("#N/A".equals(tmp) == false) {
					try {
						value = Integer.parseInt(tmp);
					} catch (NumberFormatException e) {
					}
				}
				return value;
			}

			public String getUnit() {
				prepare();
				return retPropertyValue("unit");
			}

			public String getType() {
				prepare();
				return retPropertyValue("type");
			}

			@Override
			public void prepare() {
				if (prepareFlg == false) {
					try {
						// The power-on count uses the LIST[0] entry.
						String counterWkPath = "device/counter/GeneralCounterWkList/LIST[0]/CounterWk";
						IMfpProperty property = mfpTarget.selectProperty(counterWkPath);
						if (property != null) {
							log.debug("LIST[0]property=" + property.getClass());
						} else {
							log.warn("LIST[0]property=null");
						}
						if (property == null || property.getClass() == MfpNotSupportNode.class) {
							// LIST[0]に値がない場合、LIST[0]の値を再取得
							counterWkPath = "device/counter/GeneralCounterWkList/LIST[0]/CounterWk";
							property = mfpTarget.selectProperty(counterWkPath);
						}
						if (property != null && property.getClass() != MfpNotSupportNode.class) {
							this.counterWk = (CounterWkList.CounterWk)property;

							OID indexOid = counterWk.indexOid;

							putChildPropety("value", new Value(this, "value", indexOid));
							putChildPropety("unit", new Unit(this, "unit", indexOid));
							putChildPropety("type", new CountType(this, "type"));
						}
					} catch (Exception e) {
						// 何もしない
					}

					prepareFlg = true;
				}
			}

			/**
			 * Value
			 * 
			 */
			public class Value extends MfpValueProperty {

				// コンストラクタ
				Value(MfpProperty parent, String myName, OID indexOid) {
					super(parent);
					this.setPropertyName(myName);
					// Uses the first base OID in Get_counter_value, where lifeCount uses the
					// second, with the same index appended.
					this.putOid(SnmpDefinition.Get_counter_value.get(0), indexOid);
				}

			}

			/**
			 * Unit
			 * 
			 */
			public class Unit extends MfpValueListProperty {

				// コンストラクタ
				Unit(MfpProperty parent, String myName, OID indexOid) {
					super(parent);
					this.setPropertyName(myName);
					this.putOid("1.3.6.1.2.1.43.10.2.1.3", indexOid);
				}

				/**
				 * getValue
				 */
				@Override
				public String getValue() {
					super.getValue();
					return getValue(PmDefinition000.ValueList_counter_unit);
				}
			}

			/**
			 * CountType
			 * 
			 */
			public class CountType extends MfpValueProperty {

				// コンストラクタ
				CountType(MfpProperty parent, String myName) {
					super(parent);
					this.setPropertyName(myName);
				}

				/**
				 * prepare
				 */
				@Override
				public void prepare() {
					if (prepareFlg == false) {
						// powerOnCount gets element 0 of ValueList_counter_type as its fixed
						// label.
						value = PmDefinition000.ValueList_counter_type[0];
					}
				}
			}

		}

	}

	/**
	 * ============================================================ counter
	 * GeneralCounterWkList
	 */
	static class CounterWkList extends MfpGroupListProperty {

		/**
		 * コンストラクタ
		 * 
		 * @param parent 上位プロパティ
		 * @param myName プロパティ名
		 */
		CounterWkList(MfpDeviceCounter parent, String myName) {
			// The group walks column 1.3.6.1.2.1.43.10.2.1.3, and each index it finds reaches
			// addChild as an index OID and position.
			super(parent);
			this.putOid(new OID("1.3.6.1.2.1.43.10.2.1.3"));
			this.setPropertyName(myName);
		}

		/**
		 * addChild
		 */
		@Override
		public void addChild(OID IndexOid, int index) {
			// childList is created on the first child, so an empty walk leaves it as it was.
			if (this.childList == null) {
				this.childList = new ArrayList<>();
			}
			// Each List holds one CounterWk registered as "CounterWk", which is the last segment
			// of the paths LifeCount and PowerOnCount select.
			List childPropety = new List(this, IndexOid, index);
			CounterWk counterWk = new CounterWk(childPropety, IndexOid, index);
			childPropety.appendChild("CounterWk", counterWk);
			this.childList.add(childPropety);
		}

		/**
		 * List
		 * 
		 */
		static class List extends MfpListProperty {

			/**
			 * コンストラクタ
			 */
			List(MfpProperty parent, OID indexOid, int Index) {
				super(parent, indexOid, Index);
			}

			/**
			 * getCounterWk
			 */
			public CounterWk getCounterWk() {
				// The inherited prepare runs before childProperty is read and cast to CounterWk.
				super.prepare();
				return (CounterWk)this.childProperty;
			}
		}

		/**
		 * CounterWk
		 * 
		 */
		static class CounterWk extends MfpProperty {

			/**
			 * The row index from the walk, reused as the OID suffix for the counter's value and
			 * unit reads.
			 */
			OID indexOid;

			/**
			 * コンストラクタ
			 */
			CounterWk(MfpProperty parent, OID oid, int index) {
				super(parent);
				this.indexOid = oid;
				this.name = "CounterWk";
			}
		}
	}

}
