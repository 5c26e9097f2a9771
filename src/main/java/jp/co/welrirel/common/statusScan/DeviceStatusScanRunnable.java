/*
 * Runs a repeating device status scan as a Callable. It starts asynchronous SNMP receiving on its
 * own session, then schedules a StatusScanLauncher at a fixed rate of mlScanInterval seconds on a
 * one-thread scheduler. When an expiry timestamp is set, a one-shot ExpireLauncher cancels the
 * repeating task at that moment, and an expiry already past skips scheduling. The calling thread
 * blocks on the repeating future until it is cancelled, a run fails or the thread is interrupted.
 * On each of these exits the finally block shuts the scheduler down, sends onFinished to the
 * listener and closes the session.
 */
package jp.co.welrirel.common.statusScan;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.event.DeviceStatusEvent;
import jp.co.welrirel.personalityModule.event.DeviceStatusScanListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * デバイス状態監視処理の本体
 */

public class DeviceStatusScanRunnable implements Callable<Integer> {

	/*
	 *  ロガー
	 */
	private static final Logger log = LoggerFactory.getLogger(DeviceStatusScanRunnable.class);

	/**
	 * Used only to log the expiry time; its milliseconds print as 000 because the time is cut to
	 * whole seconds first.
	 */
	private static final DateTimeFormatter DATETIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss:SSS");
	private static final String DEFAULT_TIMEZONE = "UTC";

	/*
	 * メンバ
	 */
	private SnmpSession snmpSession;
	// スキャン対象デバイス
	private final List<ScanDeviceInfo> scanDeviceInfoList;
	// デバイス状態監視状況受信リスナ
	private final DeviceStatusScanListener scanListener;
	// 監視間隔（秒)
	private final long mlScanInterval;
	// 有効期限
	private final long mlExpireTimestamp;
	// 観測機器からの応答を待つ時間（msec)
	private final long mlCooldownTime;
	// SNMP応答待ち時間
	private final long mlSnmpTimeout;
	// 1秒あたりの最大スキャン数
	private final int miScanPerSec;
	// SNMP-Send 間隔(msec)
	private final long mlSendInterval;


	// スレッド名を指定可能な ExecutorServiceのPool
	ScheduledExecutorService scanLauncherExecutor = Executors.newScheduledThreadPool( 1, new LauncherExecutorThreadFactory() );

	// ScheduledExecutorService で予約した後の ScheduledFuture
	ScheduledFuture<?> future;

	
	/**
	 * The scan interval is in seconds and the expiry is in epoch milliseconds, where 0 means no
	 * expiry. The session is created here, but receiving starts only in call().
	 */
	public DeviceStatusScanRunnable(List<ScanDeviceInfo> scanDeviceInfoList, DeviceStatusScanListener scanListener, long lScanInterval,
							long lExpireTimestamp,
							long lCooldownTime, long lSnmpTimeout, int iScanPerSec, long lSendInterval)
	{
		this.scanDeviceInfoList = scanDeviceInfoList;
		this.scanListener = scanListener;
		this.mlScanInterval = lScanInterval;
		this.mlExpireTimestamp = lExpireTimestamp;
		this.mlCooldownTime = lCooldownTime;
		this.mlSnmpTimeout = lSnmpTimeout;
		this.miScanPerSec = iScanPerSec;
		this.mlSendInterval = lSendInterval;

		this.snmpSession = new SnmpSession();

	}



