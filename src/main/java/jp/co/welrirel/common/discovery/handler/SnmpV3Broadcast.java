/*
 * Sends SNMPv3 discovery requests to each broadcast address over several rounds and hands every
 * responding host over to unicast discovery. A separate broadcast SnmpSession uses an
 * SnmpV3BroadcastTransportListener, which turns each incoming message into a unicast GetNext on
 * the shared snmpSession. Replies to that GetNext go to an SnmpV3UnicastResponseListener. The
 * broadcast requests themselves are answered to an SnmpV3BroadcastResponseListener, which only
 * counts down a one-count latch for final-round events. run waits on that latch before
 * try-with-resources closes the broadcast session.
 */
package jp.co.welrirel.common.discovery.handler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.common.snmp.SnmpSessionException;
import jp.co.welrirel.common.snmp.SnmpV3CommSetting;
import jp.co.welrirel.common.snmp.TargetEngineIDException;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.UdpAddress;

/**
 * SNMP GetNextRequestをBroadcast送信.
 *
 */
class SnmpV3Broadcast implements Runnable {

    private static final Logger log = LoggerFactory.getLogger(SnmpV3Broadcast.class);

    private final SnmpSession snmpSession;
    private final DiscoveryCondition condition;
    private final SnmpV3Setting snmpV3Setting;
    private final List<String> targetSmsProperties;
    private final String familyId;
    private final CounterSettingInfo customCounterSetting;
    private final DiscoverListener discoverListener;
    private final TargetListCache<UdpAddress> targetList;
    private final List<Address> detectedList;
    private final FetchSmsFunctionalIF action;

    SnmpV3Broadcast(SnmpSession snmpSession, DiscoveryCondition condition, SnmpV3Setting snmpV3Setting,
            TargetListCache<UdpAddress> targetList, List<String> targetSmsProperties, String familyId,
            CounterSettingInfo customCounterSetting, List<Address> detectedList,
            FetchSmsFunctionalIF action, DiscoverListener discoverListener) {
        this.snmpSession = snmpSession;
        this.condition = condition;
        this.snmpV3Setting = snmpV3Setting;
        this.targetList = targetList;
        this.targetSmsProperties = targetSmsProperties;
        this.familyId = familyId;
        this.customCounterSetting = customCounterSetting;
        this.detectedList = detectedList;
        this.action = action;
        this.discoverListener = discoverListener;
    }

    @Override
    public void run() {

        // With a count of one, the first final-round empty response or report releases the wait
        // below.
        CountDownLatch latch = new CountDownLatch(1);
        SnmpV3BroadcastResponseListener broadcastListener = new SnmpV3BroadcastResponseListener(latch);

        SnmpV3UnicastResponseListener unicastListener = new SnmpV3UnicastResponseListener(snmpSession, targetList,
                targetSmsProperties, familyId, customCounterSetting, detectedList, condition.getIgnoreList(),
                action, discoverListener);

        // This list exists once per run and is shared with the transport listener, which records
        // each sender in it as messages arrive.
        List<Address> broadcastDetectedList = Collections.synchronizedList(new ArrayList<>());

        try (SnmpSession broadcastSession = new SnmpSession(new SnmpV3BroadcastTransportListener(
                snmpSession, unicastListener, snmpV3Setting, targetList,
                condition.getIgnoreList(), broadcastDetectedList))) {

            // snmpListen is called on the broadcast session before any request goes out on it.
            broadcastSession.snmpListen();

            boolean finalRoundSent = false;

            // There are retries + 1 rounds; for example, retries = 2 gives rounds i = 0, 1, 2,
            // each sending to every broadcast address.
            for (int i = 0; i <= snmpV3Setting.getRetries(); i++) {

                for (String targetAddress : condition.getBroadcastList()) {
                    SnmpV3CommSetting<UdpAddress> commSetting = new SnmpV3CommSetting<>();
                    commSetting.setContextName(snmpV3Setting.getContextName());
                    commSetting.setUserName(snmpV3Setting.getUserName());
                    commSetting.setSecurityAuthType(snmpV3Setting.getSecurityAuthType());
                    commSetting.setSecurityAuthKey(snmpV3Setting.getSecurityAuthKey());
                    commSetting.setSecurityPrivType(snmpV3Setting.getSecurityPrivType());
                    commSetting.setSecurityPrivKey(snmpV3Setting.getSecurityPrivKey());
                    commSetting.setTimeout(snmpV3Setting.getTimeout());
                    // Per-request retries are zero because the outer round loop does the
                    // repeating.
                    commSetting.setRetries(0);
                    commSetting.setAddress(targetAddress);

                    try {
                        Object userHandle = null;
                        // Only the last round gets a non-null user handle. The broadcast listener
                        // counts down only for events carrying one, so timeouts from earlier
                        // rounds leave the latch alone.
                        if (i == snmpV3Setting.getRetries()) {
                            userHandle = new Object();
                        }
                        log.info("send broadcast. count[" + i + "], address[" + targetAddress + "]");
                        broadcastSession.snmpPreScanRequest(commSetting,
                                SnmpDefinition.DiscoveryOids, userHandle, broadcastListener);
                        // This is set only when at least one final-round send did not throw. If
                        // all of them failed, nothing could count down, and the wait is skipped.
                        if (userHandle != null) {
                            finalRoundSent = true;
                        }

                    } catch (IOException | SnmpSessionException e) {

                        // A TargetEngineIDException cause logs just its message, while other
                        // failures are logged with the exception. In both cases the loop moves on
                        // to the next address.
                        Throwable cause = e.getCause();
                        if (cause != null && cause instanceof TargetEngineIDException) {
                            log.warn(cause.getMessage());
                            continue;
                        }
                        log.warn("snmpPreScanRequest error address:" + targetAddress, e);
                    }
                }
                try {
                    // Sleeping one timeout after every round, including the last, spaces the
                    // rounds so their replies can arrive.
                    TimeUnit.MILLISECONDS.sleep(snmpV3Setting.getTimeout());
                } catch (InterruptedException e) {
                    log.error("Broadcast send sleep error. [" + e.getMessage() + "]");
                    Thread.currentThread().interrupt();
                    // An interrupt ends the rounds early; if the final round was never sent,
                    // finalRoundSent stays false and there is no wait.
                    break;
                }
            }

            try {
                if (finalRoundSent) {
                    // This waits with no time limit until the broadcast listener counts down; only
                    // then is the broadcast session closed.
                    latch.await();
                }
            } catch (InterruptedException e) {
                log.error("Broadcast send wait error. [" + e.getMessage() + "]");
            }
        } catch (IOException | SnmpSessionException e) {
            log.error("Broadcast send error.", e);
        }
    }
}
