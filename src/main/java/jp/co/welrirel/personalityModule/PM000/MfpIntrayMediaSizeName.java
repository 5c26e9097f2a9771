/*
 * Converts a two-number SNMP response into a size name. getValue parses both numbers and maps the
 * pairs -1/-1 and -2/-2, and any pair with both sides zero or below, to fixed words; any other
 * pair is looked up as the key "Y x X" in the two-column table handed to the constructor. A
 * converted value is cached behind editFlg, so later calls skip the parsing. A response that is
 * missing or not of size two yields "#N/A" and leaves the flag unset, so the next call tries
 * again.
 */
package jp.co.welrirel.personalityModule.PM000;

import java.util.ArrayList;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValue2Property;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MfpIntrayMediaSizeName extends MfpValue2Property {
	// ログ情報操作Logger生成
	protected static final Logger log = LoggerFactory.getLogger(MfpIntrayMediaSizeName.class);

	// 編集フラグ
	protected boolean editFlg = false;

	/**
	 * Rows of {key, result}; the last row's result is the fallback when no key matches, so the
	 * table must have at least one row.
	 */
	private String[][] valueList	= null;

	/*******************************************************************
	 * 
	 * プロパティの作成
	 * 
	 *******************************************************************/
	protected MfpIntrayMediaSizeName(MfpProperty oParent,String[][] valueList) {

		super(oParent);
		this.valueList = valueList;
		propertyType = IMfpProperty.PropertyType.TYPE_VALUELIST;
	}

	/*******************************************************************
	 * 
	 * 値の取得
	 * 
	 *******************************************************************/
	@Override
	public String getValue() {

		// 値の編集
		if (!editFlg) {

			// 値の取得
			ArrayList<String> lValueList = retResponseValue();
			if (lValueList != null && lValueList.size() == 2) {

				//1つ目の値
				int YFeedsize;
				try {

					YFeedsize = Integer.parseInt(lValueList.get(0));
				} catch (Exception e) {
					log.warn("Error Convert to number. YFeedsize[" + lValueList.get(0) + "]",e);
					YFeedsize = 0;
				}
				//2つ目の値
				int XFeedsize;
				try {

					XFeedsize = Integer.parseInt(lValueList.get(1));
				} catch (Exception e) {
					log.warn("Error Convert to number. XFeedsize[" + lValueList.get(1) + "]",e);
					XFeedsize = 0;
				}
				//スキャンサイズ
				String tableKey =null;


				if( YFeedsize == -1 && XFeedsize == -1 ){
					//Other
					value = "other";
				}else if( YFeedsize == -2 && XFeedsize == -2 ){
					//Unknown
					value = "unknown";
				}else if( YFeedsize <=0 && XFeedsize <= 0 ){
					value = "other";
				}else{

					// For the numbers 2970 and 2100 the key is "2970 x 2100"; a number that failed
					// to parse appears here as 0 when the other side is positive.
					tableKey = YFeedsize + " x " + XFeedsize;
					//変換テーブルから編集用値取得
					value = retValuetoEditData(tableKey);
				}

				editFlg = true;

			} else {

				// 取得失敗
				value = "#N/A";
			}
		}
		return value;
	}

	private String retValuetoEditData(String strValue){

		String strResult = null;

		// 無効値
		strResult = valueList[valueList.length - 1][1];

		// テーブルを検索して変換
		for (int i = 0; i < valueList.length; i++) {

			String[] tmpValue = valueList[i];
			if (strValue.equals(tmpValue[0])) {

				strResult = tmpValue[1];
				break;

			}
		}

		return strResult;
	}

}
