/*
 * Runs one background SNMP status scan at a time. startStatusScan reads timing properties, turns
 * each ScanTarget into a ScanDeviceInfo with an SNMPv1 community target, and submits a
 * DeviceStatusScanRunnable to a new single-thread executor. The runnable gets the shared
 * CopyOnWriteArrayList itself, so addScanTarget and removeScanTarget change the live target set,
 * but only while the stored future is neither done nor cancelled. stopStatusScan cancels that
 * future. A missing property surfaces as PersonalityModuleException.
 */
package jp.co.welrirel.personalityModule;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import jp.co.welrirel.common.statusScan.DeviceStatusScanRunnable;
import jp.co.welrirel.common.statusScan.ScanDeviceInfo;
import jp.co.welrirel.common.util.PropertyConfig;
import jp.co.welrirel.personalityModule.event.DeviceStatusScanListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.CommunityTarget;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;

public class DeviceStatusScan {
	private static final Logger log = LoggerFactory.getLogger(DeviceStatusScan.class);

	/** 監視対象装置リスト */
	private List<ScanDeviceInfo> scanDeviceInfoList = new CopyOnWriteArrayList<ScanDeviceInfo>();

	/** 監視スレッドオブジェクト */
	private Future<Integer> future = null;

	/**
	 * デバイス状態監視の開始を行う。<br>
	 * @param statusScanSetting 設定情報
	 * @param scanListener デバイス状態監視通知リスナー
	 * @throws PersonalityModuleException
	 */
	public void startStatusScan(StatusScanSetting statusScanSetting, DeviceStatusScanListener scanListener) throws PersonalityModuleException {
		// デバイス状態監視スレッドを実行(多重起動不可)
		final ExecutorService requestExecutor = Executors.newSingleThreadExecutor();

		log.info("Device status scan started.");

		// チェック
		if (statusScanSetting.getInterval() == 0) {
			// A zero interval is rejected before any state changes, so an earlier running scan is
			// left untouched.
			String msg = "interval is zero.";
			log.warn(msg);
			throw new PersonalityModuleException(msg);
		}

		// A finished or cancelled earlier run lets a new start go ahead; a run still in progress
		// makes this call throw.
		if (future != null) {
			if (future.isCancelled() || future.isDone()) {
				log.info("Status scan is not executed.");
			} else {
				String msg = "Status scan already executed.";
				log.error(msg);
				throw new PersonalityModuleException(msg);
			}
		}

		// All keys are read before the target list is cleared, so a missing key aborts the start
		// with the previous targets still in place.
		long lSendInterval = getPropLong("statusScan.interval");			// 送信間隔(ミリセカンド)
		int iScanPerSec = getPropInt("statusScan.maxPerSec");					// 1秒間に最大処理するホスト数
		long lCooldownTime = getPropLong("statusScan.cooldownTime");			// 受信終了後の待ち時間
		long lSnmpTimeout = getPropLong("statusScan.snmpTimeout");				// SNMPタイムアウト時間(ミリセカンド)
		int iSnmpRetries = getPropInt("statusScan.snmpRetries");				// SNMPリトライ回数
		log.info(String.format("SendInterval:%d, ScanPerSec:%d, CooldownTime:%d, SNMP Timeout:%d, SNMP Retries:%d",
				lSendInterval, iScanPerSec, lCooldownTime, lSnmpTimeout, iSnmpRetries));

		// 対象デバイスを登録する
		scanDeviceInfoList.clear();
		// createScanDeviceInfo reloads the SNMP properties for each target; if it throws here, the
		// list stays partly rebuilt and no task is submitted.
		for (ScanTarget target : statusScanSetting.targetDevices) {
			ScanDeviceInfo deviceInfo = createScanDeviceInfo(target);
			if (log.isDebugEnabled()) {
				log.debug("targetDevice[" + deviceInfo + "]");
			}
			scanDeviceInfoList.add(deviceInfo);
		}

		log.info("Status scan target device count[" + scanDeviceInfoList.size() + "]");
		if (log.isDebugEnabled()) {
			log.debug("---- Status scan target list ----");
			for (ScanDeviceInfo deviceInfo : scanDeviceInfoList) {
				log.debug("targetDevice[" + deviceInfo + "]");
			}
		}

		// デバイス状態監視開始
		future = requestExecutor.submit(new DeviceStatusScanRunnable(scanDeviceInfoList,
				scanListener,
				statusScanSetting.getInterval(),
				statusScanSetting.getExpireTime(),
				lCooldownTime, lSnmpTimeout, iScanPerSec, lSendInterval));

		// 実行中の監視タスクは継続したままshutdownする。
		requestExecutor.shutdown();
	}

	/**
	 * デバイス状態監視の終了を行う。<br>
	 */
	public void stopStatusScan() {
		boolean result;

		if (future != null) {
			// cancel(true) interrupts the scan thread. The future is cleared only when cancel
			// succeeds; a task that already finished keeps its future, and startStatusScan's
			// isDone check still allows a restart.
			result = future.cancel(true);
			if (result) {
				future = null;
			}
		} else {
			result = false;
			log.info("Device status scan is not started.");
		}

		log.info("Device status scan stoped. result:[" + result + "]");
	}

