/*
 * Derives Sharp device status flags from one SNMP read of four values, which StatusWk fetches on
 * first use and turns into colon-separated hex where they are OCTET STRINGs. prepare turns the
 * error field into a 16-bit mask. Under device status 5 or 3 it sets one "true" property per mask
 * bit. It then adds standby, warm-up and online states and falls back to a generic warning or
 * error when nothing matched.
 */
package jp.co.welrirel.personalityModule.PMSharp092;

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

/**
 * デバイスステータス是正のためSharpの固有処理をする
 */
public class MfpDeviceStatus092 extends MfpDeviceStatusBase {
	protected static final Logger log = LoggerFactory.getLogger(MfpDeviceStatus092.class);

	/**メモリの内部状態保持用**/
	private StatusWk statusWk;

	/**
	 * デバイスの内部状態取得クラスの設定メソッド
	 * @param parent 親クラス
	 */
	MfpDeviceStatus092(MfpProperty parent) {
		super(parent);
		name = "statusSet" ;
	}

	/**
	 * デバイスの内部状態取得メソッド
	 * 機種固有が入っているためoverride
	 */
	@Override
	public void prepare() {
		// prepareFlg is set only at the end, so a return before it (unparsable device status)
		// leaves the decode to run again on the next call.
		if (!prepareFlg) {
			super.prepareBase();

			if ( statusWk==null) { statusWk=new StatusWk(this); }

			/** スーパークラスで行わない処理をここで行う **/
			createChild();
			//メモリ取得内部状態を参照する
			String deviceStatus = statusWk.retDeviceStatus();
			String printerStatus = statusWk.retPrinterStatus();
			String printerDetectedErrorStatus = statusWk.retprinterDetectedErrorStatus();
			String printerDetectedErrorStatus2 = statusWk.retprinterDetectedErrorStatus2();
			log.debug("deviceStatus:" + deviceStatus);
			log.debug("printerStatus:" + printerStatus);
			log.debug("printerDetectedErrorStatus:" + printerDetectedErrorStatus);
			//printerDetectedErrorStatusがコロンあるいはコロンなしのどちらの場合でも処理できるようにする
			String errorStatus = "";
			// Both "04:00" and "04" become "0400": a single field gets "00" appended, and the first
			// two of several are joined without colons.
			String[] strErrorStatus = printerDetectedErrorStatus.split(":");
			if(strErrorStatus.length == 1){
				errorStatus = strErrorStatus[0] + "00";
			} else {
				StringBuilder sb = new StringBuilder();
				// Fields past the second are dropped: "04:00:01" gives "0400".
				for (int i = 0; i < strErrorStatus.length && i < 2; i++) {
				  sb.append(strErrorStatus[i]);
				}
				errorStatus = sb.toString();
			}

			int nAlertState;
			try {
				// Hex, e.g. "0400" -> 0x0400. "#N/A00" counts as 0, meaning no alert bits.
				nAlertState = Integer.parseInt(errorStatus, 16);
			} catch (java.lang.NumberFormatException e) {
				nAlertState = 0;
			}
			int nAlertState2;
			try {
				// Parsed as decimal, unlike the hex mask above; "#N/A" gives 0.
				nAlertState2 = Integer.parseInt(printerDetectedErrorStatus2);
			} catch (java.lang.NumberFormatException e) {
				nAlertState2 = 0;
			}
			int nDeviceStatus;
			try {
				nDeviceStatus = Integer.parseInt(deviceStatus);
			} catch (java.lang.NumberFormatException e) {
				// Without a usable device status nothing is set, not even the fallback at the end.
				return;
			}
			int nPrinterStatus;
			try {
				nPrinterStatus = Integer.parseInt(printerStatus);
			} catch (java.lang.NumberFormatException e) {
				// With 3 as the default, device status 2 and an unreadable printer status reach
				// the online case below.
				nPrinterStatus = 3;
			}

			int flag = 0;
			//deviceStatus 5
			if( nDeviceStatus == 5) {
				//deviceStatusが5エラーの場合
				if( ( nAlertState & 0x0100 ) != 0 ) {
					// Bit 0x0100 is reported as account limit rather than printer error only when
					// printer status is 1 and the second error code is 17.
					if(nPrinterStatus == 1 && nAlertState2 == 17) {
						accountLimitProperty.setValue("true");
					}else {
						printerErrorProperty.setValue("true");
					}
					flag++;
				}
				//10進数の2
				if( ( nAlertState & 0x0002 ) != 0 ) {
					overduePreventMaintenanceProperty.setValue("true");
					flag++;
				}
				if( ( nAlertState & 0x0400 ) != 0 ) {
					paperJamProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x0020 ) != 0 ) {
					markerSupplyMissingProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x1000 ) != 0 ) {
					tonerEmptyProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x0800 ) != 0 ) {
					coverOpenProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x4000 ) != 0 ) {
					paperEmptyProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x0004 ) != 0 ) {
					specifiedInputTrayEmptyProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x0080 ) != 0 ) {
					specifiedInputTrayMissingProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x0008 ) != 0 ) {
					allOutputTrayFullProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x0040 ) != 0 ) {
					specifiedOutputTrayMissingProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x0200 ) != 0 ) {
					offlineProperty.setValue("true");
					flag++;
				}
			}
			//deviceStatus 3
			else if (nDeviceStatus == 3) {
				//deviceStatusが3の場合
				if( ( nAlertState & 0x0100 ) != 0 ) {
					printerWarningProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x2000 ) != 0 ) {
					tonerLowProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x8000 ) != 0 ) {
					paperLowProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x0080 ) != 0 ) {
					inputTrayMissingProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x0008 ) != 0 ) {
					outputTrayFullProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x0010 ) != 0 ) {
					outputTrayNearFullProperty.setValue("true");
					flag++;
				}

				if( ( nAlertState & 0x0040 ) != 0 ) {
					// Bit 0x0040 means stacker not installed when printer status is 1, and output
					// tray missing otherwise.
					if(nPrinterStatus == 1) {
						stackerNotInstalledProperty.setValue("true");
					}else {
						outputTrayMissingProperty.setValue("true");
					}
					flag++;
				}

				if( ( nAlertState & 0x0002 ) != 0 ) {
					nearOverduePreventMaintenanceProperty.setValue("true");
					flag++;
				}
			}

			//deviceStatus 2
			//deviceStatusが2 and printerStatus 1 and printerDetectedErrorStatus 0 or 0x0001の場合
			if((nDeviceStatus == 2) && (nPrinterStatus == 1) && ((nAlertState == 0) || (nAlertState == 1)) ){
				standbyProperty.setValue("true");
				flag++;
			}

			//deviceStatusが2 and printerStatus 5 and printerDetectedErrorStatus 0 もしくは deviceStatus 3で printer 5
			if(((nDeviceStatus == 2) && (nPrinterStatus == 5) && (nAlertState == 0)) || (nDeviceStatus == 3)&&(nPrinterStatus == 5) ){
				warmUpProperty.setValue("true");
				flag++;
			}
			//deviceStatusが2 and printerStatus 4 and printerDetectedErrorStatus 0 もしくは deviceStatus 3で printer 4
			if(((nDeviceStatus == 2) && (nPrinterStatus == 4) && (nAlertState == 0)) || (nDeviceStatus == 3)&&(nPrinterStatus == 4) ){
				onlineProperty.setValue("true");
				flag++;
			}

			//deviceStatusが2 and printerStatus 3
			if((nDeviceStatus == 2) && (nPrinterStatus == 3) ){
				onlineProperty.setValue("true");
				flag++;
			}

			//flag数が0の場合はPrinterWarning・PrinterErrorを挿入
			if(flag == 0){
				//deviceStatus 3ならPrinterWarning
				if(nDeviceStatus == 3){
					printerWarningProperty.setValue("true");
				//それ以外ならPrinterError
				}else{
					printerErrorProperty.setValue("true");
				}
				flag++;
			}

			prepareFlg = true;
		}

	}

	/**
	 * デバイスの内部状態取得クラス
	 */
	public static class StatusWk extends MfpValue2Property {
		/**
		 * These stay "#N/A" unless a reply with exactly four values arrives; the outer prepare
		 * parses "#N/A" to 0, or returns when it is the device status.
		 */
		String deviceStatus = "#N/A";
		String printerStatus = "#N/A";
		String printerDetectedErrorStatus = "#N/A";
		String printerDetectedErrorStatus2 = "#N/A";

		/**
		 * デバイスの内部状態取得クラスの取得メソッド
		 * @param parent 親クラス
		 */
		StatusWk(MfpProperty parent) {
			super(parent);
			putOid(SnmpDefinition.Get_statusSet2);
			name = "StatusWk" ;
		}

		/** 子リソースを解析 **/
		@Override
		public void prepare() {
			if (!prepareFlg) {
				//スーパークラスで行わない処理をここで行う
				super.prepare();
				super.retResponseValue();
				// An empty or failed read leaves a one-entry list, and any size but four returns
				// without setting prepareFlg, so the next ret call runs this again.
				if (responceValue==null || responceValue.size()!=4) { return; }
				// Values are taken by position: 0 device status, 1 printer status, 2
				// detected-error field, 3 second error code.
				deviceStatus = responceValue.get(0);
				printerStatus = responceValue.get(1);
				printerDetectedErrorStatus = responceValue.get(2);
				printerDetectedErrorStatus2 = responceValue.get(3);

				prepareFlg = true;
			}
		}
		/** deviceStatusを取得 **/
		public String retDeviceStatus() {
			prepare();
			return deviceStatus;
		}
		/** printerStatusを取得 **/
		public String retPrinterStatus() {
			prepare();
			return printerStatus;
		}
		/** printerDetectedErrorStatusを取得 **/
		public String retprinterDetectedErrorStatus() {
			prepare();
			return printerDetectedErrorStatus;
		}
		/** printerDetectedErrorStatus2を取得 **/
		public String retprinterDetectedErrorStatus2() {
			prepare();
			return printerDetectedErrorStatus2;
		}
		@Override
		public boolean retResponce(int result, List<SnmpResponseData> response) {
			boolean responceflg = super.retResponce(result, response);
			if (!responceflg) {
				log.debug("responceflg==false --> return");
				return false;
			}
			// On success, responceValue is rebuilt with one string per varbind, and each value is
			// also recorded in the target's OID map.
			responceValue = new ArrayList<String>();
			String value = "";
			if (result == 0) {
				if (response.size() == 0) {
					// An empty reply becomes one entry from result code -4, which the size check
					// in prepare rejects.
					this.value = retSnmpResultToString(-4, true);
					responceValue.add(this.value);
					return true;
				}
				SnmpResponseData snmpData;
				for (int i = 0; i < response.size(); i++) {
					snmpData = response.get(i);
					OID oid = snmpData.getOid();
					String data = snmpData.getValue();
					int syntax = snmpData.getSyntax();
					byte[] bData = snmpData.getByteAray();
					//バイナリ(OCTET STRING)の場合は16進数文字列に変換し、それ以外はそのまま入れる
					if(syntax == 4){
						value = convertByteToHexString(bData,true);
					} else {
						value = data;
					}
					mfpTarget.addOidMap(oid, value);
					responceValue.add(value);
				}
			} else {
				this.value = retSnmpResultToString(result,true);
				responceValue.add(this.value);
			}
			return true;
		}

		/**
		 * byte型配列→16進数文字列に変換する
		 */
		protected String convertByteToHexString(byte[] bfByte,boolean upperFlg) {
			// Stays null if bfByte is null, since the NullPointerException is caught.
			String value = null;
			try {
				StringBuilder sb = new StringBuilder();
				for(int i=0;i<bfByte.length;i++) {
					// %02x prints a Byte as unsigned, so (byte)0xFF gives "ff" with no sign; an
					// empty array gives "".
					sb.append(String.format("%02x", bfByte[i]));
					if(i<bfByte.length-1) { sb.append(':'); }
				}
				if(upperFlg) {
					value = sb.toString().toUpperCase(Locale.ROOT);
				}else {
					value = sb.toString().toLowerCase(Locale.ROOT);
				}
				log.debug("convert hex string:" + value);
			}catch(IllegalFormatException | NullPointerException e) {
				log.debug("Not hex string");
			}
			return value;
		}
	}
}
