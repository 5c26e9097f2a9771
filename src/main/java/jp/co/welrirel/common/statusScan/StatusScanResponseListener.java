/*
 * Handles each asynchronous SNMP response for one scanned device and turns it into online, offline
 * or status-changed notifications. onResponse cancels the request and finds the device in the
 * shared list by indexOf on the event's user object. It skips the device while the cooldown window
 * since its last change is still open. A null response (timeout) goes to checkOnlineStatus, which
 * marks an online device offline. A real response goes to checkChangeStatus, which packs three
 * printer MIB values into one integer and compares it with the stored status; checkPrintingStatus
 * reads that integer to hold back changes while printing.
 */
package jp.co.welrirel.common.statusScan;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import jp.co.welrirel.personalityModule.event.DeviceStatusEvent;
import jp.co.welrirel.personalityModule.event.DeviceStatusScanListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.asn1.BER;
import org.snmp4j.asn1.BERInputStream;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.event.ResponseListener;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;

/**
 * ステータス情報更新の通知リスナークラス。<br>
 * リクエストに対するレスポンスの通知を受け取る。<br>
 * ステータス情報に変化無ければ、何もしない。<br>
 * 通信状態に変化あれば、ノード情報管理にその情報を設定し、ステータス変更通知を行う。<br>
 */
class StatusScanResponseListener implements ResponseListener {

	/** ログオブジェクト */
	private static final Logger log = LoggerFactory.getLogger(StatusScanResponseListener.class);

	/** 詳細ログ */
	private static final Logger detailLog = LoggerFactory.getLogger("PM.statusScan");

	/** ステータス変更通知リスナーオブジェクト */
	private final DeviceStatusScanListener scanListener;

	/** クールダウン時間 */
	private final long mlCooldownTime;

	/** SNMPタイムアウト時間 */
	private final long mlSnmpTimeout;

	/** スキャン対象機器リスト */
	private final List<ScanDeviceInfo> scanDeviceInfoList;

	/**
	 * コンストラクタ。
	 *
	 * @param scanListener ステータス変更通知リスナーオブジェクト {@link DeviceStatusScanListener}
	 * @param mlCooldownTime クールダウン時間
	 * @param mlSnmpTimeout SNMPタイムアウト時間
	 * @param scanDeviceInfoList {@link java.util.List}&lt;{@link ScanDeviceInfo}&gt; ステータス情報管理リスト
	 */
	StatusScanResponseListener(DeviceStatusScanListener scanListener, long mlCooldownTime, long mlSnmpTimeout,
			List<ScanDeviceInfo> scanDeviceInfoList) {
		this.scanListener = scanListener;
		this.mlCooldownTime = mlCooldownTime;
		this.mlSnmpTimeout = mlSnmpTimeout;
		this.scanDeviceInfoList = scanDeviceInfoList;
	}

