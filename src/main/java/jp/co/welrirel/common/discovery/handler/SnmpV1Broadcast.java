/*
 * Runnable that sends SNMPv1 pre-scan requests to each broadcast address. It runs in rounds: the
 * first send plus one per configured retry, with a pause of the timeout after each round. Before
 * sending, each target is registered in the shared targetList, after taking its semaphore, and
 * that registered setting is passed as the request's user handle. Every reply from every round
 * goes to one SnmpV1BroadcastResponseListener, which is built with the shared detected list, the
 * ignore list and the SMS fetch action. A session error stops the whole run, while an I/O or clone
 * error skips only that address.
 */
package jp.co.welrirel.common.discovery.handler;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.common.snmp.SnmpSessionException;
import jp.co.welrirel.common.snmp.SnmpV1CommSetting;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.UdpAddress;

/**
 * SnmpV1Broadcast送信処理ワーカー
 *
 */
class SnmpV1Broadcast implements Runnable {

    /** ロガー */
    private static final Logger log = LoggerFactory.getLogger(SnmpV1Broadcast.class);

    /** SnmpSession */
    private final SnmpSession snmpSession;

    /** 探索条件 */
    private final DiscoveryCondition condition;

    /** SNMPv1設定 */
    private final SnmpV1Setting snmpV1Setting;

    /** 送信先リスト */
    private final TargetListCache<UdpAddress> targetList;

    /** デフォルトを除く目的のSMSプロパティ一覧 */
    private final List<String> targetSmsProperties;

    /** familyId */
    private final String familyId;

    /** カスタム対応カウンタ定義情報 */
    private final CounterSettingInfo customCounterSetting;

    /** ResponseListenerに設定するリスト */
    private final List<Address> detectedList;


    /** SMS取得処理実行 */
    private final FetchSmsFunctionalIF action;

    /** イベントハンドラ */
    private final DiscoverListener discoverListener;

    /**
     * コンストラクタ
     *
     * @param snmpSession SnmpSession
     * @param condition 探索条件
     * @param snmpV1Setting SNMPv1設定
     * @param targetList 送信先リスト
     * @param targetSmsProperties デフォルトを除く目的のSMSプロパティ一覧
     * @param familyId FamilyId
     * @param customCounterSetting カスタム対応カウンタ定義情報
     * @param detectedList 検出済みリスト
     * @param action SMS取得処理
     * @param listener イベントハンドラ
     */
    public SnmpV1Broadcast(final SnmpSession snmpSession,
                           final DiscoveryCondition condition,
                           final SnmpV1Setting snmpV1Setting,
                           final TargetListCache<UdpAddress> targetList,
                           final List<String> targetSmsProperties,
                           final String familyId,
                           final CounterSettingInfo customCounterSetting,
                           final List<Address> detectedList,
                           final FetchSmsFunctionalIF action,
                           final DiscoverListener listener) {

        // targetList and detectedList are the handler's shared collections; SnmpV1DiscoveryHandler
        // hands the same ones to the unicast sender.
        this.snmpSession = snmpSession;
        this.condition = condition;
        this.snmpV1Setting = snmpV1Setting;
        this.targetList = targetList;
        this.targetSmsProperties = targetSmsProperties;
        this.familyId = familyId;
        this.customCounterSetting = customCounterSetting;
        this.detectedList = detectedList;
        this.action = action;
        this.discoverListener = listener;
    }

    /**
     * The loop runs retries + 1 rounds: retries 2 gives i = 0, 1, 2 and three sends to each
     * broadcast address, and retries 0 gives a single round.
     */
    @Override
    public void run() {

        // ResponseListener
        SnmpV1BroadcastResponseListener responseListener =
                new SnmpV1BroadcastResponseListener(snmpSession,
                        targetList,
                        targetSmsProperties,
                        familyId,
                        customCounterSetting,
                        detectedList,
                        condition.getIgnoreList(),
                        action,
                        discoverListener);

        // Broadcastの1回目を送信 + Broadcastのリトライ回数分を送信
        for (int i = 0; i <= snmpV1Setting.getRetries(); i++) {

            // ブロードキャストアドレスの個数分、Guestデバイス情報取得要求
            for (String targetAddress : condition.getBroadcastList()) {

                // 対象アドレス個別設定
                SnmpV1CommSetting<UdpAddress> commSetting = new SnmpV1CommSetting<UdpAddress>();
                // The registered setting keeps the configured retries; only the clone actually
                // sent has retries set to 0.
                commSetting.setGetCommunity(snmpV1Setting.getCommunityString());
                commSetting.setTimeout(snmpV1Setting.getTimeout());
                commSetting.setRetries(snmpV1Setting.getRetries());
                commSetting.setAddress(targetAddress);

                try {
                    // 送信先登録
                    targetList.getSemaphore();
                    targetList.addTarget(commSetting);
                    // The registered setting, not the clone that is sent, is the user handle, so
                    // reply handling sees the object stored in targetList.
                    Object userHandle = commSetting;

                    // Broadcastパケットの再送は行わない
                    // よって、Broadcast用のSNMP通信設定は固定で再送回数=0を設定する
                    SnmpV1CommSetting<UdpAddress> broadcastComSetting =
                            commSetting.clone();
                    broadcastComSetting.setRetries(0);

                    // Broadcast要求送信
                    log.info("send broadcast. count[" + i + "], address[" + targetAddress + "]");
                    snmpSession.snmpPreScanRequest(broadcastComSetting,
                            SnmpDefinition.DiscoveryOids, userHandle, responseListener);
                } catch (IOException | CloneNotSupportedException e) {
                    log.warn("snmpPreScanRequest error address:" + targetAddress, e);
                    targetList.removeTarget(commSetting);
                } catch (SnmpSessionException e) {
                    // A session error removes the target and returns, so no further addresses or
                    // rounds are sent.
                    log.error("snmpPreScanRequest error address:" + targetAddress, e);
                    targetList.removeTarget(commSetting);
                    return;
                } catch (InterruptedException e) {
                    log.warn("getSemaphore() is interrupted.");
                    // The interrupt flag is set again before returning, so code later on this
                    // thread can still see the interruption.
                    Thread.currentThread().interrupt();
                    return;
                }
            }

            try {
                // The pause follows every round, including the last. Example: timeout 3000 ms and
                // retries 1 give two rounds and at least 6000 ms of running time.
                TimeUnit.MILLISECONDS.sleep(snmpV1Setting.getTimeout());
            } catch (InterruptedException e) {
                // An interrupted pause ends the run with no further rounds.
                log.error("Broadcast send sleep error. [" + e.getMessage() + "]");
                return;
            }
        }
    }
}
