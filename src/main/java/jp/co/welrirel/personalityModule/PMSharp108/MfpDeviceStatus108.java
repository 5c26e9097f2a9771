/*
 * Turns four SNMP status values read for one device into the condition properties of a status set.
 * The nested StatusWk requests the values through its inherited OID request. Its retResponce
 * converts octet strings to colon-separated hex, and its prepare caches the values only when
 * exactly four arrive. The outer prepare reads them through the ret methods, decodes the error
 * bits and marks each matching property "true". Both classes guard their work with prepareFlg, so
 * a completed pass is not repeated. A device status that cannot be parsed ends the pass before any
 * property is marked.
 */
package jp.co.welrirel.personalityModule.PMSharp108;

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
 * GetMibで取得した状態をまとめたstatusSetを作成する。
 */
public class MfpDeviceStatus108 extends MfpDeviceStatusBase {

	/**
	 * ログファイル出力用
	 */
	protected final static Logger log = LoggerFactory.getLogger( MfpDeviceStatus108.class );

	/**
	 * StatusSet用のオブジェクト
	 */
	private StatusWk statusWk = null;
	
	/**
	 * コンストラクタ
	 */
	MfpDeviceStatus108(MfpProperty parent) {
		super(parent);
		name = "statusSet";
	}

	/**
	 * 情報を準備する。
	 */
	public void prepare() {
		// Both alert values stay 0 when their text cannot be parsed, which sets no bit in the
		// tests below.
		int nAlertState = 0;
		int nAlertState2 = 0;
		int nDeviceStatus;
		int nPrinterStatus;
		
		if (prepareFlg == false) {
			super.prepareBase();

			// StatusWk is created once and reused, so its cached SNMP values survive repeated
			// calls.
			if (statusWk == null) {
				statusWk = new StatusWk(this);
			}

			createChild();

			// Whichever ret call comes first triggers StatusWk.prepare and the SNMP read. If that
			// read did not give exactly four values, all four strings stay "#N/A".
			String deviceStatus = statusWk.retDeviceStatus();
			String printerStatus = statusWk.retPrinterStatus();
			String printerDetectedErrorStatus = statusWk.retprinterDetectedErrorStatus();
			String printerDetectedErrorStatus2 = statusWk.retprinterDetectedErrorStatus2();
			log.debug("deviceStatus:" + deviceStatus);
			log.debug("printerStatus:" + printerStatus);
			log.debug("printerDetectedErrorStatus:" + printerDetectedErrorStatus);

			// A single hex byte such as "04" is padded to "0400" so its bits line up with two-byte
			// values. The first two bytes of a longer value such as "04:00" are joined without
			// colons, giving "0400" (0x0400, paper jam).
			String[] strErrorStatus = printerDetectedErrorStatus.split(":");
			String errorStatus = "";
			if( strErrorStatus.length == 1) {
				errorStatus = strErrorStatus[0] + "00";
			} else {
				StringBuilder sb = new StringBuilder();
				// Only the first two bytes count, so "04:00:80" also gives "0400" and the third
				// byte is ignored.
				for( int i = 0; i < strErrorStatus.length && i < 2; i++ ) {
					sb.append( strErrorStatus[i] );
				}
				errorStatus = sb.toString();
			}
			
			try {
				// Parsed as hex, "0100" gives the 0x0100 Error Suspend bit. "#N/A" becomes
				// "#N/A00", fails to parse and gives 0.
				nAlertState = Integer.parseInt(errorStatus, 16);
			} catch (NumberFormatException nfe) {
				nAlertState = 0;
			}

			try {
				// Parsed as decimal with no radix. Unparseable text gives 0, which never equals
				// the 0x11 (17) tested in the Error Suspend case.
				nAlertState2 = Integer.parseInt(printerDetectedErrorStatus2);
			} catch (NumberFormatException nfe) {
				nAlertState2 = 0;
			}

			try {
				nDeviceStatus = Integer.parseInt(deviceStatus);
			} catch (NumberFormatException e) {
				// Without a numeric device status no property is marked and prepareFlg stays
				// false, so the next call repeats the whole pass.
				return;
			}
			try {
				nPrinterStatus = Integer.parseInt(printerStatus);
			} catch (NumberFormatException e) {
				// An unreadable printer status falls back to 3. With device status 2, that still
				// marks the device online at the check further down.
				nPrinterStatus = 3;
			}
			// Counts the properties marked in this pass. Several bits can be set at once, so one
			// poll may mark several conditions. A count of 0 selects the fallback at the end.
			int flag = 0;

			// Bits are tested only in the Error (5) and Warning (3) branches, and masks such as
			// 0x0100 or 0x0008 mark a different property in each branch.
			if (nDeviceStatus == 5) {
				// Error

				if ((nAlertState & 0x0100) != 0) {
					// Error Suspend
					if (nPrinterStatus == 1 && nAlertState2 == 0x11) {
						// Example: device 5, printer 1, alert "01:00" and second alert 17 mark
						// account limit. Any other combination with this bit marks a printer
						// error.
						accountLimitProperty.setValue("true");
					} else {
						printerErrorProperty.setValue("true");
					}
					flag++;
				}
				if ((nAlertState & 0x0400) != 0) {
					// Paper Jam
					paperJamProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x0020) != 0) {
					// Marker Supply Missing
					markerSupplyMissingProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x1000) != 0) {
					// Toner Empty
					tonerEmptyProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x0800) != 0) {
					// Cover Open
					coverOpenProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x4000) != 0) {
					// Paper Empty
					paperEmptyProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x0004) != 0) {
					// Input Tray Empty
					specifiedInputTrayEmptyProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x0080) != 0) {
					// Input Tray Missing
					specifiedInputTrayMissingProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x0008) != 0) {
					// Output Tray Full
					allOutputTrayFullProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x0040) != 0) {
					// Output Tray Missing
					specifiedOutputTrayMissingProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x0200) != 0) {
					// Offline
					offlineProperty.setValue("true");
					flag++;
				}
			} else if (nDeviceStatus == 3) {
				// Warning
				if ((nAlertState & 0x0100) != 0) {
					// Printer Warning
					printerWarningProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x2000) != 0) {
					// Toner Low
					tonerLowProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x8000) != 0) {
					// Paper Low
					paperLowProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x0080) != 0) {
					// Input Tray Missing
					inputTrayMissingProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x0008) != 0) {
					// Output Tray Full
					outputTrayFullProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x0010) != 0) {
					// Output Tray Near Full
					outputTrayNearFullProperty.setValue("true");
					flag++;
				}
				if ((nAlertState & 0x0040) != 0) {
					// Output Tray Missing
					outputTrayMissingProperty.setValue("true");
					flag++;
				}
			}

			// Idle also accepts an alert value of exactly 0x01. Any other bit, such as 0x0400,
			// blocks standby here.
			if (nDeviceStatus == 2 && nPrinterStatus == 1
					&& (nAlertState == 0 || nAlertState == 0x01)) {
				// Idle
				standbyProperty.setValue("true");
				flag++;
			}

			// In the Warning state, warm-up and processing ignore the alert bits, while device
			// status 2 needs alert 0.
			if ((nDeviceStatus == 2 && nPrinterStatus == 5 && nAlertState == 0)
					|| (nDeviceStatus == 3 && nPrinterStatus == 5)) {
				// Warming Up
				warmUpProperty.setValue("true");
				flag++;
			}
			if ((nDeviceStatus == 2 && nPrinterStatus == 4 && nAlertState == 0)
					|| (nDeviceStatus == 3 && nPrinterStatus == 4)) {
				// Processing
				onlineProperty.setValue("true");
				flag++;
			}

			// Printer status 3 with device status 2 marks online whatever the alert bits hold.
			if (nDeviceStatus == 2 && nPrinterStatus == 3) {
				onlineProperty.setValue("true");
				flag++;
			}

			// Example: device 2, printer 1, alert 0x0400 matches nothing above, so the else branch
			// marks a printer error. This way every parsed device status ends with at least one
			// property marked.
			if (flag == 0 ) {
				if( nDeviceStatus == 3 ) {
					// Warning
					nearOverduePreventMaintenanceProperty.setValue("true");
				} else if( nDeviceStatus == 5 ) {
					// Error
					overduePreventMaintenanceProperty.setValue("true");
				}else {
					printerErrorProperty.setValue("true");					
				}
				flag++;
			}
			// Set only after a full pass, so later calls keep the marks already set.
			prepareFlg = true;
		}
	}


	/**
	 * プリンターの状態を解析するクラス
	 *
	 */
	public static class StatusWk extends MfpValue2Property {

		/**
		 * コンストラクタ
		 */
		StatusWk(MfpProperty parent) {
			super(parent);
			// prepare below reads the responses to this OID group by position: device status,
			// printer status, error status, then second error status.
			super.putOid(SnmpDefinition.Get_statusSet2);
			name = "StatusWk";
		}

        /**
         * デバイス状態
         */
		String deviceStatus = "#N/A";

		/**
		 * プリンタ状態
		 */
		String printerStatus = "#N/A";
		
		/**
		 * プリンタ詳細エラー状態
		 */
		String printerDetectedErrorStatus = "#N/A";
		
		/**
		 * プリンタ詳細エラー状態2
		 */
		String printerDetectedErrorStatus2 = "#N/A";

		/**
		 * プリンタの状態を取得する準備を行う。
		 *
		 */
		public void prepare() {
			if (prepareFlg == false) {
				// retResponce below is where this class fills responceValue.
				super.prepare();
				super.retResponseValue();

				// Empty or failed reads leave a single entry. So any count other than four keeps
				// the "#N/A" defaults and leaves prepareFlg false, and the next call tries again.
				if (responceValue == null || responceValue.size() != 4) {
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
		 * デバイスの状態を返す。
		 *
		 * @return デバイスの状態
		 */
		public String retDeviceStatus() {
			// Each getter runs prepare first, so whichever is called first triggers the read.
			prepare();
			return deviceStatus;
		}

		/**
		 * プリンタの状態を返す。
		 *
		 * @return プリンタの状態
		 */
		public String retPrinterStatus() {
			prepare();
			return printerStatus;
		}

		/**
		 * プリンタの詳細エラー状態を返す。
		 *
		 * @return プリンタの詳細エラー状態
		 */
		public String retprinterDetectedErrorStatus() {
			prepare();
			return printerDetectedErrorStatus;
		}

		/**
		 * プリンタの詳細エラー状態2を返す。
		 *
		 * @return プリンタの詳細エラー状態2
		 */
		public String retprinterDetectedErrorStatus2() {
			prepare();
			return printerDetectedErrorStatus2;
		}

		/**
		 * レスポンスを取得する。 親クラスのメソッドをオーバーライド。
		 */
		public boolean retResponce(int result, List<SnmpResponseData> response) {
			String data = "";
			// When the inherited handling rejects the response, responceValue is left as it was
			// and false is returned.
			boolean responceflg = super.retResponce(result, response);
			if (responceflg == false) {
				log.debug("responceflg==false --> return");
				return false;
			}
			// A fresh list each time, so values from an earlier response are not mixed in.
			responceValue = new ArrayList<String>();
			String value = "";
			if (result == 0) {
				// An empty successful response stores one text for result code -4, which prepare
				// rejects because it is not four values.
				if (response.size() == 0) {
					// データ無し
					this.value = retSnmpResultToString(-4, true);
					responceValue.add(this.value);
					return true;
				} else {
					for (int i = 0; i < response.size(); i++) {
						SnmpResponseData snmpData = response.get(i);
						OID oid = snmpData.getOid();
						data = snmpData.getValue();
						int syntax = snmpData.getSyntax();
						byte[] bData = snmpData.getByteAray();
						// Octet strings become colon-separated uppercase hex such as "04:00", the
						// form the outer prepare splits on colons. Other syntaxes keep their text
						// value.
						if( syntax == SMIConstants.SYNTAX_OCTET_STRING ) {
							value = convertByteToHexString(bData, true);
						}else {
							value = data;
						}
						mfpTarget.addOidMap(oid, value);
						responceValue.add(value);
					}

				}

			} else {
				// A non-zero result stores one text describing the code, which prepare also
				// rejects.
				this.value = retSnmpResultToString(result, true);
				responceValue.add(this.value);
			}
			return true;
		}
		/**
		 * Byte配列を指定した形式の16進数に変換する
		 * 
		 * @param bfByte 変換するByte配列
		 * @param upperFlg true=アルファベットを大文字で表現, false=アルファベットを小文字で表現
		 * 
		 */
		protected String convertByteToHexString(byte[] bfByte, boolean upperFlg) {
			String value = null;
			StringBuilder sb = null;
			try {
				sb = new StringBuilder();
				// Each byte becomes two hex digits, and a negative byte is formatted unsigned, so
				// -1 gives "ff" (later "FF"). Bytes {0x04, 0x00} give "04:00".
				for (int i = 0; i < bfByte.length; i++) {
					sb.append(String.format("%02x", bfByte[i]));
					// Colons go only between bytes, so an empty array yields an empty string.
					if(i < bfByte.length - 1) {
						sb.append(':');
					}
				}
				
				if (upperFlg) {
					value = sb.toString().toUpperCase(Locale.ROOT);
				} else {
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
