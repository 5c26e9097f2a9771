/*
 * Builds the service code list from the same SNMP column as the maintenance code list but keeps
 * the complementary rows: those whose text after "Service Error " holds a hyphen. Such a row is
 * still dropped if that remaining text exactly equals an ignoreServiceCode entry. Those entries
 * sit under the BlockedList element that the model definition file holds for this property's path.
 * Accepted rows become List entries with one ServiceCode child and are numbered one after another
 * by the index counter.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import java.util.ArrayList;

import jp.co.welrirel.common.snmp.SnmpResponseData;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;
import jp.co.welrirel.personalityModule.core.MfpGroupListProperty;
import jp.co.welrirel.personalityModule.core.MfpListProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

import org.snmp4j.smi.OID;
import org.w3c.dom.Element;

/** サービス一覧情報Property
 */
public class MfpDeviceServiceCodeList extends MfpGroupListProperty{

	/** リスト用のカウンタ */
    int index = 1;

	/** コンストラクタ
	 * @param parent
	 */
	public MfpDeviceServiceCodeList(MfpProperty parent) {
		super(parent);
	    putOid("1.3.6.1.2.1.43.18.1.1.8");
	    name = "serviceCodeList";
	}

	/** 子リスト追加
	 */
	@Override
	public void addChild(OID IndexOid,int index){

		if(childList == null){
			childList = new ArrayList<MfpListProperty>();
		}

		/** リストPropertyを生成  */
		List childPropety = new List(this,IndexOid,this.index);

		/** ServiceCode取得  */
		ServiceCode serviceCode = new ServiceCode(childPropety ,IndexOid,this.index);

		// The argument picks the response row to test, while this.index counts only accepted rows,
		// so the numbering stays contiguous when rows are rejected.
		if(isServiceCodeType(index) == true){
			/**  serviceCode(サービスコード)追加  */
			childPropety.appendChild("serviceCode",serviceCode);

			/**  リストに追加   */
			childList.add(childPropety);

			/** カウンタをインクリメント  */
			this.index++;
		}
	}

	/** サービスコード判定処理
	 * @param index
	 * @return
	 */
	private boolean isServiceCodeType(int index) {
		boolean bRet = true;

		SnmpResponseData snmpData = snmpResponce.get(index);
		String value = snmpData.getValue();

		//Service Error を含むかチェック
		int pos = value.indexOf("Service Error ");

		// Rows without "Service Error ", or whose remaining text has no hyphen, are rejected by
		// the two else branches below.
		if (pos != -1){
			//Service Error の次の文字列を取得
			value = value.substring(pos + "Service Error ".length());

			//文字列に"-"が含まれているかチェック
			if (value.indexOf("-")!= -1){
		        String xmlPath = null;
		        // Any exception in this block leaves bRet true, so the code is kept. That includes
		        // a missing element; an ignore entry without a text child is skipped.
		        try{
		            /** XMLデータアクセスPropertyのインターフェースを取得
		             */
		            ILoadPMFile pmFile = mfpTarget.getModelConfigFile();
		            if(pmFile != null){

		                /** 現在のプロパティからBlockedListに該当する要素を取得
		                 */
		                String myPath = retPath();
		                // Every "LIST/" segment is removed from the property path before
		                // "/serviceCode/BlockedList" is appended, so the lookup path omits the
		                // list levels.
		                myPath = myPath.replaceAll("LIST/", "");
		                xmlPath = "deviceList/properties/root/" + myPath + "/serviceCode/" + "BlockedList";

		                Element defaultSettableElement = pmFile.selectSingleNode(xmlPath);
		                if(defaultSettableElement != null){

		                    ArrayList<Element> ignoreServiceCode = pmFile.selectChilds(defaultSettableElement ,"ignoreServiceCode");
		                    if (ignoreServiceCode != null){

		                    	for(int i = 0; i < ignoreServiceCode.size(); i++){
		                    		Element ignoreServiceCodeElement = ignoreServiceCode.get(i);
		                    		// Entries with no child node are skipped before getNodeValue
		                    		// is read.
		                    		if (ignoreServiceCodeElement.getFirstChild() == null){
		                    			continue;
		                    		}
		                    		String ignoreServiceCodeText = ignoreServiceCodeElement.getFirstChild().getNodeValue();
		                    		// The comparison is exact and case-sensitive and uses only the
		                    		// text after "Service Error ". For example, "12-34" matches an
		                    		// entry whose text is "12-34" but not one whose text is "
		                    		// 12-34".
		                    		if (value.equals(ignoreServiceCodeText)){
		                    			bRet = false;		//対象外のサービスコードと判断
		                    			break;
		                    		}
		                    	}
		                    }
		                }
		            }
		        }catch(Exception e){
		            //例外が発生した場合は、処理を継続しそのまま処理を抜ける
		        }
			}else{
				bRet = false;		//対象外のサービスコードと判断
			}
		}else{
			bRet = false;			//対象外のサービスコードと判断
		}

		return bRet;
	}

	/** List
	 */
	public class List extends MfpListProperty{

		/** コンストラクタ
		 * @param parent
		 */
		List(MfpProperty parent,OID oid,int index) {
			super(parent,oid,index);
		}

		/** リスト情報取得
		 * @return
		 */
		public ServiceCode getServiceCode() {
			// prepare runs first so childProperty is filled before the cast.
			prepare();
			return (ServiceCode)childProperty;
		}
	}

	/**  ServiceCode  */
	public class ServiceCode extends MfpDeviceCommonServiceCode {

		/** コンストラクタ
		 * @param parent
		 */
		ServiceCode(MfpProperty parent,OID oid,int index) {
			super(parent,oid,index);
			name = "serviceCode";
		}
	}
}
