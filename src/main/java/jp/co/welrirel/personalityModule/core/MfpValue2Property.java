/*
 * Reads a list of OIDs with one SNMP Get and keeps the answers as a list of strings. putOid calls
 * build the OID list. prepare sends the request once and blocks on snmpSignal until it is counted
 * down or the wait time passes. retResponce fills responceValue with the raw value of each
 * response in order and records each OID and value in the target's map. getValue and
 * retResponseValue both call prepare first, so the first read triggers the request and later reads
 * return what is stored.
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
public class MfpValue2Property extends MfpSnmpProperty implements IMfpValueProperty {
	/**
	 * ログ
	 */
	protected static final Logger log = LoggerFactory.getLogger(MfpValue2Property.class);

	/**
	 * DeviceInfoデータ取得用
	 * oidに対する応答値
	 */
	protected String value;
	
	/**
	 * oid
	 */
	protected ArrayList<OID> oid;
	
	/**
	 * oidに対する応答値
	 */
	protected ArrayList<String> responceValue;

	/**
	 * 文字列code変換有効フラグ
	 * true：code変換有効、false：code変換無効
	 */
	protected boolean codeConvFlg = false;
	
	String command;
	
	/**
	 * コンストラクタ
	 */
	MfpValue2Property(){
		this.propertyType = IMfpProperty.PropertyType.TYPE_VALUE;
	}
	
	/**
	 * コンストラクタ
	 * @param parent 親クラス
	 */
	protected MfpValue2Property(MfpProperty parent) {
		super(parent);
		this.propertyType = IMfpProperty.PropertyType.TYPE_VALUE;
		// Only this constructor creates the list. After the no-arg constructor oid is null, so
		// prepare returns without sending, and the adding putOid methods need putOid(ArrayList) to
		// supply a list first.
		oid = new ArrayList<>();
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
			if(oid == null){
				this.prepareFlg = true;
				return;
			}
			snmpSignal = new CountDownLatch(1);
			int result = snmpGet(oid);
			//SNMP通信でエラーが発生した場合は、プロパティ値にエラーメッセージを設定
			if(result != 0){
				value = retSnmpResultToString(result,true);
				log.debug("snmpGet result error :" + result + " oid=" + oid);
				snmpSignal = null;
				this.prepareFlg = true;
				return;
			}
			SnmpCommSetting<Address> commSetting = mfpTarget.getDeviceBaseInfo().getSnmpCommSetting();
			long retries = commSetting.getSnmpSetting().getRetry();
			long timeout = commSetting.getSnmpSetting().getTimeout();

			// Waits one timeout per attempt plus 3000 ms: with timeout 1000 and retries 2,
			// (2+1)*1000+3000 = 6000 ms. On expiry the target is cancelled with the no-response
			// reason, so later requests through it return -1.
			long waitTime = timeout * (retries+1) + 3000;
			if (!snmpSignal.await(waitTime, TimeUnit.MILLISECONDS)) {
				value = "#NO_RESPONSE";
				mfpTarget.setCancelFlg(true);
				mfpTarget.setCancelReason(PmDefinition.NoResponse);
				responseFlg = true;

				log.info("MfpValue2Property await() Timeout. IP : " + mfpTarget.getDeviceBaseInfo().getAddress() + ", OID:" + oid 
						+ ", waitTime:" + waitTime + ", timeout:" + timeout + ", retries:" + retries);
			}
			snmpSignal = null;
		}catch(Exception e) {
			if(e instanceof InterruptedException){
				Thread.currentThread().interrupt();
			}
			// An exception keeps a value already set and fills #NO_RESPONSE only when there was
			// none. prepareFlg is still set, so the failed read is not retried.
			if(value == null){
				value = "#NO_RESPONSE";
			}
			log.error("MfpValue2Property prepare()",e);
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
		// Each call replaces responceValue. On success this.value is left untouched and only the
		// list is filled; the local value shadows the field. An empty success or any failure code
		// puts one marker string in both this.value and the list.
		this.responceValue = new ArrayList<>();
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
				// Values are stored as the session's text. retResponseValue and valueType are not
				// used here, so no byte or hex conversion happens.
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
	 * @param oid
	 */
	@Deprecated
	void putOid(ArrayList<OID> oid){
		// Keeps the caller's list itself, so later changes on either side are shared.
		this.oid = oid;
	}
	
	/**
	 * オブジェクトにOIDを設定する
	 * @param oid
	 */
	@Deprecated
	protected void putOid(OID[] oid){
		for(int i=0; i < oid.length; i++){
			this.oid.add(oid[i]);
		}
	}
	
	/**
	 * オブジェクトにOIDを設定する
	 * 文字列指定
	 * @param oid
	 */
	@Deprecated
	protected void putOid(String[] oid){
		for(int i=0; i < oid.length; i++){
			this.oid.add(new OID(oid[i]));
		}
	}
	
	/**
	 * オブジェクトにOIDを設定する
	 * 文字列指定
	 * @param oid
	 */
	protected void putOid(List<String> oid){
		for(String c : oid) {
			this.oid.add(new OID(c));
		}
	}
	
	/**
	 * オブジェクトにOIDを設定する
	 * @param oid
	 */
	void putOid(OID[] oid, OID indexOid){
		for(int i=0; i < oid.length; i++){
			// Each base OID is copied before the index is appended, so the caller's array is not
			// modified; base 1.3.6.1.2.1.1 with index 5 gives 1.3.6.1.2.1.1.5.
			OID fixOid = new OID(oid[i]);
			fixOid.append(indexOid);
			this.oid.add(fixOid);
		}
	}
	
	/**
	 * オブジェクトにOIDを設定する
	 * 文字列指定
	 * @param oid
	 */
	@Deprecated
	protected void putOid(String[] oid, OID indexOid){
		for(int i=0; i < oid.length; i++){
			OID fixOid = new OID(oid[i]);
			fixOid.append(indexOid);
			this.oid.add(fixOid);
		}
	}
	
	/**
	 * オブジェクトにOIDを設定する
	 * 文字列指定
	 * @param oid
	 */
	protected void putOid(List<String> oid, OID indexOid){
		for(String c : oid) {
			OID fixOid = new OID(c);
			fixOid.append(indexOid);
			this.oid.add(fixOid);
		}
	}
	
	/**
	 * オブジェクトにOIDを設定する
	 * @param oid
	 */
	void putOid(OID oid){
		this.oid.add(oid);
	}
	
	/**
	 * オブジェクトにOIDを設定する
	 * 文字列指定
	 * @param oid
	 */
	protected void putOid(String oid){
		this.oid.add(new OID(oid));
	}

	/**
	 * code変換有効フラグ設定
	 * @param flg true：code変換有効、false：code変換無効
	 */
	public void setCodeConvFlg(boolean flg){
		this.codeConvFlg = flg;
	}
	
	@Override
	public ArrayList<OID> retOidList(){
		// Returns the live list, not a copy.
		return oid;
	}
}
