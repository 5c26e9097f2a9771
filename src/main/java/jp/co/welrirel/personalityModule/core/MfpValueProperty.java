/*
 * Reads one OID and keeps its answer as a single string that starts as #N/A. prepare first looks
 * for the OID in the target's shared OID map, which responses add to, and sends an SNMP Get only
 * when it is absent. It then blocks on snmpSignal until that is counted down or the wait time
 * passes. retResponce converts the first response through retResponseValue, so valueType decides
 * the text and the result is added to the map for other properties.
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
public class MfpValueProperty extends MfpSnmpProperty implements IMfpValueProperty {
	/**
	 * ログ
	 */
	protected static final Logger log = LoggerFactory.getLogger(MfpValueProperty.class);
	
	/**
	 * 値プロパティ（初期値）
	 */
	protected String value = "#N/A";
	
	/**
	 * oid
	 */
	protected OID oid;
	
	String command;
	
	/**
	 * コンストラクタ
	 */
	MfpValueProperty(){
		this.propertyType = IMfpProperty.PropertyType.TYPE_VALUE;
	}
	/**
	 * コンストラクタ
	 * @param parent 親クラス
	 */
	public MfpValueProperty(MfpProperty parent) {
		super(parent);
		this.propertyType = IMfpProperty.PropertyType.TYPE_VALUE;
	}
	
	/**
	 * SNMP送信オブジェクトデータ取得
	 */
	@Override
	public void prepare(){
		if(prepareFlg == true){
			return;
		}
		try{
			// 送信OID無しの場合、応答無しで返却
			if (oid == null || oid.size() == 0) {
				this.prepareFlg = true;
				return;
			}
			
			// MfpTargetにキャッシュOIDがあるかどうかをチェック
			if (mfpTarget.checkOidMap(oid)) {
				// OID有りの場合は、値をプロパティに上書き
				value = mfpTarget.retOidMapValue(oid);
				// A map hit avoids any network traffic and still marks the property prepared.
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

			// Same wait as the list variants, timeout*(retries+1)+3000 ms; for example, 500 ms
			// with 1 retry waits 4000 ms.
			long waitTime = timeout * (retries+1) + 3000;
			if (!snmpSignal.await(waitTime, TimeUnit.MILLISECONDS)) {
				value = "#NO_RESPONSE";
				mfpTarget.setCancelFlg(true);
				mfpTarget.setCancelReason(PmDefinition.NoResponse);
				responseFlg = true;

				log.info("MfpValueProperty await() Timeout. IP:" + mfpTarget.getDeviceBaseInfo().getAddress() + ", OID:" + oid 
						+ ", waitTime:" + waitTime + ", timeout:" + timeout + ", retries:" + retries);
			}
			snmpSignal = null;
		}catch(Exception e) {
			if(e instanceof InterruptedException){
				Thread.currentThread().interrupt();
			}
			// Unlike the list variants, the value is not replaced on exception, so it keeps #N/A
			// or whatever was set before.
			log.error("MfpValueProperty prepare()",e);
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
	 * データセット
	 * 設定値があっても上書きする。
	 * それ以後はキャッシュ参照しない。(prepareFlg=trueとするため)
	 * @param value 設定値
	 */
	@Override
	public void setValue(String value) {
		this.value = value;
		this.prepareFlg = true;
	}
	
	/**
	 * レスポンス処理
	 * @param result 通信結果
	 * @param response 応答データリスト
	 */
	@Override
	public boolean retResponce(int result,List<SnmpResponseData> response){
		if (result == 0) {
			if(response.size() == 0){
				//応答データが無い場合
				this.value = retSnmpResultToString(-4, true);
				log.error("response size error");
				return true;
			}
			
			// Only the first response is used; any further entries are ignored.
			SnmpResponseData snmpData = response.get(0);
			this.value = retResponseValue(snmpData);
		} else {
			this.value = retSnmpResultToString(result,true);
			log.warn("Responce result :" + result + ", value :" + this.value);
		}
		
		if (log.isDebugEnabled()) {
			log.debug("Target:" + mfpTarget.getClass().getName() + ", IP:" + mfpTarget.getDeviceBaseInfo().getAddress() + ", value:" + this.value);
		}
		return true;
	}
	
	/**
	 * オブジェクトにOIDとインデクッスを設定
	 * @param oid
	 * @param indexOid
	 */
	public void putOid(OID oid, OID indexOid){
		// The base OID is copied before the index is appended, leaving the caller's OID unchanged.
		this.oid = new OID(oid);
		this.oid.append(indexOid);
	}
	
	/**
	 * オブジェクトにOIDとインデクッスを設定
	 * @param oid
	 * @param indexOid
	 */
	protected void putOid(String oid, OID indexOid){
		this.oid = new OID(oid);
		this.oid.append(indexOid);
	}
	
	/**
	 * オブジェクトにOIDを設定
	 * @param oid 文字列
	 */
	protected void putOid(String oid){
		this.oid = new OID(oid);
	}
	
	/**
	 * 値プロパティであるか
	 * @return true
	 */
	@Override
	public boolean checkValueProperty(){
		return true;
	}
	
	@Override
	public ArrayList<OID> retOidList(){
		// Returns a fresh list holding a copy, so callers cannot change this property's OID
		// through it.
		ArrayList<OID> oidList = new ArrayList<OID>();
		oidList.add(new OID(oid));
		return oidList;
	}
	
}
