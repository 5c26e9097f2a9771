/*
 * Wraps one discovery run as a Runnable so it can be handed to a thread or executor. run builds a
 * DiscoveryExecuteManager from the stored settings, family ID, counter setting and listener, then
 * calls executeDiscovery, which blocks that thread until all workers finish. Because run returns
 * nothing, results reach the caller only through the listener.
 */
package jp.co.welrirel.common.discovery;

import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.DiscoverySettings;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class DiscoveryRunnable implements Runnable {

    private static final Logger log = LoggerFactory.getLogger(DiscoveryRunnable.class);

    private final DiscoverySettings discoverySettings;

    /** ファミリID */
    private final String familyId;

    /** カスタマイズ情報 */
    private final CounterSettingInfo customCounterSetting;

    private final DiscoverListener listener;

    /**
     * コンストラクタ
     * 
     * @param discoverySettings
     *            SMS側に設定するDiscoveryの設定一覧
     * @param familyId
     *            ファミリID
     * @param customCounterSetting
     *            カウンタ設定
     * @param listener
     *            ディスカバリー完了後に呼び出されるリスナ
     */
    public DiscoveryRunnable(DiscoverySettings discoverySettings, String familyId,
            CounterSettingInfo customCounterSetting, DiscoverListener listener) {
        this.discoverySettings = discoverySettings;
        this.familyId = familyId;
        this.customCounterSetting = customCounterSetting;
        this.listener = listener;
    }

    @Override
    public void run() {

        log.info("Async Discovery executed.");

        // A fresh manager is built on every run, so running the same instance twice starts two
        // independent discovery passes with the same settings.
        DiscoveryExecuteManager executeManager = new DiscoveryExecuteManager(discoverySettings,
                familyId, customCounterSetting, listener);

        executeManager.executeDiscovery();
    }
}