	/**
	 * リクエストに対するレスポンスの通知を受け取る。<br>
	 * 受信タイムアウトの場合、レスポンスにはnullが渡されるので、機器の通信状態（オンライン/オフライン）を確認する。<br>
	 * 
	 * @see org.snmp4j.event.ResponseListener#onResponse(org.snmp4j.event.ResponseEvent)
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public <A extends Address> void onResponse(ResponseEvent<A> event) {

		((Snmp) event.getSource()).cancel(event.getRequest(), this);
		PDU response = event.getResponse();
		// The user object must be the ScanDeviceInfo the request was sent with, or this cast
		// throws ClassCastException.
		ScanDeviceInfo respDevice = (ScanDeviceInfo) event.getUserObject();

		// ステータス情報管理リストからターゲットを取得する。
		int index = scanDeviceInfoList.indexOf(respDevice);
		// When no list entry matches, the response is only logged and no state changes.
		if (index == -1) {
			detailLog.warn(" Device Info not found. IP address[" + respDevice.getAddress() + "]");
			return;
		}

		// State is read from and written to the list's element, which may be a different object
		// from the one carried by the event.
		ScanDeviceInfo targetInfo = scanDeviceInfoList.get(index);
		// Example: with a change time of 10000 ms, a timeout of 3000 and a cooldown of 5000,
		// responses handled before 18000 ms are ignored. A change time of 0 puts the window long
		// in the past.
		long changeTime = targetInfo.getChangeTime() + mlSnmpTimeout + mlCooldownTime;

		// 最後の変化時間＋SNMPリクエスト送信から受信までの時間＋クールダウン期間内に変化があればスルー。
		long executeTime = System.currentTimeMillis();
		if (changeTime > executeTime) {

			detailLog.info("Cooldown time in progress. targetId[" + targetInfo.getTargetId() + "]/IP[" + targetInfo.getAddress() + "]");
			return;

		}

		// クールダウン時間を過ぎた場合は、停止中時間を0に戻す。
		targetInfo.setChangeTime(0L);

		// レスポンスがなければnullが渡される。
		if (response == null) {
			if (detailLog.isDebugEnabled()) {
				detailLog.debug("No responsed. IP address["+ respDevice.getAddress() + "]");
			}
			// A timeout can only move the device from online to offline; the status value is kept.
			checkOnlineStatus(index);

		} else {
			if (detailLog.isDebugEnabled()) {
				detailLog.debug("Responsed. IP address["+ respDevice.getAddress() + "]");
			}
			checkChangeStatus(index, response);

		}

	}

	/**
	 * ステータス変更があったかどうか確認する。<br>
	 *
	 * @param index {@link java.util.List#indexOf}
	 * @param response {@link org.snmp4j.PDU}
	 */
	@SuppressWarnings("rawtypes")
	private void checkChangeStatus(int index, PDU response) {

		// Only noError responses are evaluated; any SNMP error status leaves both the stored
		// status and the online flag untouched.
		if (response.getErrorStatus() != PDU.noError) {
			return;
		}

		ScanDeviceInfo scanDeviceInfo = scanDeviceInfoList.get(index);
		// Old values are captured before any setter runs, because the branches below compare
		// against them.
		int oldStatus = scanDeviceInfo.getStatus();
		boolean isOnline = scanDeviceInfo.isOnline();

		// hrDeviceStatus 1.3.6.1.2.1.25.3.2.1.5.1
		Variable variable = response.getVariable(new OID("1.3.6.1.2.1.25.3.2.1.5"));
		Integer32 hrDeviceStatus;
		// The lookup passes the column OID without the trailing instance index. A value of any
		// syntax other than INTEGER counts as 0.
		if (variable.getSyntax() == BER.INTEGER) {
			hrDeviceStatus = (Integer32) variable;
		} else {
			// ここにきた時点でエラーになる。
			log.warn("syntax invalid. oid[1.3.6.1.2.1.25.3.2.1.5], syntax[" + variable.getSyntax() + "]");
			hrDeviceStatus = new Integer32(0);
		}

		// hrPrinterStatus 1.3.6.1.2.1.25.3.5.1.1.1
		variable = response.getVariable(new OID("1.3.6.1.2.1.25.3.5.1.1"));
		Integer32 hrPrinterStatus;
		if (variable.getSyntax() == BER.INTEGER) {
			hrPrinterStatus = (Integer32) variable;
		} else {
			// ここにきた時点でエラーになる。
			log.warn("syntax invalid. oid[1.3.6.1.2.1.25.3.5.1.1], syntax[" + variable.getSyntax() + "]");
			hrPrinterStatus = new Integer32(0);
		}

		// hrPrinterDetectedErrorState 1.3.6.1.2.1.25.3.5.1.2.1
		StringBuilder errorStatus = new StringBuilder();
		variable = response.getVariable(new OID("1.3.6.1.2.1.25.3.5.1.2"));

		if (variable.getSyntax() == BER.OCTETSTRING) {

			// Variableクラスからデータ部の文字列を抜き出して文字列に付け足すのは無理。
			// Variableクラスにバイトデータを抜き出すメソッドが無いので、ByteStreamに書き出して、それを
			// もう一回BERInputStreamに読み込んでからデコードする。
			try {
				ByteArrayOutputStream array = new ByteArrayOutputStream();
				// Writes the value back out as BER bytes, then decodes them again to get the raw
				// octets.
				variable.encodeBER(array);
				try (BERInputStream input = new BERInputStream(ByteBuffer.wrap(array.toByteArray()))) {

					byte[] byteData = null;

					// バイナリデータから文字列を取り出す。
					byteData = BER.decodeString(input, new BER.MutableByte());

					// Padding to four hex digits: no bytes gives "0000" = 0, the single byte 80
					// gives "8000" = 32768, and bytes 01 02 03 give "0102" = 258, so bytes after
					// the second are ignored.
					if (byteData.length == 0) {
						errorStatus.append("0000");
					} else if (byteData.length == 1) {
						errorStatus.append(String.format("%02x", byteData[0])).append("00");
					} else {

						// The first two bytes each become exactly two hex digits; %x on a byte
						// formats it unsigned, so 0xff gives "ff".
						for (int i = 0; i < byteData.length && i < 2; i++) {
							errorStatus.append(String.format("%02x", byteData[i]));
						}
					}
				}
			} catch (IOException e) {
				// 考えにくいが、ここでエラーになる。
				log.error("hrPrinterDetectedErrorState decode error.",e);
				errorStatus.append("0000");
			}

		} else {
			log.warn("syntax invalid. oid[1.3.6.1.2.1.25.3.5.1.2], syntax[" + variable.getSyntax() + "]");
			errorStatus.append("0000");
		}

		// Four hex digits always parse to a value from 0 to 65535, which stays below the 100000
		// place used for hrPrinterStatus.
		int hrPrinterDetectedErrorState = Integer.parseInt(errorStatus.toString(), 16);

		// hrDeviceStatusは桁+0、hrPrinterStatusは桁+1、hrPrinterDetectedErrorStateは
		// バイナリデータを16進数化したものを乗せる。
		int newStatus = hrDeviceStatus.toInt() * 1000000
				+ hrPrinterStatus.toInt() * 100000
				+ hrPrinterDetectedErrorState;

		// Example: hrDeviceStatus 2, hrPrinterStatus 4 and error bytes 80 00 give newStatus =
		// 2000000 + 400000 + 32768 = 2432768.
		if (detailLog.isDebugEnabled()) {
			detailLog.debug("[TEST] newStatus[" + newStatus + "]/oldStatus[" + oldStatus + "]");
		}

		String logMessage = "";
		// 現在のステータスと前回のステータスを比較して、ステータスが変わった場合はイベント通知する。
		// 通信状態がオフラインの場合はオンラインになったら、オンライン通知する。
		if (!isOnline || oldStatus != newStatus) {

            // 印刷している動作中は、通信状態のみを評価し、動作中内の変化は通知しない。
			if (isOnline && checkPrintingStatus(newStatus)) {
				// While an online device reports printing, its stored status, change time and
				// listener stay as they were, so the next non-printing response is compared with
				// the pre-printing value.
				log.info(" Printing status change!(" + scanDeviceInfo.getAddress() + ")");
				return;
			} else {

				scanDeviceInfo.setStatus(newStatus);
			}

			// OFFLINE→ONLINEへの変化時に変化ステータスが同じ（前回更新時にONLINE→OFFLINEに変化したのと同じ）の場合は、
			// STATUS_CHANGED_ONLINE、印刷中の場合も、STATUS_CHANGED_ONLINEを設定する。それ以外はSTATUS_CHANGED最終更新時刻を設定する。
			// 通知を送る。
			if ((!isOnline && (oldStatus == newStatus) && (oldStatus != 0))
					|| (!isOnline && (checkPrintingStatus(newStatus)))) {

				// An offline device reports "online" when it returns with the same nonzero status
				// it had, or when it returns while printing. In every other case, including a
				// return with a different status, it reports a status change.
				logMessage = "Comm state Change to Response.";
				// Stamping the change time starts a new cooldown, so onResponse skips this device
				// for the next timeout-plus-cooldown milliseconds.
				scanDeviceInfo.setChangeTime(System.currentTimeMillis());

				// With no listener, the status, change time and online flag are still updated;
				// only the event is skipped.
				if (scanListener != null) {
					DeviceStatusEvent event = new DeviceStatusEvent(this);
					event.setTargetId(scanDeviceInfo.getTargetId());
					scanListener.onChangedOnline(event);
				}

			} else {

				logMessage = "Status Changed.";
				scanDeviceInfo.setChangeTime(System.currentTimeMillis());

				if (scanListener != null) {
					DeviceStatusEvent event = new DeviceStatusEvent(this);
					event.setTargetId(scanDeviceInfo.getTargetId());
					scanListener.onChangedStatus(event);
				}

			}

			if (!isOnline) {
				// Set after the event is chosen, because the branch test above depends on the old
				// offline state.
				scanDeviceInfo.setOnline(true);
			}

			log.info(String.format(
					"Address[%s], [%d > %d] %s",
					scanDeviceInfo.getAddress(), oldStatus, newStatus, logMessage));

		}

	}

