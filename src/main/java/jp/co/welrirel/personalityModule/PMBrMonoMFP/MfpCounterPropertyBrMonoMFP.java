/*
 * Reads one monochrome page counter of a device over SNMP, choosing the counter by the property's
 * path. prepare maps the path to a counter column and builds a single "value" child of type Value,
 * which does the SNMP reads inside its constructor. getValue calls prepare first and turns the
 * child's text into an int. For the copy, print, fax and other paths, Find walks the index column,
 * Value scans the type column for the row whose type code matches, and then reads the count column
 * at that row. The duplex path instead decodes one record from the total page count string.
 */
package jp.co.welrirel.personalityModule.PMBrMonoMFP;

import java.util.Iterator;
import java.util.List;

import jp.co.welrirel.common.snmp.SnmpResponseData;
import jp.co.welrirel.personalityModule.PMBr000.IMfpCounterPropertyBr000;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;
import jp.co.welrirel.personalityModule.core.MfpWalkValueProperty;

import org.apache.commons.lang3.StringUtils;
import org.snmp4j.smi.OID;

public class MfpCounterPropertyBrMonoMFP extends MfpProperty implements IMfpCounterPropertyBr000{

	/**
	 * The index, type and count columns share the prefix ending in 52.21.1 and differ only in the
	 * last arc; a row index is appended to them to address one row.
	 */
	private final static String GET_TOTAL_PAGE_COUNT = "1.3.6.1.4.1.2435.2.3.9.4.2.1.5.5.10"; //TotalPageCount
	private final static String GET_PRINT_FUNCTION_PAGE_INDEX = "1.3.6.1.4.1.2435.2.3.9.4.2.1.5.5.52.21.1.1"; //PrintfunctionPageIndex
	private final static String GET_PRINT_FUNCTION_PAGE_TYPE = "1.3.6.1.4.1.2435.2.3.9.4.2.1.5.5.52.21.1.2"; //PrintfunctionPageType
	private final static String GET_PRINT_FUNCTION_PAGE_COUNT = "1.3.6.1.4.1.2435.2.3.9.4.2.1.5.5.52.21.1.3"; //PrintfunctionPageCount

	private final static String GET_TOTAL_PAGE_COUNT_PRINT = "0"; //TotalPageCount_PrintIndex
	/**
	 * These type codes are compared as strings against the type column value read for each row.
	 */
	private final static String GET_PRINT_FUNCTION_PAGE_COUNT_COPY = "3";	// 3：コピー
	private final static String GET_PRINT_FUNCTION_PAGE_COUNT_PRINT = "1"; 	// 1：プリント
	private final static String GET_PRINT_FUNCTION_PAGE_COUNT_FAX = "2";	// 2：ファクス
	private final static String GET_PRINT_FUNCTION_PAGE_COUNT_OTHER = "91";	// 91：その他

	/**
	 * Paths are matched exactly against retPath() in prepare; any other path yields a "#N/A"
	 * value.
	 */
	private final static String PATH_COPY = "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome";
	private final static String PATH_PRINT = "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/monochrome";
	private final static String PATH_FAX = "device/counter/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/monochrome";
	private final static String PATH_DUPLEX = "device/counter/TYPE/duplex";
	private final static String PATH_OTHERS = "device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/monochrome";

	/**
	 * Record ID searched for in the colon-separated total page count string.
	 */
	private final static String DUPLEX_PRINT_COUNTER_ID = "06";

	/**
	 * prepare sets this to "" only when the path matches none of the known counters and otherwise
	 * leaves it unassigned.
	 */
	String		description;

	enum PrintedPageCount {
		TotalPageCount,
		PrintfunctionPageCount;
	}

	MfpCounterPropertyBrMonoMFP(MfpProperty parent) {
		super(parent);
	}

	MfpCounterPropertyBrMonoMFP(MfpProperty parent, String myName) {
		super(parent);
		setPropertyName(myName);
	}

	@Override
	public int retValue() {
		return getValue();
	}

	/**
	 * Returns -1 when the value is "#N/A" or not a decimal integer, so totals can skip it; e.g.
	 * "1234" gives 1234 and "" gives -1.
	 */
	public int getValue(){
		prepare();
		int value = 0;
		String tmp = retPropertyValue("value");
		if("#N/A".equals(tmp)){
			value=-1;
		}else{
			try {
				value = Integer.parseInt(tmp);
			} catch (NumberFormatException e) {
				value=-1;
			}
		}
		return value;
	}