	/*
	 * スキャン開始
	 */
	@Override
	public Integer call() throws Exception
	{

		// 非同期でSNMP受信を行う
		try {
			// If listening fails, the listener still gets onFinished and the session is closed
			// before the same exception is rethrown to the caller.
			snmpSession.snmpListen();
		} catch (Exception e) {
			scanListener.onFinished(new DeviceStatusEvent(this));
			snmpSession.close();
			throw e;
		}

		// With zero the scan repeats until its future is cancelled, a run throws, or this thread
		// is interrupted.
		if( mlExpireTimestamp == 0 ){
			// 有効期限なし
			future = scanLauncherExecutor.scheduleAtFixedRate( new StatusScanLauncher(snmpSession, scanDeviceInfoList, scanListener, mlCooldownTime, mlSnmpTimeout, miScanPerSec, mlSendInterval), 0, mlScanInterval, TimeUnit.SECONDS);
			log.info("DeviceStatusScanRunnable - started. interval[" + mlScanInterval + "] -");
		}
		else {
			// Both times are taken in UTC and cut to whole seconds so that the delay below is a
			// whole number of seconds.
			ZonedDateTime current = ZonedDateTime.now(ZoneId.of(DEFAULT_TIMEZONE)).withNano(0);
			ZonedDateTime expire = Instant.ofEpochMilli(mlExpireTimestamp).atZone(ZoneId.of(DEFAULT_TIMEZONE)).withNano(0);

			// An expiry equal to the current second counts as past and takes the else branch.
			if(current.isBefore(expire)){

				// 有効期限が未来の場合は実行
				future = scanLauncherExecutor.scheduleAtFixedRate( new StatusScanLauncher(snmpSession, scanDeviceInfoList, scanListener, mlCooldownTime, mlSnmpTimeout, miScanPerSec, mlSendInterval), 0, mlScanInterval, TimeUnit.SECONDS);
				log.info("DeviceStatusScanRunnable - started. interval[" + mlScanInterval + "] -");

				log.info("expire dateTime:" + DATETIME_FORMATTER.format(expire));

				// Example: current 1700000000 s and expire 1700000010500 ms, cut to 1700000010 s,
				// give a delay of 10 seconds.
				long delay = expire.toEpochSecond() - current.toEpochSecond();

				// This task shares the scheduler's single thread, so it runs only after any launch
				// in progress has returned.
				scanLauncherExecutor.schedule( new ExpireLauncher(), delay, TimeUnit.SECONDS);
			}
			else{
				log.info("expireDateTime is the past dateTime. expire dateTime:" + DATETIME_FORMATTER.format( expire ));
				// No future is assigned, so the wait below is skipped, and the finally block still
				// reports the finish and closes the session.
				scanLauncherExecutor.shutdown();
			}
		}


		try {
			// 処理を終了しないように待ち続ける（スケジュール未登録の場合は待たない）
			if( future != null ){
				// get() on a fixed-rate future returns only by throwing. A cancel from
				// ExpireLauncher gives a CancellationException and a failed run gives an
				// ExecutionException; neither is caught here, so both leave call() after the
				// finally block.
				future.get();
			}
		} catch (InterruptedException e) {
			// スレッドのInterruptによる終了
			log.info("rev stop req.");
			// An interrupt means a stop request, so the repeating task is cancelled and running
			// launches are interrupted.
			future.cancel(true);
			scanLauncherExecutor.shutdownNow();
		} finally {
			// Runs on every exit path; a second shutdownNow after the catch has no further effect.
			scanLauncherExecutor.shutdownNow();
			// SNMP4jの終了
			log.info("Stop SNMP4j.");
			// デバイス状態監視処理終了の送信
			DeviceStatusEvent     event = new DeviceStatusEvent(this);
			// The listener is told of the end on every exit, whether normal, cancelled or
			// interrupted.
			scanListener.onFinished(event);

			snmpSession.close();
		}

		// The Integer result carries no value; callers learn of the end through onFinished.
		return null;
	}


	/*
	 * 有効期限が来た場合にスケジュールを停止するクラス
	 */
	class ExpireLauncher implements Runnable{

		/**
		 * future is assigned before this task is scheduled, so it is set here. shutdown stops new
		 * runs but lets the caller's get() see the cancel.
		 */
		@Override
		public void run() {

			// スキャンの実行を止める
			if( !future.isCancelled() ){
				future.cancel(true);
			}

			// スケジューラの終了
			if( !scanLauncherExecutor.isShutdown() ){
				scanLauncherExecutor.shutdown();
			}

			log.info("expire schedule.");
		}
	}


	/*
	 * スレッドファクトリクラス
	 */
	static class LauncherExecutorThreadFactory implements ThreadFactory {
        /**
         * Static, so the count is shared by all factories and thread numbers keep rising across
         * scan instances.
         */
        private static final AtomicInteger threadCounter = new AtomicInteger(0);
        @Override
        public Thread newThread(Runnable r) {
        	int n;
        	try{
        		n = threadCounter.incrementAndGet();
        	} catch (Exception e){
        		n = 0;
        	}

            // Example: the first thread made is named "ScanLauncher - 1".
            return new Thread(r, "ScanLauncher - " + n);
        }
    }
}
