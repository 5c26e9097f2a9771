/*
 * Starts one status-scan worker on its own thread. run() creates a cached thread pool whose
 * threads are named by ScanWorkerFreadFactory, and submits a single StatusScanWorker built from
 * the session, device list, listener and timing values held here. It then shuts the pool down. The
 * device list and listener are passed by reference, so the worker and the tasks it starts share
 * them with whoever built this launcher.
 */
package jp.co.welrirel.common.statusScan;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.event.DeviceStatusScanListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ステータス情報更新の起動スレッドクラス。<br>
 * ステータス情報更新のワーカースレッドを起動する。<br>
 */
class StatusScanLauncher implements Runnable {

	/** 詳細ログ */
	private static final Logger detailLog = LoggerFactory.getLogger("PM.statusScan");

	/** SNMPセッション管理オブジェクト */
	private final SnmpSession snmpSession;

	/** スキャン対象機器リスト */
	private final List<ScanDeviceInfo> scanDeviceInfoList;

	/** ステータス変更通知リスナー */
	private final DeviceStatusScanListener scanListener;

	/** クールダウン時間 */
	private final long mlCooldownTime;

	/** SNMPタイムアウト時間 */
	private final long mlSnmpTimeout;

	/** 1秒辺り送信数 */
	private final int iSendPerSec;

	/** 送信間隔 */
	private final long lSendInterval;

	/**
	 * コンストラクタ。
	 *
	 * @param snmpSession {@link SnmpSession} SNMPセッション管理オブジェクト
	 * @param scanDeviceInfoList {@link java.util.List}&lt;{@link ScanDeviceInfo}&gt; ステータス情報管理リスト
	 * @param listener ステータス変更通知リスナーオブジェクト {@link DeviceStatusScanListener}
	 * @param mlCooldownTime クールダウン時間
	 * @param mlSnmpTimeout SNMPタイムアウト時間
	 * @param iSendPerSec 1秒辺り送信数
	 * @param lSendInterval 送信間隔
	 */
	StatusScanLauncher(SnmpSession snmpSession, List<ScanDeviceInfo> scanDeviceInfoList,
			DeviceStatusScanListener listener, long mlCooldownTime, long mlSnmpTimeout, int iSendPerSec, long lSendInterval) {

		this.snmpSession = snmpSession;
		this.scanDeviceInfoList = scanDeviceInfoList;
		this.scanListener = listener;
		this.mlCooldownTime = mlCooldownTime;
		this.mlSnmpTimeout = mlSnmpTimeout;
		this.iSendPerSec = iSendPerSec;
		this.lSendInterval = lSendInterval;
	}

	/**
	 * ステータス情報更新のワーカースレッドを起動する。
	 */
	@Override
	public void run() {

		// ステータス変更検知スレッドの生成
		ExecutorService scanWorkerExecutor = Executors.newCachedThreadPool(new ScanWorkerFreadFactory());

		detailLog.debug(Thread.currentThread().getName() + " start.");

		scanWorkerExecutor.execute(new StatusScanWorker(snmpSession, scanDeviceInfoList, scanListener,
				mlCooldownTime, mlSnmpTimeout, iSendPerSec, lSendInterval));

		// shutdown() does not stop the worker already submitted; it only refuses new tasks, and
		// the pool thread ends once the worker returns. So run() returns at once without waiting
		// for the scan.
		scanWorkerExecutor.shutdown();
	}

	/**
	 * ステータス情報更新ワーカースレッドファクトリー。
	 */
	static class ScanWorkerFreadFactory implements ThreadFactory {

		/** スレッドID */
		private static final AtomicInteger threadCounter = new AtomicInteger(0);

		/* (non-Javadoc)
		 * @see java.util.concurrent.ThreadFactory#newThread(java.lang.Runnable)
		 */
		@Override
		public Thread newThread(Runnable runnable) {
			int threadNumber;
			try {
				// The counter is static, so numbers keep rising across all factory instances: the
				// first worker thread is StatusScanWorker-1 and the next is StatusScanWorker-2.
				threadNumber = threadCounter.incrementAndGet();
			} catch (Exception e) {
				// If the increment throws, the thread is still created, with 0 as its number.
				threadNumber = 0;
			}

			return new Thread(runnable, "StatusScanWorker-" + threadNumber);
		}
	}
}