	@Override
	public void prepare() {
		// prepareFlg makes the lookups run at most once per object until the flag is cleared.
		if (!prepareFlg) {
			OID baseOid = null;
			OID indexOid = null;
			PrintedPageCount id = null;
			String type = null;
			String[] sIndexOid = null;
			String myPath = retPath();

			if(PATH_COPY.equals(myPath)){//プリント枚数：コピー
				baseOid = new OID(GET_PRINT_FUNCTION_PAGE_COUNT);
				// Constructing Find performs the walk of the index column at once; its row list
				// stays null if the walk returned nothing.
				Find find = new Find(this);
				type = GET_PRINT_FUNCTION_PAGE_COUNT_COPY;
				sIndexOid = find.getIndex();
				// Placeholder only; Value replaces it with the matching row index before reading
				// the count.
				indexOid = new OID("0");
				id = PrintedPageCount.PrintfunctionPageCount;
			}else if(PATH_PRINT.equals(myPath)){ //プリント枚数：プリント
				baseOid = new OID(GET_PRINT_FUNCTION_PAGE_COUNT);
				Find find = new Find(this);
				type = GET_PRINT_FUNCTION_PAGE_COUNT_PRINT;
				sIndexOid = find.getIndex();
				indexOid = new OID("0");
				id = PrintedPageCount.PrintfunctionPageCount;
			}else if(PATH_FAX.equals(myPath)){	//プリント枚数：ファクス
				baseOid = new OID(GET_PRINT_FUNCTION_PAGE_COUNT);
				Find find = new Find(this);
				type = GET_PRINT_FUNCTION_PAGE_COUNT_FAX;
				sIndexOid = find.getIndex();
				indexOid = new OID("0");
				id = PrintedPageCount.PrintfunctionPageCount;
			}else if(PATH_OTHERS.equals(myPath)){ //プリント枚数：その他
				baseOid = new OID(GET_PRINT_FUNCTION_PAGE_COUNT);
				Find find = new Find(this);
				type = GET_PRINT_FUNCTION_PAGE_COUNT_OTHER;
				sIndexOid = find.getIndex();
				indexOid = new OID("0");
				id = PrintedPageCount.PrintfunctionPageCount;
			}else if (PATH_DUPLEX.equals(myPath)) { //両面プリントページ数
				// 【両面プリントページ数】
				// 全体カウンターの中のプリントカウンター(ID 0x0006) の値を応答する。
				// 他の ID の値は使用しない。
				baseOid = new OID(GET_TOTAL_PAGE_COUNT);
				// Index 0 is read directly, so no walk is needed for this counter.
				indexOid = new OID("0");
				id = PrintedPageCount.TotalPageCount;
			}

			// No path matched: baseOid and indexOid stay null, so Value stores "#N/A".
			if( indexOid == null ){
				description = "";
			}

			putChildPropety("value", new Value(this, baseOid, indexOid, id, type, sIndexOid));
			prepareFlg=true;
		}
	}

