/*
 * Base for device properties read over SNMP. snmpGet, snmpGetNext and snmpIndexWalk each check the
 * shared target for presence and cancellation, write the device address into the target's SNMP
 * setting, and hand the request to the target's session with a listener that holds this property.
 * The answer therefore arrives later, and these methods report only whether sending started.
 * retResponseValue turns one response into text according to valueType and records it in the
 * target's OID map. retSnmpResultToString turns a failure code into a marker string and cancels
 * the target on the no-response code.
 */
package jp.co.welrirel.personalityModule.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import jp.co.welrirel.common.snmp.SnmpCommSetting;
import jp.co.welrirel.common.snmp.SnmpResponseData;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.common.snmp.SnmpSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OID;

/**
 * MFP値取得クラス
 */
public abstract class MfpSnmpProperty extends MfpProperty implements IMfpSnmpProperty {
	private static final Logger log = LoggerFactory.getLogger(MfpSnmpProperty.class);

	/**
	 * 応答済フラグ
	 */
	protected boolean responseFlg = false;

	/**
	 * 値タイプ
	 */
	int valueType = 0;

	/**
	 * SNMP同期シグナル
	 */
	protected CountDownLatch snmpSignal = null;

	/**
	 * (非 Javadoc)
	 * コンストラクタ
	 */
	MfpSnmpProperty () {
	}

	/**
	 * (非 Javadoc)
	 * コンストラクタ
	 * @param parent 親クラス
	 */
	MfpSnmpProperty(MfpProperty parent) {
		super(parent);
	}

	/**
	 * SNMP Getリクエスト
	 * @param oids 送信OIDリスト
	 * @return result 正常時(0) 異常時（-1）
	 */
	@Override
	public int snmpGet(List<OID> oids) {
		// Cleared before every request; subclasses set it true when their wait times out. The
		// result stays -1 unless the session call returns without throwing, so 0 only means the
		// request was handed off, not that an answer came.
		responseFlg = false;
		int result = -1;
		
		try {
			// No target, or a target already cancelled (for example by an earlier -3 in
			// retSnmpResultToString), skips sending and reports -1.
			if (mfpTarget == null) {
				return result;
			}
			if (mfpTarget.retCancelFlg()) {
				return result;
			}
			SnmpSession snmpSession = mfpTarget.getSnmpSession();
			DeviceBaseInfo baseInfo = mfpTarget.getDeviceBaseInfo();
			
			SnmpCommSetting<Address> commSetting = baseInfo.getSnmpCommSetting();
			// The setting object comes from the base info and is updated in place with the device
			// address before each send.
			commSetting.setAddress(baseInfo.getAddress());
			snmpSession.snmpGet(commSetting, oids, null, new SnmpGetDataResponseListener(this));
			
			result = 0;
		} catch (IOException | SnmpSessionException e) {
			log.error("snmpGet Error", e);
		}
	
		return result;
	}
	
	/**
	 * SNMP Getリクエスト
	 * @param oid OID
	 * @return result 正常時(0) 異常時（-1）
	 */
	@Override
	public int snmpGet(OID oid) {
		return snmpGet(new ArrayList<OID>(Arrays.asList(oid)));
	}
	
	/**
	 * SNMP GetNextリクエスト<br>
	 * @param oids 送信OIDリスト
	 * @return result 正常時(0) 異常時（-1）
	 */
	@Override
	public int snmpGetNext(List<OID> oids) {
		// Same checks and return codes as snmpGet; only the session call differs.
		responseFlg = false;
		int result = -1;
		
		try {
			if (mfpTarget == null) {
				return result;
			}
			if (mfpTarget.retCancelFlg()) {
				return result;
			}
			SnmpSession snmpSession = mfpTarget.getSnmpSession();
			DeviceBaseInfo baseInfo = mfpTarget.getDeviceBaseInfo();
			
			SnmpCommSetting<Address> commSetting = baseInfo.getSnmpCommSetting();
			commSetting.setAddress(baseInfo.getAddress());
			snmpSession.snmpGetNext(commSetting, oids, null, new SnmpGetDataResponseListener(this));
			
			result = 0;
		} catch (IOException | SnmpSessionException e) {
			log.error("snmpGetNext Error", e);
		}
	
		return result;
	}
	
	/**
	 * SNMP GetNextリクエスト<br>
	 * OID指定のみ。インデックスは指定できない<br>
	 * @param oid 送信OID
	 * @return result 正常時(0) 異常時（-1）
	 */
	@Override
	public int snmpGetNext(OID oid) {
		return snmpGetNext(new ArrayList<OID>(Arrays.asList(oid)));
	}
	
	/**
	 * SNMP WalkNextリクエスト<br>
	 * 渡されたOIDをKeyとし、それで始まるすべてのエントリを取得する。
	 * @param keyOid 送信OID
	 * @return result 正常時(0) 異常時（-1）
	 */
	@Override
	public int snmpIndexWalk(OID keyOid) {
		responseFlg = false;
		int result = -1;
		
		try {
			if (mfpTarget == null) {
				return -1;
			}
			// An invalid key OID is refused before the cancellation check, returning -1 without
			// contacting the device.
			if (!keyOid.isValid()) {
				return -1;
			}
			if (mfpTarget.retCancelFlg()) {
				return result;
			}
			SnmpSession snmpSession = mfpTarget.getSnmpSession();
			DeviceBaseInfo baseInfo = mfpTarget.getDeviceBaseInfo();
			
			SnmpCommSetting<Address> commSetting = baseInfo.getSnmpCommSetting();
			commSetting.setAddress(baseInfo.getAddress());
			List<OID> reqOids = new ArrayList<OID>(Arrays.asList(keyOid));
			// The walk begins as a single GetNext on the key itself; its listener, unlike the Get
			// listener, also receives the session, the setting and the key OID.
			snmpSession.snmpGetNext(commSetting, reqOids, null, new SnmpWalkResponseListener(snmpSession, commSetting, keyOid, this));
			
			result = 0;
		} catch (IOException | SnmpSessionException e) {
			log.error("snmpIndexWalk Error", e);
		}
	
		return result;
	}
	
