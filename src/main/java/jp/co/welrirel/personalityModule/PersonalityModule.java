/*
 * Runs discovery requests: each call builds a new DiscoveryExecuteManager from the caller's
 * settings, the stored counter settings and the listener, then calls executeDiscovery before
 * returning. The counter settings are read when each request starts, so registCounterSettingInfo
 * must come first for its value to be used; otherwise null is passed. A nested ThreadFactory makes
 * numbered daemon threads.
 */
package jp.co.welrirel.personalityModule;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import jp.co.welrirel.common.discovery.DiscoveryExecuteManager;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonalityModule {
  private static final Logger log = LoggerFactory.getLogger(PersonalityModule.class);
  private CounterSettingInfo counterSettingInfo = null;

  public PersonalityModule() { /* do nothing */ }

  /**
   * Replaces the stored value; only requests started after this call see it.
   */
  public void registCounterSettingInfo(CounterSettingInfo customCounterSetting) {
    counterSettingInfo = customCounterSetting;
  }

  public void requestDiscovery(final DiscoverySettings discoverySettings,
      final DiscoverListener listener) throws PersonalityModuleException {
    log.info("Sync Discovery executed.");
    // Passes null where requestFetchDeviceInformation passes its familyId; the two requests differ
    // only in that argument and the log text.
    DiscoveryExecuteManager executeManager = new DiscoveryExecuteManager(discoverySettings, null,
        counterSettingInfo, listener);
    executeManager.executeDiscovery();
  }

  public void requestFetchDeviceInformation(final DiscoverySettings discoverySettings,
      final String familyId, final DiscoverListener listener) throws PersonalityModuleException {
    log.info("Fetch device information executed.");
    DiscoveryExecuteManager executeManager = new DiscoveryExecuteManager(discoverySettings, familyId,
        counterSettingInfo, listener);
    executeManager.executeDiscovery();
  }

  static class RequestExecutorThreadFactory implements ThreadFactory {
    /**
     * Static, so all factory instances share one sequence, and the first thread made is numbered
     * 1.
     */
    private static final AtomicInteger threadCounter = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable runnable) {
      int threadNumber = 0;
      try {
        threadNumber = threadCounter.incrementAndGet();
      } catch (Exception e) {
        threadNumber = 0;
      }
      Thread thread = new Thread(runnable, "PM-DiscoveryRunnableThread-" + threadNumber);
      // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
      thread.setDaemon(true);
      return thread;
    }
  }

}
