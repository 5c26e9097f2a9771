/*
 * Derives the statusSet flags for SHARP-118 from one SNMP read of four values. The inner StatusWk
 * requests the OIDs in SnmpDefinition.Get_statusSet2, turns OCTET STRING replies into
 * colon-separated upper-case hex, and keeps the four values in order as device status, printer
 * status, error bytes and a second error status. prepare reads them through StatusWk's getters,
 * decodes the error bytes into a bit mask, and sets status properties to "true" by device status
 * and mask. Both classes guard with prepareFlg, which is set only after a usable reply, so a
 * failed read is retried on the next call.
 */
package jp.co.welrirel.personalityModule.PMSharp118;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpResponseData;
import jp.co.welrirel.personalityModule.PM000.MfpDeviceStatusBase;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValue2Property;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.SMIConstants;

/**
 * status-setプロパティの管理を行うクラス。
 */
public class MfpDeviceStatus118 extends MfpDeviceStatusBase {

	/** logging */
	 protected final static Logger log = LoggerFactory.getLogger(MfpDeviceStatus118.class);

	/** status-set利用用MFPプロパティオブジェクト */
	private StatusWk statusWk;

	/**
	 * コンストラクタ。<br>
	 * status-setのプロパティを作成する。<br>
	 * @param parent 親プロパティオブジェクト
	 */
	MfpDeviceStatus118(MfpProperty parent) {
		super(parent);
		name = "statusSet";
	}