	/**
	 * OIDレスポンスに対する返却値を取得
	 * @param snmpData 応答データ
	 * @return 返却値
	 */
	@Override
	public String retResponseValue(SnmpResponseData snmpData) {
		// Every branch below overwrites this starting value.
		String value = "#INTERNAL_ERROR";   // 初期値
		
		OID oid = snmpData.getOid();
		String data = snmpData.getValue();
		int syntax = snmpData.getSyntax();
		byte[] bData = snmpData.getByteAray();

		// StringだがByteデータが返却された場合は、コード変換を実施。
		// それ以外はそのままの値を返す。
		if (valueType == 2 && syntax == 4) {
			if (bData != null) {
				value = codeConvByteToString(bData);
				mfpTarget.addOidMap(oid, value);
			} else {
				value = "#N/A";    // 初期値
			}
		} else if (valueType == 3 || valueType == 1) {
			if (bData != null) {
				char separator;
				// 区切り文字の判定
				if (valueType == 1) {
					separator = '-';
				} else {
					separator = ':';
				}
				value = convertByteToHexString(bData, true, separator);
				mfpTarget.addOidMap(oid, value);
			} else {
				value = "#N/A";
			}
		} else {
			value = data;
			mfpTarget.addOidMap(oid, data);
		}
		
		log.debug("retResponseValue value=" + value);
		return value;
	}

	/**
	 * 文字列コード変換<br>
	 * @param bfByte 変換前文字列byte[]
	 * @return afValue 変換後文字列
	 */
	protected String codeConvByteToString(byte[] bfByte) {
		String afValue = "#N/A";			// 初期値
		try {
			String codeSet = mfpTarget.retCodeSet();
			// A code set of unknown returns #N/A without decoding; CSET_UTF8 decodes directly; any
			// other name is first converted to UTF-8 by CodeConversion. An exception is logged and
			// the value set so far is returned, #N/A when conversion did not finish.
			if (!codeSet.equals("unknown")) {
				if (codeSet.equals("CSET_UTF8")) {
					afValue = new String(bfByte, StandardCharsets.UTF_8);
				} else {
					CodeConversion conv = new CodeConversion();
					byte[] afByte = conv.convertToUTF8(codeSet, bfByte);
					afValue = new String(afByte, StandardCharsets.UTF_8);
		
					// debug用変換ログ出力
					if (log.isDebugEnabled()) {
						log.debug("bfByte -->");
						byteLog(bfByte);
						log.debug("codeset:" + codeSet);
						log.debug("afByte -->");
						byteLog(afByte);
						log.debug("afValue:" + afValue);
					}
				}
			}
		} catch (Exception e) {
			log.error("Code Convert error",e);
		}
		return afValue;
	}

	/**
	 * byte[]をHEX表記文字列に変換する<br>
	 * @param bfByte 変換対象byte[]
	 * @param upperFlg false：小文字、true：大文字
	 * @param separator 区切り文字
	 * @return 変換後文字列
	 */
	protected String convertByteToHexString(byte[] bfByte, boolean upperFlg, char separator) {
		String value = null;
		StringBuilder wkStr = new StringBuilder();

		for (int i = 0; i < bfByte.length; i++) {
			// 16進で２桁ずつ文字列をつなげて変換する
			wkStr.append(String.format("%02x", bfByte[i]));

			// 区切り文字の設定
			if (i < bfByte.length - 1) {
				wkStr.append(separator);
			}
		}

		// 大文字・小文字を指定
		if (upperFlg) {
			// Locale.ROOT keeps the case mapping independent of the default locale.
			value = wkStr.toString().toUpperCase(Locale.ROOT);
		} else {
			value = wkStr.toString().toLowerCase(Locale.ROOT);
		}
		
		log.debug("convert hex string:" + value);
		return value;		
	}
	
	/**
	 * セット値タイプを設定
	 */
	protected void setValueType(int valueType){
		this.valueType = valueType;
	}

	/**
	 * SNMP呼び出し結果を文字列に変換
	 * @param result  送信結果 0：取得成功 0以外：取得失敗
	 * @param flg 未使用
	 */
	@Override
	public String retSnmpResultToString(int result,boolean flg){
		String errorStr = null;
		// Code 2 maps to #N/A. Code -3 maps to #NO_RESPONSE and also cancels the target with -3 as
		// the reason, which makes later requests through it return -1. Every other code, including
		// the -4 used for empty responses, maps to #INTERNAL_ERROR. flg is not read.
		if(result == 2){
			errorStr = "#N/A";
		}else if(result == -3){
			errorStr = "#NO_RESPONSE";
			mfpTarget.setCancelFlg(true);
			mfpTarget.setCancelReason(result);
		}else{
			errorStr = "#INTERNAL_ERROR";
		}
		return errorStr;
	}

}
