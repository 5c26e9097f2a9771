/*
 * Sends SNMP requests to the shared device list in batches. It splits the list into consecutive
 * slices of iSendPerSec devices and submits one SendSnmpRunner per slice to its own cached pool,
 * sleeping lSendInterval milliseconds between submissions. Each runner gets a start offset and a
 * count, and the last slice takes whatever remains. The loop ends after the last slice is
 * submitted, or earlier on interrupt, in which case shutdownNow interrupts the running senders.
 */
package jp.co.welrirel.common.statusScan;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.event.DeviceStatusScanListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * ステータス情報更新のワーカースレッドクラス。<br>
 * 送信タスクを送信間隔ごとに起動する。<br>
 */
class StatusScanWorker implements Runnable {

	/** ログオブジェクト */
	private static final Logger log = LoggerFactory.getLogger(StatusScanWorker.class);

	/** SNMPセッション管理オブジェクト */
	private final SnmpSession snmpSession;

	/** スキャン対象機器リスト */
	private final List<ScanDeviceInfo> scanDeviceInfoList;

	/** ステータス変更通知リスナーオブジェクト */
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
	 * @param scanDeviceInfoList スキャン対象機器リスト
	 * @param scanListener ステータス変更通知リスナーオブジェクト
	 * @param mlCooldownTime クールダウン時間
	 * @param mlSnmpTimeout SNMPタイムアウト時間
	 * @param iSendPerSec 1秒辺り送信数
	 * @param lSendInterval 送信間隔
	 */
	StatusScanWorker(SnmpSession snmpSession, List<ScanDeviceInfo> scanDeviceInfoList,
			DeviceStatusScanListener scanListener, long mlCooldownTime, long mlSnmpTimeout,
			int iSendPerSec, long lSendInterval) {

		this.snmpSession = snmpSession;
		this.scanDeviceInfoList = scanDeviceInfoList;
		this.scanListener = scanListener;
		this.mlCooldownTime = mlCooldownTime;
		this.mlSnmpTimeout = mlSnmpTimeout;
		this.iSendPerSec = iSendPerSec;
		this.lSendInterval = lSendInterval;
	}

	/**
	 * スキャン対象機器を送信数ごとに分けて、送信間隔ごとに送信タスクを起動する。<br>
	 */
	@Override
	public void run() {

		// SNMPリクエスト送信スレッドの生成
		ExecutorService sendExecutor = Executors.newCachedThreadPool(new SendExecutorThreadFactory());

		log.debug(Thread.currentThread().getName() + " start.");

		int batchIndex = 0;
		// The size is read once, so devices added to or removed from the list during the loop do
		// not change the slicing.
		int iTotal = scanDeviceInfoList.size();

		while (true) {

			// スレッド割り込みが発生している場合は、処理を中断する。
			if (Thread.currentThread().isInterrupted()) {
				// Checked at the top of each pass so that an interrupt arriving between batches
				// stops further submissions.
				sendExecutor.shutdownNow();
				log.info("SendTask is interrupted.");
				break;
			}

			// Example: 25 devices at 10 per batch give runners (0,10), (10,10), then (20,5) as the
			// final batch. With 20 devices the second batch (10,10) is already final. With no
			// devices, a single runner (0,0) is submitted.
			if (iTotal <= (iSendPerSec * batchIndex) + iSendPerSec) {
				sendExecutor.execute(new SendSnmpRunner(snmpSession, scanDeviceInfoList, scanListener,
						mlCooldownTime, mlSnmpTimeout, iSendPerSec * batchIndex, iTotal - (iSendPerSec * batchIndex)));
				// shutdown lets the submitted runners finish and stops the pool once they are
				// done.
				sendExecutor.shutdown();
				break;
			} else {

				sendExecutor.execute(new SendSnmpRunner(snmpSession, scanDeviceInfoList, scanListener,
						mlCooldownTime, mlSnmpTimeout, iSendPerSec * batchIndex, iSendPerSec));

				batchIndex++;
			}

			try {
				// The sleep falls only between batches; the final batch leaves the loop before
				// reaching it.
				TimeUnit.MILLISECONDS.sleep(lSendInterval);
			} catch (InterruptedException e) {
				log.info("StatusScanTask interrupted.");
				// The interrupt also reaches senders still running, which shutdown alone would not
				// do.
				sendExecutor.shutdownNow();
				break;
			}
		}

		log.debug(Thread.currentThread().getName() + " end.");

	}

	/**
	 * SNMPリクエスト送信スレッドファクトリクラス。
	 */
	static class SendExecutorThreadFactory implements ThreadFactory {

		/** スレッドID */
		private static final AtomicInteger threadCounter = new AtomicInteger(0);

		/* (non-Javadoc)
		 * @see java.util.concurrent.ThreadFactory#newThread(java.lang.Runnable)
		 */
		@Override
		public Thread newThread(Runnable runnable) {

			int threadNumber;
			try {
				// The static counter numbers threads across all factory instances, giving names
				// such as "SendSnmpRunner - 1". If the increment throws, the number falls back to
				// 0.
				threadNumber = threadCounter.incrementAndGet();
			} catch (Exception e) {
				threadNumber = 0;
			}

			return new Thread(runnable, "SendSnmpRunner - " + threadNumber);
		}
	}
}