	public static class Value extends MfpValueProperty {
		Value(MfpProperty parent, OID baseOid, OID indexOid,
				PrintedPageCount func, String type, String[] index) {
			super(parent);

			if (baseOid == null || indexOid == null) {
				setValue("#N/A");
				return;
			}

			switch (func) {
			case TotalPageCount:
				putOid(baseOid, indexOid);
				String result = null;
				// The response is split on colons and read in records of seven fields: field 0 is
				// the ID and fields 3 to 6 hold hex digits of the count. For example, a record
				// 06:x:x:00:00:01:2C gives "0000012C", which parses in base 16 as 300.
				String gatDate[] = super.getValue().split(":");
				for (int i = 0; i < gatDate.length; i = i + 7) {
					log.debug("MfpCounterPropertyBrMonoMFP Value() id: "+ gatDate[i]);
					// ID が"06" プリントカウンターの値を取得する。
					if(DUPLEX_PRINT_COUNTER_ID.equals(gatDate[i])){
						StringBuilder sb = new StringBuilder();
						sb.append(gatDate[i+3]);
						sb.append(gatDate[i+4]);
						sb.append(gatDate[i+5]);
						sb.append(gatDate[i+6]);
						result = sb.toString();
					}
				}
				// 値を初期化
				setValue("");
				prepareFlg = false;
				if (result != null) {
					setPropertyName("value");
					int iValue = Integer.parseInt(result, 16);	// 16進値を変換
					setValue(String.valueOf(iValue));;
				} else {
					setValue("#N/A");
				}
				break;
			case PrintfunctionPageCount:
				{
					log.debug("MfpCounterPropertyBrMonoMFP Value() iType: "+ type);
					boolean bHit = false;
					// A null row list from Find is treated as empty, which ends in "#N/A".
					for(String indexValue : (index != null ? index : new String[0])){
						setValue("");
						prepareFlg = false;
						//プロパティリセット
						String getOid = GET_PRINT_FUNCTION_PAGE_TYPE + "." + indexValue;
						log.debug("MfpCounterPropertyBrMonoMFP Value() getOid: "+ getOid);
						putOid(getOid);
						String getTypeValue = getValue();
						log.debug("MfpCounterPropertyBrMonoMFP Value() getTypeValue(): "+ getTypeValue);
						// An empty type read ends the constructor early and leaves the value
						// empty, which getValue turns into -1.
						if( StringUtils.isEmpty(getTypeValue) ){
							return;
						}
						// For example, on the copy path type is "3": rows are tried in walk order,
						// and the first whose type column reads "3" supplies the index for the
						// count read.
						if(type.equals(getTypeValue)){
							log.debug("MfpCounterPropertyBrMonoMFP Value() index: "+ indexValue);
							indexOid = new OID(indexValue);
							bHit = true;
							break;
						}
					}
					setValue("");
					prepareFlg = false;
					// On a hit the count column is read at baseOid plus the matched row index;
					// with no hit the value becomes "#N/A".
					if(bHit){
						setPropertyName("value");
						putOid(baseOid,indexOid);
						log.debug("MfpCounterPropertyBrMonoMFP Value() putOid: "+ baseOid.toString()+"/"+indexOid.toString());
						break;
					}
					setValue("#N/A");
				}
				break;
			default:
				break;
			}

		}

		/**
		 * Builds a Value holding a fixed text without any SNMP read.
		 */
		Value(MfpProperty parent, String defaltValue) {
			super(parent);
			setPropertyName("value");
			setValue(defaltValue);
		}
	}

	public static class Find extends MfpWalkValueProperty {
		String[] index = null;

		@Override
		public boolean retResponce(int result,
				List<SnmpResponseData> response) {
			// On an SNMP error, or on a null response, value holds the text from
			// retSnmpResultToString instead of index values.
			if (result != 0) { // SNMP error
				value = retSnmpResultToString(result, true);
				log.error("snmpIndexWalk result error :" + result);
			} else {
				if (response == null) {
					value = retSnmpResultToString(-4, true);
					log.debug("retResponce null");
				} else {
					Iterator<SnmpResponseData> iterator = response.iterator();
					while (iterator.hasNext()) {
						SnmpResponseData snmpData = iterator.next();
						if (snmpData != null) {
							// Joins the returned row values with commas; the Find constructor
							// later splits them back into an array.
							if (StringUtils.isEmpty(value)) {
								value += retResponseValue(snmpData);
							} else {
								value += ("," + retResponseValue(snmpData));
							}
						}
					}
				}
			}

			// Marks the walk as answered and returns true in every case.
			responseFlg = true;

			return true;
		}

		Find(MfpProperty parent) {
			super(parent);

			// インデックスの取得
			log.info("MfpCounterPropertyBrMonoMFP Find() getOid: "+ GET_PRINT_FUNCTION_PAGE_INDEX);
			putOid(GET_PRINT_FUNCTION_PAGE_INDEX);
			String geIndextValue = getValue();
			log.info("MfpCounterPropertyBrMonoMFP Find() getIndex(): "+ geIndextValue);
			// An empty walk result leaves index null.
			if( StringUtils.isEmpty(geIndextValue) ){
				return;
			}
			index = geIndextValue.split(",");
		}

		String[] getIndex(){
			return index;
		}
	}
}