	/**
	 * デバイス.statusSetプロパティ機種差分の処理。
	 * プロパティオブジェクトへの値設定。
	 */
	@Override
	public void prepare() {
		if (prepareFlg == false) {
			super.prepareBase();

			// Built once and kept, so a retried prepare reuses the same StatusWk and its cached
			// reply.
			if (statusWk == null) {
				statusWk = new StatusWk(this);
			}
			createChild();

			// Each getter calls StatusWk.prepare, so the first of these calls triggers the SNMP
			// read; if the reply did not hold exactly four values, all four keep their "#N/A"
			// defaults.
			String deviceStatus = statusWk.retDeviceStatus();
			String printerStatus = statusWk.retPrinterStatus();
			String printerDetectedErrorStatus = statusWk.retprinterDetectedErrorStatus();
			String printerDetectedErrorStatus2 = statusWk.retprinterDetectedErrorStatus2();
			log.debug("deviceStatus:" + deviceStatus);
			log.debug("printerStatus:" + printerStatus);
			log.debug("printerDetectedErrorStatus:" + printerDetectedErrorStatus);

			String errorStatus = "";
			int nAlertState = 0;
			String[] strErrorStatus = printerDetectedErrorStatus.split(":");

			// OCTET STRING values arrive as colon-separated hex bytes, and the first two are joined.
			// For example, "01:04" joins to "0104" = 0x0104, which sets bits 0x0100 and 0x0004. A
			// single byte "04" is padded to "0400" = 0x0400. An empty string gives "00" = 0.
			if (strErrorStatus.length == 1) {
				errorStatus = strErrorStatus[0] + "00";
			}
			else {
				StringBuilder sb = new StringBuilder();
				// Bytes past the second are ignored, e.g. "01:04:FF" becomes "0104".
				for (int i = 0; i < strErrorStatus.length && i < 2; i++) {
					sb.append(strErrorStatus[i]);
				}
				errorStatus = sb.toString();
			}
			try {
				// Text that is not hex, such as "#N/A00" built from the default, counts as no
				// alert bits.
				nAlertState = Integer.parseInt(errorStatus, 16);
			} catch (NumberFormatException e) {
				nAlertState = 0;
			}

			int nAlertState2 = 0;
			try {
				// The second error status is parsed as decimal, not hex; only the value 17 is
				// tested below, and any non-number counts as 0.
				nAlertState2 = Integer.parseInt(printerDetectedErrorStatus2);
			} catch (NumberFormatException e) {
				nAlertState2 = 0;
			}

			// デバイスステータス / プリンタステータス生成
			int nDeviceStatus;
			try {
				nDeviceStatus = Integer.parseInt(deviceStatus);
			} catch (NumberFormatException e) {
				// Without a numeric device status no flag is set and prepareFlg stays false, so
				// the next prepare call tries again.
				return;
			}
			int nPrinterStatus;
			try {
				nPrinterStatus = Integer.parseInt(printerStatus);
			} catch (NumberFormatException e) {
				// A non-numeric printer status falls back to 3, which together with device status
				// 2 later marks the device online.
				nPrinterStatus = 3;
			}

			// flag counts how many status properties were set; if it stays 0, a fallback warning
			// or error is set at the end.
			int flag = 0;
			if(nDeviceStatus == 5) {
				if((nAlertState & 0x100) != 0){
					// e.g. device 5, mask 0x0100, printer 1 and second status 17 give
					// accountLimit; any other case with that bit gives printerError.
					if (nPrinterStatus == 1 && nAlertState2 == 17) {
						accountLimitProperty.setValue("true");
					}
					else {
						printerErrorProperty.setValue("true");
					}
					flag++;
				}
				if((nAlertState & 0x0002) != 0){
					overduePreventMaintenanceProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x0400) != 0){
					paperJamProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x0020) != 0){
					markerSupplyMissingProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x1000) != 0){
					tonerEmptyProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x0800) != 0){
					coverOpenProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x4000) != 0){
					paperEmptyProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x0004) != 0){
					specifiedInputTrayEmptyProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x0080) != 0){
					specifiedInputTrayMissingProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x0008) != 0){
					allOutputTrayFullProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x0040) != 0){
					specifiedOutputTrayMissingProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x0200) != 0){
					offlineProperty.setValue("true");
					flag++;
				}
			}else if(nDeviceStatus == 3) {
				// Device status 3 reads some of the same bits as warnings: 0x0100 is a printer
				// warning here, and 0x0008 is output tray full rather than all output trays full.
				if((nAlertState & 0x0100) != 0){
					printerWarningProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x2000) != 0){
					tonerLowProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x8000) != 0){
					paperLowProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x0080) != 0){
					inputTrayMissingProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x0008) != 0){
					outputTrayFullProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x0010) != 0){
					outputTrayNearFullProperty.setValue("true");
					flag++;
				}
				if((nAlertState & 0x0040) != 0){
					// With printer status 1, bit 0x0040 reports a stacker not installed; otherwise
					// it reports the output tray missing.
					if (nPrinterStatus == 1) {
						stackerNotInstalledProperty.setValue("true");
					}
					else {
						outputTrayMissingProperty.setValue("true");
					}
					flag++;
				}
				if((nAlertState & 0x0002) != 0){
					nearOverduePreventMaintenanceProperty.setValue("true");
					flag++;
				}
			}

			// デバイスステータス：待機中
			if((nDeviceStatus == 2) && (nPrinterStatus == 1) && ((nAlertState == 0x00) || (nAlertState == 0x01))) {
				standbyProperty.setValue("true");
				flag++;
			}
			// デバイスステータス：ウォームアップ中
			if(((nDeviceStatus == 2) && (nPrinterStatus == 5) && (nAlertState == 0x00)) || ((nDeviceStatus == 3) && (nPrinterStatus == 5))) {
				warmUpProperty.setValue("true");
				flag++;
			}
			// デバイスステータス：オンライン
			if(((nDeviceStatus == 2) && (nPrinterStatus == 4) && (nAlertState == 0x00)) || ((nDeviceStatus == 3) && (nPrinterStatus == 4))) {
				onlineProperty.setValue("true");
				flag++;
			}
			// デバイスステータス：オンライン
			if((nDeviceStatus == 2) && (nPrinterStatus == 3)) {
				onlineProperty.setValue("true");
				flag++;
			}
			// 保険処理。上記でいずれのステータスも設定されなかった場合
			if(flag == 0) {
				// デバイスステータスwarning
				if(nDeviceStatus == 3) {
					printerWarningProperty.setValue("true");
				// デバイスステータスerror
				}else {
					printerErrorProperty.setValue("true");
				}
				flag++;
			}
			// Reached only when the device status parsed, so the flags are decided once per
			// object.
			prepareFlg = true;
		}
	}

	/**
	 * status-setプロパティ利用用MFPプロパティオブジェクト。<br>
	 * デバイスステータス、プリンタステータス、プリンタエラーステータス、プリンタエラーステータス2
	 * それぞれのステータスを保持している。<br>
	 * MfpValue2Propertyクラスを継承する。<br>
	 */
	public static class StatusWk extends MfpValue2Property {
		/* デバイスステータス */
		String deviceStatus = "#N/A";
		/* プリンタステータス */
		String printerStatus = "#N/A";
		/* プリンタエラーステータス */
		String printerDetectedErrorStatus = "#N/A";
		/* プリンタエラーステータス2 */
		String printerDetectedErrorStatus2 = "#N/A";

		/**
		 * コンストラクタ。<br>
		 * SnmpDefinition.Get_statusSet2で定義している、<br>
		 * デバイスステータス、プリンタステータス、プリンタエラーステータス、プリンタエラーステータス2<br>
		 * 毎のステータス情報取得用のoidを持つ
		 * @param parent 親プロパティオブジェクト
		 * @see SnmpDefinition#Get_statusSet2
		 */
		StatusWk(MfpProperty parent) {
			super(parent);
			// prepare expects the replies to these OIDs as exactly four values in device, printer,
			// error, second-error order.
			this.putOid(SnmpDefinition.Get_statusSet2);
			name = "StatusWk";
		}

		/**
		 * ステータス値保持クラスのリクエストに対するレスポンス値のセット処理。
		 * superのprepareメソッドを呼び、デバイスステータス、プリンタステータス、プリンターエラーステータス、
		 * プリンタエラーステータス2のそれぞれにレスポンスの値が正常に返っていれば
		 * レスポンスの値をそれぞれのオブジェクトに設定する。
		 * レスポンスの値の個数が不正であれば何もしない。
		 */
		@Override
		public void prepare() {
			if(prepareFlg == false){
				super.prepare();
				// 各々のプロパティの処理
				super.retResponseValue();
				// responceValue is the list retResponce below fills; any size but four, including
				// the single entry from an error or empty reply, leaves the "#N/A" defaults and
				// prepareFlg false so a later call retries.
				if(responceValue == null || responceValue.size() != 4) {
					return;
				}
				deviceStatus = responceValue.get(0);
				printerStatus = responceValue.get(1);
				printerDetectedErrorStatus = responceValue.get(2);
				printerDetectedErrorStatus2 = responceValue.get(3);

				prepareFlg = true;
			}
		}

		/**
		 * デバイスステータスを返す。
		 * @return デバイスステータス
		 */
		public String retDeviceStatus() {
			prepare();

			return deviceStatus;
		}
		
		/**
		 * プリンタステータスを返す。
		 * @return プリンタステータス
		 */
		public String retPrinterStatus() {
			prepare();
	
			return printerStatus;
		}

		/**
		 * プリンタエラーステータスを返す。
		 * @return プリンタエラーステータス
		 */
		public String retprinterDetectedErrorStatus() {
			prepare();
		
			return printerDetectedErrorStatus;
		}

		/**
		 * プリンタエラーステータス2を返す。
		 * @return プリンタエラーステータス2
		 */
		public String retprinterDetectedErrorStatus2() {
			prepare();
		
			return printerDetectedErrorStatus2;
		}

		/**
		 * SNMPREST要求のレスポンスを処理する。
		 * @param result SNMPリクエストの結果値
		 * @param response SNMPレスポンスデータ
		 * @return true：レスポンス情報が存在、false：レスポンス情報が存在しない
		 */
		@Override
		public boolean retResponce(int result, List<SnmpResponseData> response) {

			boolean responceflg = super.retResponce(result,response);
			if(responceflg == false) {
				log.debug("responceflg==false --> return");
				return false;
			}

			// A fresh list replaces any earlier one, so values from a previous reply never mix in.
			responceValue = new ArrayList<String>();

			String value = "";

			// レスポンス格納処理
			if(result == 0){
				if (response.size() == 0) {
					// Result 0 with no values stores the text for code -4, which gives one entry
					// and fails prepare's size check.
					this.value = retSnmpResultToString(-4, true);
					responceValue.add(this.value);
				}
				else {
					for (int i = 0; i < response.size(); i++) {
						SnmpResponseData snmpData = response.get(i);
						OID oid = snmpData.getOid();
						String data = snmpData.getValue();
						int syntax = snmpData.getSyntax();
						byte[] bData = snmpData.getByteAray();
						if (syntax == SMIConstants.SYNTAX_OCTET_STRING) {
								// OCTET STRING replies are rebuilt from the raw bytes, e.g. bytes
								// 0x01 0x04 become "01:04", the form the outer prepare decodes;
								// other syntaxes keep their text form.
								value = convertByteToHexString(bData, true);
						}
						else {
							value = data;
						}
						// Each value is also recorded in the target's OID map under its OID.
						mfpTarget.addOidMap(oid, value);

						responceValue.add(value);
					}
				}
			}
			else{
				// A non-zero result stores a single result text, which again fails the size check
				// in prepare.
				this.value = retSnmpResultToString(result, true);
				responceValue.add(this.value);
			}
			
			return true;
		}

		/**
		 * byte配列を16進数文字列に変換する。
		 * @param bfByte byte配列
		 * @param upperFlg 大文字変換のフラグ
		 * @return 16進数文字列
		 */
		protected String convertByteToHexString(byte[] bfByte, boolean upperFlg) {

			// An empty array gives "", which the outer prepare decodes as mask 0; a null array is
			// caught below and gives null.
			String value = null;
			try {
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < bfByte.length; i++) {
					// %02x prints each byte as two hex digits; a negative byte such as -1 prints
					// as ff, since Formatter treats byte arguments as unsigned for %x.
					sb.append(String.format("%02x", bfByte[i]));
					if (i < bfByte.length - 1) {
						sb.append(':');
					}
				}
				if (upperFlg) {
					// Locale.ROOT keeps the case change independent of the default locale.
					value = sb.toString().toUpperCase(Locale.ROOT);
				}
				else {
					value = sb.toString().toLowerCase(Locale.ROOT);
				}
				log.debug("convert hex string:" + value);
			} catch (IllegalFormatException | NullPointerException e) {
				log.debug("Not hex string");
			}
			return value;
		}
	}
}
