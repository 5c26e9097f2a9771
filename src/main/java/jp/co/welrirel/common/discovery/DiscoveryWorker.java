/*
 * Carries out one discovery setting as a Callable that returns an integer status. It opens the
 * shared SNMP session and starts listening on it. It then gets a handler from
 * DiscoveryHandlerFactory for this setting, target property names, family ID, counter setting,
 * session and listener. Finally it starts the device search and waits for the handler to finish.
 * It returns 0 on completion, -1 when the handler cannot be created and -2 on a session failure;
 * DiscoveryExecuteManager combines these values across workers.
 */
package jp.co.welrirel.common.discovery;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.welrirel.common.discovery.handler.DiscoveryHandler;
import jp.co.welrirel.common.discovery.handler.DiscoveryHandlerException;
import jp.co.welrirel.common.discovery.handler.DiscoveryHandlerFactory;
import jp.co.welrirel.common.snmp.SharedSnmpSession;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.common.snmp.SnmpSessionException;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.DiscoverySetting;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiscoveryWorker implements Callable<Integer> {

    private static final Logger log = LoggerFactory.getLogger(DiscoveryWorker.class);

    private final DiscoverySetting discoverySetting;

    private final List<String> targetSmsProperties;

    private final DiscoverListener listener;

    /** ファミリID */
    private String familyId = null;

    /** カスタマイズ情報 */
    private CounterSettingInfo customCounterSetting = null;

    public DiscoveryWorker(DiscoverySetting discoverySetting, List<String> targetSmsProperties,
            String familyId, CounterSettingInfo customCounterSetting, DiscoverListener listener) {
        this.discoverySetting = discoverySetting;
        this.targetSmsProperties = targetSmsProperties;
        this.listener = listener;
        this.familyId = familyId;
        this.customCounterSetting = customCounterSetting;
    }

    @Override
    public Integer call() throws Exception {

        int result = 0;
        log.info("DiscoveryWorker start.");
        // try-with-resources closes the session from SharedSnmpSession.getInstance on every exit,
        // including the early returns below.
        try (SnmpSession snmpSession = SharedSnmpSession.getInstance();) {

            // SNMPセッションリスナーを起動する。
            snmpSession.snmpListen();

            // Listening is already started before the handler exists, so replies to the packets
            // that discoveryDevice sends have a receiver.
            DiscoveryHandlerFactory factory = DiscoveryHandlerFactory.getFactory();

            DiscoveryHandler handler;
            try {
                handler =
                        factory.createHandler(discoverySetting, targetSmsProperties, familyId,
                                customCounterSetting, snmpSession, listener);
            } catch (DiscoveryHandlerException e) {
                log.error("DiscoveryHandlerFactory create error.", e);
                // A handler that cannot be created ends the worker with -1 before any packet is
                // sent; the session is still closed by the enclosing try.
                result = -1;
                return result;
            }
            // 探索開始
            handler.discoveryDevice();

            // An interrupt while waiting is only logged and leaves result unchanged, so the worker
            // can still return 0.
            try {
                // 探索パケットの送信完了待機
                // 全リスナー受信完了待機
                // 受信SMSプロパティを取得完了待機
                handler.awaitTermination();
            } catch (InterruptedException e) {
                log.error("DiscoveryHandler await error.[" + e.getMessage() + "]");
            }

            // The USM user table is dumped only when debug logging is on.
            if (log.isDebugEnabled()) {
                snmpSession.printUsmUserTable();
            }
        } catch (IOException | SnmpSessionException e) {
            log.error("SnmpSession error", e);
            // -2 marks an IOException or SnmpSessionException from the session and skips the end
            // log.
            result = -2;
            return result;
        }

        log.info("DiscoveryWorker end.");
        return result;
    }
}
