/*
 * Sends one batch of SNMP GETNEXT requests to list positions iStart up to, but not including, iEnd
 * through a shared SnmpSession. All requests of a batch share one StatusScanResponseListener,
 * built from the cooldown, timeout and device list, and that listener handles the answers. A send
 * failure for one device is logged, and the loop goes on to the next device.
 */
package jp.co.welrirel.common.statusScan;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.common.snmp.SnmpSessionException;
import jp.co.welrirel.personalityModule.event.DeviceStatusScanListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.PDU;
import org.snmp4j.Target;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;

/**
 * SNMP-SEND用非同期処理
 */
class SendSnmpRunner implements Runnable {

	/*
	 *  ロガー
	 */
	private static final Logger log = LoggerFactory.getLogger(SendSnmpRunner.class);
	/**
	 * Named logger for batch timing and per-request detail at debug level, kept apart from the
	 * class logger used for errors.
	 */
	private static final Logger detailLog = LoggerFactory.getLogger("PM.statusScan");
	private static final DateTimeFormatter DATETIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss:SSS");


	/*
	 * メンバ
	 */
	// SNMPセッション
	private final SnmpSession snmpSession;
	// スキャン対象デバイスリスト
	private final List<ScanDeviceInfo> scanDeviceInfoList;
	// デバイス状態監視状況受信リスナ
	private final DeviceStatusScanListener scanListener;
	// 返信待ち時間(Cooldown時間)
	private final long mlCooldownTime;
	private final long mlSnmpTimeout;
	// 送信対象機器インデクス（最小値）
	private final int iStart;
	// 送信対象機器インデックス（最大値）
	private final int iEnd;


	/*
	 * コンストラクタ
	 */
	SendSnmpRunner( SnmpSession snmpSession,
					List<ScanDeviceInfo> scanDeviceInfoList,
					DeviceStatusScanListener scanListener,
					long mlCooldownTime,
					long mlSnmpTimeout,
					int iStart,
					int iCount )
	{
		this.snmpSession = snmpSession;
		this.scanDeviceInfoList = scanDeviceInfoList;
		this.scanListener = scanListener;
		this.mlCooldownTime = mlCooldownTime;
		this.mlSnmpTimeout = mlSnmpTimeout;
		this.iStart = iStart;
		// iEnd is exclusive: iStart 10 and iCount 5 cover indices 10 to 14. iStart plus iCount
		// must not exceed the list size, or get() throws IndexOutOfBoundsException.
		this.iEnd = iStart + iCount;
	}


	/*
	 * SNMP-SEND実行
	 */
	@Override
	public void run() {
		if (detailLog.isDebugEnabled()) {
			ZonedDateTime dateTime = ZonedDateTime.now();
			detailLog.debug("**** SNMP send device[ "+ iStart + " - " + iEnd +" ], time:" + DATETIME_FORMATTER.format(dateTime) + " ***");
		}
		
		// SNMP受信時処理リスナ
		StatusScanResponseListener listener = new StatusScanResponseListener(scanListener, mlCooldownTime, mlSnmpTimeout, scanDeviceInfoList);

		// A fresh PDU is built for each device, so one device's request never reuses another's
		// bindings.
		for( int i = iStart; i < iEnd; i++ ){

			ScanDeviceInfo targetInfo = scanDeviceInfoList.get(i);
			
			// リクエストPDUの作成
			PDU pdu = new PDU();
			// 1.3.6.1.2.1.2.2.1.6: MACアドレス情報取得
			pdu.add(new VariableBinding(new OID( StatusScanConstants.OID_ifPhysAddress )));
			// 1.3.6.1.2.1.25.3.2.1.5: 実行状態取得
			pdu.add(new VariableBinding(new OID( StatusScanConstants.OID_hrDeviceStatus )));
			// 1.3.6.1.2.1.25.3.5.1.1: プリンタ状態取得
			pdu.add(new VariableBinding(new OID( StatusScanConstants.OID_hrPrinterStatus )));
			// 1.3.6.1.2.1.25.3.5.1.2: プリンタ エラー状態取得
			pdu.add(new VariableBinding(new OID( StatusScanConstants.OID_hrPrinterDetectedErrorState )));

			// リクエストタイプにGetNextを指定
			pdu.setType(PDU.GETNEXT);
			// ターゲット機器の情報取得
			Target<UdpAddress> target = targetInfo.getTargetV1();

			try {
				
				// Only logged: snmp4j gives each request a fresh ID. The same ID every round let a
				// timed-out request of the round before remove this one, and its answer was dropped.
				Integer32 reqId = new Integer32(i + 1);
				if(detailLog.isDebugEnabled()) {
					// Address表示
					String strAddress = targetInfo.getAddress();
					String strDeviceId = targetInfo.getTargetId();
					detailLog.debug("SNMP send. targetId[" + strDeviceId + "] Address[" + strAddress + "] requestId[" + reqId.toString() + "]");
				}
				
				// Each request carries its own targetInfo while sharing this batch's listener.
				snmpSession.snmpSend(pdu, target, targetInfo, listener);
				
			} catch (IOException | SnmpSessionException e) {

				// Only these two exception types are caught; any runtime exception from a send
				// ends the rest of the batch.
				String strIpAddress = targetInfo.getAddress();
				String strDeviceId = targetInfo.getTargetId();

				// 送信エラー
				log.error("SNMP send error. targetId[" + strDeviceId + "] Address[" + strIpAddress + "]", e);
			}
		}
				
		if (detailLog.isDebugEnabled()) {
			ZonedDateTime dateTime = ZonedDateTime.now();
			detailLog.debug("**** SNMP send complete. time:" + DATETIME_FORMATTER.format(dateTime) + " ***");
		}
		
	}
}
