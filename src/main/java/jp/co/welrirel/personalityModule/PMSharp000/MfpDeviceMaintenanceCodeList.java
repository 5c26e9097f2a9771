/*
 * Builds the maintenance code list from an SNMP table walk under 1.3.6.1.2.1.43.18.1.1.8. For each
 * row, the inherited group-list logic calls addChild. A row is kept only when its text contains
 * "Service Error " with no hyphen after it. Each kept row is wrapped as a List entry holding one
 * MaintenanceCode child and numbered by the index counter.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import java.util.ArrayList;

import jp.co.welrirel.common.snmp.SnmpResponseData;
import jp.co.welrirel.personalityModule.core.MfpGroupListProperty;
import jp.co.welrirel.personalityModule.core.MfpListProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

import org.snmp4j.smi.OID;

/** メインテナンスコード一覧情報Property
 */
public class MfpDeviceMaintenanceCodeList extends MfpGroupListProperty{

	/** リスト用のカウンタ */
    int index = 1;

	/** コンストラクタ
	 * @param parent
	 */
	public MfpDeviceMaintenanceCodeList(MfpProperty parent) {
		super(parent);
	    putOid("1.3.6.1.2.1.43.18.1.1.8");
	    name = "maintenanceCodeList";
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

		/** maintenanceCode(メインテナンスコード)取得  */
		MaintenanceCode maintenanceCode = new MaintenanceCode(childPropety ,IndexOid,this.index);

		// The index argument picks the SNMP response row to test, while this.index counts only
		// accepted entries. Kept entries are therefore numbered 1, 2, 3 with no gaps even when
		// rows are skipped.
		if(isMaintenanceCodeType(index) == true){
			/**  子プロパティ追加  */
			childPropety.appendChild("maintenanceCode",maintenanceCode);

			/**  リストに追加   */
			childList.add(childPropety);

			/** カウンタをインクリメント  */
			this.index++;
		}
	}

	/** メインテナンスコード判定処理
	 * @param index
	 * @return
	 */
	private boolean isMaintenanceCodeType(int index) {
		boolean bRet = true;

		SnmpResponseData snmpData = snmpResponce.get(index);
		String value = snmpData.getValue();

		//Service Error を含むかチェック
		int pos = value.indexOf("Service Error ");

		// Example: "Service Error 12-34" leaves "12-34", which holds a hyphen and is rejected.
		// Text without "Service Error " at all is rejected by the else branch.
		if (pos != -1){
			//Service Error の次の文字列を取得
			value = value.substring(pos + "Service Error ".length());

			//文字列に"-"が含まれているかチェック
			if (value.indexOf("-")!= -1){
				bRet = false;		//メインテナンスコード対象外と判断
			}
		}else{
			bRet = false;			//メインテナンスコード対象外と判断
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
		public MaintenanceCode getMaintenanceCode() {
			// prepare runs first so childProperty is filled before the cast.
			prepare();
			return (MaintenanceCode)childProperty;
		}
	}

	/**  MaintenanceCode  */
	public class MaintenanceCode extends MfpDeviceCommonServiceCode {
		/** コンストラクタ
		 * @param parent
		 */
		MaintenanceCode(MfpProperty parent,OID oid,int index) {
			super(parent,oid,index);
			name = "maintenanceCode";
		}
	}
}
