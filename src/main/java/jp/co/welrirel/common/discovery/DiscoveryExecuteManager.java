/*
 * Runs every discovery setting at the same time, each as its own DiscoveryWorker on a pool of
 * daemon threads. It then blocks until every worker has returned and folds their integer results
 * into one value. That value goes to the listener's onComplete. The same listener is also handed
 * to each worker, so it can receive events from the workers before the final completion event.
 * executeDiscovery blocks its caller for the whole run.
 */
package jp.co.welrirel.common.discovery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.DiscoverySetting;
import jp.co.welrirel.personalityModule.DiscoverySettings;
import jp.co.welrirel.personalityModule.event.DiscoverEvent;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiscoveryExecuteManager {

  private static final Logger log = LoggerFactory.getLogger(DiscoveryExecuteManager.class);

  private final DiscoverySettings discoverySettings;

  /** ファミリID */
  private final String familyId;
  /** カウンタ設定 */
  private final CounterSettingInfo counterSettingInfo;
  /** リスナー */
  private final DiscoverListener listener;

  /**
   * コンストラクタ
   * @param discoverySettings SMS側に設定するDiscoveryの設定一覧
   * @param familyId ファミリID
   * @param counterSettingInfo カウンタ設定
   * @param listener ディスカバリー完了後に呼び出されるリスナ
   */
  public DiscoveryExecuteManager(
      DiscoverySettings discoverySettings,
      String familyId,
      CounterSettingInfo counterSettingInfo,
      DiscoverListener listener) {
    this.discoverySettings = discoverySettings;
    this.familyId = familyId;
    this.counterSettingInfo = counterSettingInfo;
    this.listener = listener;
  }

  /**
   * 複数のDiscovery処理を並行実行します。
   */
  public void executeDiscovery() {
    // A new cached pool is made on each call and starts a thread for each submitted worker, so all
    // settings run in parallel.
    ExecutorService discoveryExecutor = Executors.newCachedThreadPool(new DiscoveryExecutorThreadFactory());

    List<Future<Integer>> futureList = new ArrayList<>();

    List<String> targetSmsProperties = discoverySettings.getTargetSmsProperties();
    Future<Integer> future;
    for (DiscoverySetting discoverySetting : discoverySettings.getDiscoverSettingList()) {
      log.info("DiscoverySetting [" + discoverySetting + "]");
      future = discoveryExecutor.submit(new DiscoveryWorker(
          discoverySetting, targetSmsProperties,
          familyId, counterSettingInfo, listener));
      futureList.add(future);
    }
    // shutdown only refuses new submissions; workers already submitted keep running, and the
    // threads end once they are idle.
    discoveryExecutor.shutdown();

    log.info("wait for all discovery process to end.");
    // A non-zero result overwrites the running value and a zero does not. For worker results -2,
    // 0, -1 the final value is -1; for -2, 0 it stays -2; for all zeros it is 0.
    int result = 0;
    for (Future<Integer> f : futureList) {
      try {
        int rslt = f.get();
        if (rslt != 0)
          result = rslt;
      } catch (InterruptedException | ExecutionException e) {
        log.error("discovery await error", e);
        // A failed or interrupted wait records -1, but a later non-zero worker result can still
        // overwrite it.
        result = -1;
      }
    }

    DiscoverEvent event = new DiscoverEvent(this);
    event.setResult(result);
    // With no listener the combined result is only built and then discarded.
    if (listener != null) {
      log.info("all discovery process to end. notify for completion.");
      listener.onComplete(event);
    }
  }

  static class DiscoveryExecutorThreadFactory implements ThreadFactory {

    /**
     * The counter is static, so thread numbers keep rising across calls and pools instead of
     * restarting at 1.
     */
    private static final AtomicInteger i = new AtomicInteger(0);

    DiscoveryExecutorThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable r) {
      int n = 0;
      try {
        n = i.incrementAndGet();
      } catch (Exception e) {
        n = 0;
      }

      Thread thread = new Thread(r, "PM-DiscoveryWorkerThread-" + n);
      // Daemon threads do not keep the JVM alive if discovery is still running when the
      // application exits.
      thread.setDaemon(true);
      return thread;
    }
  }
}
