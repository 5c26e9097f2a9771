/*
 * Reads three status values with one SNMP request and keeps them as strings, each starting as
 * "#N/A". retResponce turns the response varbinds into an ordered string list. Octet strings
 * become colon-separated uppercase hex and other syntaxes keep their text, and each OID/value pair
 * is also registered with the target. prepare runs the inherited prepare and retResponseValue,
 * then copies list positions 0, 1 and 2 into the three fields. Each ret getter calls prepare
 * first, so the fields fill on first access.
 */
package jp.co.welrirel.personalityModule.PM000;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpResponseData;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValue2Property;

import org.snmp4j.smi.OID;

public class DeviceStatusWalk extends MfpValue2Property {

	private String deviceStatus;
	private String printerStatus;
	private String printerDetectedErrorStatus;

	protected DeviceStatusWalk(MfpProperty parent) {
		super(parent);

		deviceStatus = "#N/A";
		printerStatus = "#N/A";
		printerDetectedErrorStatus = "#N/A";

		this.putOid(SnmpDefinition.Get_statusSet);
		this.name = "DeviceStatusWk";
	}

	@Override
	public void prepare() {
		if (!prepareFlg) {
			super.prepare();
			super.retResponseValue();
			if (responceValue != null) {

				// Only a three-entry list is taken. An error or empty response leaves a single
				// entry, so the fields stay "#N/A" and prepareFlg stays false, which lets a later
				// call try again.
				if (responceValue.size() == 3) {

					deviceStatus = responceValue.get(0);
					printerStatus = responceValue.get(1);
					printerDetectedErrorStatus = responceValue.get(2);
					prepareFlg = true;
				}
			}
		}
	}

	public String retDeviceStatus() {
		prepare();
		return deviceStatus;
	}

	public String retPrinterStatus() {
		prepare();
		return printerStatus;
	}

	public String retPrinterDetectedErrorStatus() {
		prepare();
		return printerDetectedErrorStatus;
	}

	@Override
	public boolean retResponce(int result, List<SnmpResponseData> response) {

		boolean responceflg = super.retResponce(result, response);

		if (responceflg == false) {
			log.debug("responceflg==false --> return");
			return false;
		}
		responceValue = new ArrayList<String>();

		String value = "";
		if (result == 0) {
			// 正常時

			if (response.size() == 0) {

				// 判定結果が不正な場合
				this.value = retSnmpResultToString(-4, true);
				responceValue.add(this.value);
				return true;
			}

			// oidと、データを取得
			for (int i = 0; i < response.size(); i++) {

				SnmpResponseData snmpData = response.get(i);
				OID oid = snmpData.getOid();

				String data = snmpData.getValue();
				int syntax = snmpData.getSyntax();

				byte[] bData = snmpData.getByteAray();

				// Syntax 4 is the SNMP OCTET STRING tag, so the raw bytes are rendered as hex:
				// {0x0a, (byte)0xff} becomes "0A:FF".
				if (syntax == 4) {

					value = this.convertByteToHexString(bData, true);
				} else {

					value = data;
				}

				// オブジェクトのoidと値をmap登録
				mfpTarget.addOidMap(oid, value);
				responceValue.add(value);
			}
		} else {

			// A non-zero result yields one entry holding that result's text, so prepare rejects it
			// because the size is not three.
			this.value = this.retSnmpResultToString(result, true);

			responceValue.add(this.value);
		}

		return true;
	}

	private String convertByteToHexString(byte bfByte[], boolean upperFlg) {
		String value = null;
		try {

			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < bfByte.length; i++) {
				// %02x formats a negative byte as its unsigned value, so (byte)-1 gives "ff", not
				// "ffffffff".
				sb.append(String.format("%02x", bfByte[i]));
				if (i < bfByte.length - 1) {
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