	/**
	 * 現在ステータスから印刷動作中を推定する。<br>
	 *
	 * @param newStatus ステータス
	 * @return 判定結果 true:印刷動作中、false:印刷以外
	 */
	private boolean checkPrintingStatus(Integer newStatus) {

		// Example: 2432768 loses 1000000 twice to leave 432768, then 100000 four times to leave
		// 32768 with count 4, so it returns true. Negative values skip both loops and return
		// false.
		Integer status = newStatus;

		// 末尾6桁以外を削除
		while (status >= 1000000) {
			status = status - 1000000;
		}

		// After the first loop the value is below 1000000, so count ends between 0 and 9.
		int count = 0;

		// 末尾から6桁目をカウント
		while (status >= 100000) {
			status = status - 100000;
			count++;
		}

		// 4の場合は印刷動作中
		if (count == 4) {
			//印刷動作中
			return true;
		}

		return false;

	}

	/**
	 * 機器のオンライン状態を確認する。<br>
	 * オフラインになったことが判明した場合、ステータス変更があったことをイベント通知する。<br>
	 *
	 * @param index {@link java.util.List#indexOf}
	 */
	private void checkOnlineStatus(int index) {

		ScanDeviceInfo scanDeviceInfo = null;

		try {
			// An index outside the list returns without any change.
			scanDeviceInfo = scanDeviceInfoList.get(index);
		} catch(IndexOutOfBoundsException e) {
			return;
		}

		String getAddress = scanDeviceInfoList.get(index).getAddress();

		// Only the online-to-offline transition notifies; further timeouts for a device already
		// offline do nothing.
		if (scanDeviceInfo.isOnline()) {
			log.debug("Comm state Change to No Response. IP Address[" + getAddress + "]");

			// The stamped time starts the cooldown, so responses inside timeout plus cooldown are
			// ignored and the device cannot flip straight back online.
			scanDeviceInfo.setChangeTime(System.currentTimeMillis());
			scanDeviceInfo.setOnline(false);

			if (scanListener != null) {
				DeviceStatusEvent event = new DeviceStatusEvent(this);
				event.setTargetId(scanDeviceInfo.getTargetId());
				scanListener.onChangedOffline(event);
			}

		} else {
			return;
		}

	}
}