	/**
	 * デバイス状態監視対象を追加する。<br>
	 * 対象が既に登録されている場合は追加しない。
	 * @param scanTarget 監視対象デバイス情報
	 * @return false：異常終了 true：正常終了
	 */
	public boolean addScanTarget(ScanTarget scanTarget) {
		boolean result = true;

		log.info("Add scanTarget target[" + scanTarget + "]");

		// When no scan is running the target is ignored, yet result stays true.
		if ((future != null)
				&& (!future.isDone())
				&& (!future.isCancelled())) {

			try {
				ScanDeviceInfo scanDeviceInfo = createScanDeviceInfo(scanTarget);
				// Duplicates are found by ScanDeviceInfo equality; a duplicate is skipped and
				// still reports true.
				if (!scanDeviceInfoList.contains(scanDeviceInfo)) {
					// Copy-on-write means a running iteration keeps seeing its own snapshot while
					// this add lands.
					result = scanDeviceInfoList.add(scanDeviceInfo);
				} else {
					log.info("already add device.");
				}
			} catch (PersonalityModuleException e) {
				log.warn("Scan target add error.", e);
				result = false;
			}

		} else {
			// StatusScanが動いていない場合は追加しない
			log.info("StatusScan is not started.");
		}

		log.info("Status scan target device count[" + scanDeviceInfoList.size() + "]");
		if (log.isDebugEnabled()) {
			log.debug("---- Status scan target list ----");
			for (ScanDeviceInfo deviceInfo : scanDeviceInfoList) {
				log.debug("targetDevice[" + deviceInfo + "]");
			}
		}

		return result;
	}

	/**
	 * デバイス状態監視対象を削除する。<br>
	 * @param scanTarget 監視対象デバイス情報
	 * @return false：異常終了 true：正常終了
	 */
	public boolean removeScanTarget(ScanTarget scanTarget) {
		boolean result = true;

		log.info("Remove scaTarget target[" + scanTarget + "]");

		if ((future != null)
				&& (!future.isDone())
				&& (!future.isCancelled())) {
			try {
				// A fresh ScanDeviceInfo is built and removed by equality, so result is false when
				// no entry matches.
				result = scanDeviceInfoList.remove(createScanDeviceInfo(scanTarget));
			} catch (PersonalityModuleException e) {
				log.warn("Scan target remove error.", e);
				result = false;
			}
		} else {
			log.info("StatusScan is not started.");
		}

		log.info("Status scan target device count[" + scanDeviceInfoList.size() + "]");
		if (log.isDebugEnabled()) {
			log.debug("---- Status scan target list ----");
			for (ScanDeviceInfo deviceInfo : scanDeviceInfoList) {
				log.debug("targetDevice[" + deviceInfo + "]");
			}
		}

		return result;
	}

	/**
	 * デバイス情報を生成する。
	 * @param scanTarget 監視対象デバイス情報
	 * @return scanDeviceInfo デバイス状態監視対象情報
	 * @throws PersonalityModuleException 各種エラー
	 */
	private ScanDeviceInfo createScanDeviceInfo(ScanTarget scanTarget)
			throws PersonalityModuleException {

		ScanDeviceInfo deviceInfo;
		int status;
		CommunityTarget<UdpAddress> target;

		// プロパティ読み込み
		long lSnmpTimeout = getPropLong("statusScan.snmpTimeout");			// SNMPタイムアウト時間(ミリセカンド)
		int iSnmpRetries = getPropInt("statusScan.snmpRetries");				// SNMPリトライ回数

		// SNMP設定
		target = new CommunityTarget<UdpAddress>();
		// Every target uses SNMPv1 with the community "public". The port 161 is appended to the
		// address, so "host" becomes "host/161".
		target.setVersion(SnmpConstants.version1);
		target.setCommunity(new OctetString("public"));
		target.setRetries(iSnmpRetries);
		target.setTimeout(lSnmpTimeout);
		String udpIpAddress = scanTarget.getAddress() + "/" + "161";
		target.setAddress(new UdpAddress(udpIpAddress));

		// ステータス値取得
		try {
			// A raw status that is not a number, such as "abc" or null, falls back to status 0
			// with a warning.
			status = Integer.parseInt(scanTarget.getStatusRawValue());
		} catch (NumberFormatException e) {
			log.warn("statusRawValue is invalid. value[" + scanTarget.getStatusRawValue() + "]");
			status = 0;
		}

		// デバイス状態監視対象情報を生成する。
		deviceInfo = ScanDeviceInfo.builder()
				.address(scanTarget.getAddress())
				.targetId(scanTarget.getTargetId())
				.status(status)
				.online(scanTarget.isOnline())
				.targetV1(target)
				.build();

		return deviceInfo;
	}

	/**
	 * プロパティlongデータを取得する。<br>
	 * @param key プロパティキー
	 * @return プロパティlongデータ
	 * @throws PersonalityModuleException
	 */
	private long getPropLong(String key) throws PersonalityModuleException {
		// An empty Optional for the key is logged and turned into PersonalityModuleException, so
		// callers never get a default value.
		Optional<Long> optLong = PropertyConfig.getLongValue(key);
		if (!optLong.isPresent()) {
			String msg = "Properties file read error. key[" + key + "]";
			log.error(msg);
			throw new PersonalityModuleException(msg);
		}
		return optLong.get().longValue();
	}

	/**
	 * プロパティintデータを取得する。<br>
	 * @param key プロパティキー
	 * @return プロパティintデータ
	 * @throws PersonalityModuleException
	 */
	private int getPropInt(String key) throws PersonalityModuleException {
		// Same rule as getPropLong, but for int properties such as the retry count and per-second
		// limit.
		Optional<Integer> optInteger = PropertyConfig.getIntValue(key);
		if (!optInteger.isPresent()) {
			String msg = "Properties file read error. key[" + key + "]";
			log.error(msg);
			throw new PersonalityModuleException(msg);
		}
		return optInteger.get().intValue();
	}
}
