/*
 * Maps the single SNMP value read by MfpValueProperty onto display text through a table of code
 * and text pairs, doing the mapping once and keeping the result.
 */
package jp.co.welrirel.personalityModule.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MFPリスト値データ保持クラス
 */
public class MfpValueListProperty extends MfpValueProperty implements IMfpValueListProperty {
	/**
	 * ログ
	 */
	protected static final Logger log = LoggerFactory.getLogger(MfpValueListProperty.class);
	
	/**
	 * 編集済フラグ
	 */
	protected boolean editFlg = false;
	
	/**
	 * コンストラクタ
	 */
	MfpValueListProperty(){
		this.propertyType = IMfpProperty.PropertyType.TYPE_VALUELIST;
	}
	
	/**
	 * コンストラクタ
	 * @param parent 親クラス
	 */
	protected MfpValueListProperty(MfpProperty parent) {
		super(parent);
		this.propertyType = IMfpProperty.PropertyType.TYPE_VALUELIST;
	}
	
	/**
	 * データ編集
	 */
	public String getValue(String[][] valueList){
		// editFlg makes the mapping happen once; later calls return the stored text and ignore the
		// table passed in.
		if(this.editFlg == false){
			super.getValue();
			this.value = retValuetoEditData(valueList,this.value);
			this.editFlg = true;
		}
		return value;
	}
	
	/**
	 * データ編集
	 */
	private String retValuetoEditData(String[][] valueList,String value){
		String editValue = null;
		//リストをすべてを見て、一致がない場合はリスト末尾の値を戻り値とする
		editValue = valueList[valueList.length - 1][1];
		for(int i = 0; i < valueList.length; i++){
			String[] addListValue = valueList[i];
			if(value.equals(addListValue[0]) == true){
				editValue = addListValue[1];
				break;
			}
		}		
		return editValue;
	}
}
