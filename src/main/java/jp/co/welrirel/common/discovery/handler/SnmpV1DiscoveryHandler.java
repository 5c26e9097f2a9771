/*
 * SNMPv1 variant of the discovery handler. setSnmpSetting turns the generic SnmpSetting into an
 * SnmpV1Setting holding community, timeout and retries. discoveryDevice starts a broadcast worker
 * and a unicast worker on discoverySendExecutor, each only if its address list is non-empty. Both
 * workers share the inherited condition, targetList, detectedList and listener, plus a method
 * reference to executeFetchSms. snmpV1Setting stays null until setSnmpSetting has run, and the
 * workers read it.
 */
package jp.co.welrirel.common.discovery.handler;

import jp.co.welrirel.personalityModule.SnmpSetting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 装置の探索処理クラス（SNMPv1）
 *
 */
class SnmpV1DiscoveryHandler extends AbstractDicoveryHandler {

    /** ロガー */
    private static final Logger log =
            LoggerFactory.getLogger(SnmpV1DiscoveryHandler.class);

    /** SNMPv1設定 */
    private SnmpV1Setting snmpV1Setting;


    @Override
    void setSnmpSetting(final SnmpSetting snmpSetting)
            throws DiscoveryHandlerException {

        // A null setting is rejected here; a non-null one replaces any earlier snmpV1Setting.
        if (snmpSetting == null) {
            throw new DiscoveryHandlerException("SnmpSetting is null.");
        }

        // SNMP設定
        snmpV1Setting = SnmpV1Setting.builder()
                .communityString(snmpSetting.getCommunity())
                .timeout(snmpSetting.getTimeout())
                .retries((int)snmpSetting.getRetry())
                .build();

        // The guard avoids building the debug string when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("SNMP Setting [" + snmpV1Setting + "]");
        }
    }

    @Override
    public void discoveryDevice() {

        log.info("Device discovery(SNMPv1) executed.");

        // SMS取得処理実行
        final FetchSmsFunctionalIF executeFetchSms = this::executeFetchSms;

        // ブロードキャストリスト送信
        if (condition.getBroadcastList().isEmpty()) {
            // With an empty broadcast list, no broadcast worker is created, and the unicast list
            // is still checked.
            log.info("Broadcast List is empty.");
        }
        else {
            SnmpV1Broadcast broadcast = new SnmpV1Broadcast(snmpSession,
                                                    condition,
                                                    snmpV1Setting,
                                                    targetList,
                                                    targetSmsProperties,
                                                    familyId,
                                                    customCounterSetting,
                                                    detectedList,
                                                    executeFetchSms,
                                                    listener);
            // execute hands the worker to the executor, so discoveryDevice does not wait for the
            // sends or replies.
            discoverySendExecutor.execute(broadcast);
        }

        // ユニキャストリスト送信
        if (condition.getUnicastList().isEmpty()) {
            log.info("UnicastList is empty.");
        }
        else {
            SnmpV1Unicast unicast = new SnmpV1Unicast(snmpSession,
                                                    condition,
                                                    snmpV1Setting,
                                                    targetList,
                                                    targetSmsProperties,
                                                    familyId,
                                                    customCounterSetting,
                                                    detectedList,
                                                    executeFetchSms,
                                                    listener);
            // After both workers are queued, the executor is shut down on the next line, so it
            // takes no more workers from later calls.
            discoverySendExecutor.execute(unicast);
        }

        // シャットダウン
        discoverySendExecutor.shutdown();
    }

}
