/*
 * Reads a list of OIDs with one SNMP GetNext and keeps the answers as strings, in the same shape
 * as MfpValue2Property. putOid adds OIDs. prepare sends once and blocks on snmpSignal until it is
 * counted down or the wait ends. retResponce collects the raw value of each response into
 * responceValue and records it in the target's OID map. getValue and retResponseValue call prepare
 * first, so the request happens on the first read only.
 */
package jp.co.welrirel.personalityModule.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.co.welrirel.common.snmp.SnmpCommSetting;
import jp.co.welrirel.common.snmp.SnmpResponseData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OID;

/**
 * MFP値取得クラス<br>
 */
public class MfpValuePropertyGetNext extends MfpSnmpProperty implements IMfpValueProperty {
	/**
	 * ログ
	 */
	protected static final Logger log = LoggerFactory.getLogger(MfpValuePropertyGetNext.class);
	
	/**
	 * DeviceInfoデータ取得用
	 * oidに対する応答値
	 */
	protected String value;
	
	/**
	 * oid
	 */
	protected ArrayList<OID> oidList;
	
	/**
	 * oidに対する応答値
	 */
	protected ArrayList<String> responceValue;
	
	/**
	 * コンストラクタ
	 */
	MfpValuePropertyGetNext(){
		this.propertyType = IMfpProperty.PropertyType.TYPE_VALUE;
	}
	
	/**
	 * コンストラクタ
	 * @param parent 親クラス
	 */
	protected MfpValuePropertyGetNext(MfpProperty parent) {
		super(parent);
		this.propertyType = IMfpProperty.PropertyType.TYPE_VALUE;
		oidList = new ArrayList<OID>();
	}
	
	/**
	 * SNMP送信オブジェクトデータ取得
	 */
	@Override
	public void prepare(){
		if(prepareFlg == true){
			return;
		}
		try {
			//送信OID無しの場合、応答無しで返却
			if(oidList == null){
				this.prepareFlg = true;
				return;
			}
			snmpSignal = new CountDownLatch(1);
			int result = snmpGetNext(oidList);
			//SNMP通信でエラーが発生した場合は、プロパティ値にエラーメッセージを設定
			if(result != 0){
				value = retSnmpResultToString(result,true);
				log.debug("snmpGetNext result error :" + result + " oid=" + oidList);
				snmpSignal = null;
				this.prepareFlg = true;
				return;
			}
			SnmpCommSetting<Address> commSetting = mfpTarget.getDeviceBaseInfo().getSnmpCommSetting();
			long retries = commSetting.getSnmpSetting().getRetry();
			long timeout = commSetting.getSnmpSetting().getTimeout();

			// With timeout 2000 and retries 0, the wait is 2000+3000 = 5000 ms; expiry cancels the
			// target with the no-response reason.
			long waitTime = timeout * (retries+1) + 3000;
			if (!snmpSignal.await(waitTime, TimeUnit.MILLISECONDS)) {
				value = "#NO_RESPONSE";
				mfpTarget.setCancelFlg(true);
				mfpTarget.setCancelReason(PmDefinition.NoResponse);
				responseFlg = true;
				log.info("MfpValuePropertyGetNext await() Timeout. IP : " + mfpTarget.getDeviceBaseInfo().getAddress() + ", OID:" + oidList 
						+ ", waitTime:" + waitTime + ", timeout:" + timeout + ", retries:" + retries);
			}
			snmpSignal = null;
		}catch(Exception e) {
			if(e instanceof InterruptedException){
				Thread.currentThread().interrupt();
			}
			// An earlier value survives an exception; otherwise #NO_RESPONSE is set, and the
			// property counts as prepared either way.
			if(value == null){
				value = "#NO_RESPONSE";
			}
			log.error("MfpValuePropertyGetNext prepare()",e);
		}
		this.prepareFlg = true;
	}
	
	/**
	 * データ取得
	 * 値が取得できていなかった場合は、通信を行う
	 * 通信後、値が設定されている場合は、その値を返却
	 * @return String
	 */
	@Override
	public String getValue(){
		prepare();
		return value;
	}
	
	/**
	 * データ取得
	 * @return ArrayList<String> 値
	 */
	public ArrayList<String> retResponseValue(){
		prepare();
		return responceValue;
	}
	
	/**
	 * データセット
	 * @param value 設定値
	 */
	@Override
	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * レスポンス処理
	 * @param result 通信結果
	 * @param response 応答データリスト
	 */
	@Override
	public boolean retResponce(int result,List<SnmpResponseData> response){
		log.debug("MfpValue2Property retResponse()");
		// The list is rebuilt on every response, and this.value changes only for an empty answer
		// or a failure code.
		this.responceValue = new ArrayList<String>();
		String value = "";
		if (result == 0) {
			if(response.size() == 0){
				//応答データが無い場合
				this.value = retSnmpResultToString(-4, true);
				this.responceValue.add(this.value);
				return true;
			}

			for(int i = 0; i < response.size(); i++){
				SnmpResponseData snmpData = response.get(i);

				OID oid = snmpData.getOid();
				String data = snmpData.getValue();
				value = data;
				// GetNext answers with the OID that follows each requested one, so the map is
				// keyed by the returned OID rather than the one in oidList.
				mfpTarget.addOidMap(oid, value);
				this.responceValue.add(value);
			}
		} else {
			this.value = retSnmpResultToString(result,true);
			this.responceValue.add(this.value);
		}
		return true;
	}
	
	/**
	 * オブジェクトにOIDを設定する
	 * 文字列指定
	 * @param oid
	 */
	protected void putOid(List<String> oid) {
		for(String c : oid) {
			this.oidList.add(new OID(c));
		}
	}
	
	@Override
	public ArrayList<OID> retOidList(){
		// Returns the live list; changes made through it take effect in the request if prepare has
		// not run yet.
		return oidList;
	}
}
