/*
 * Sends one SNMPv1 GetNext for the discovery OIDs to each configured unicast address, skipping
 * addresses on the ignore list. Each request's settings are registered in the shared
 * TargetListCache before sending and removed again if sending fails. A single
 * SnmpV1UnicastResponseListener, built once per run, handles every reply and receives the same
 * cache, detected list, ignore list and fetch action. It runs as a Runnable task.
 */
package jp.co.welrirel.common.discovery.handler;

import java.io.IOException;
import java.util.List;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.common.snmp.SnmpSessionException;
import jp.co.welrirel.common.snmp.SnmpV1CommSetting;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.UdpAddress;

/**
 * 指定アドレスに対しSNMP GetNextRequestを送信.
 *
 */
class SnmpV1Unicast implements Runnable {

    private static final Logger log = LoggerFactory.getLogger(SnmpV1Unicast.class);

    private final SnmpSession snmpSession;
    private final DiscoveryCondition condition;
    private final SnmpV1Setting snmpV1Setting;
    private final List<String> targetSmsProperties;
    private final String familyId;
    private final CounterSettingInfo customCounterSetting;
    private final DiscoverListener discoverListener;
    private final TargetListCache<UdpAddress> targetList;
    private final List<Address> detectedList;
    private final FetchSmsFunctionalIF action;

    SnmpV1Unicast(SnmpSession snmpSession, DiscoveryCondition condition, SnmpV1Setting snmpV1Setting,
            TargetListCache<UdpAddress> targetList, List<String> targetSmsProperties, String familyId,
            CounterSettingInfo customCounterSetting, List<Address> detectedList, FetchSmsFunctionalIF action,
            DiscoverListener discoverListener) {
        this.snmpSession = snmpSession;
        this.condition = condition;
        this.snmpV1Setting = snmpV1Setting;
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

        SnmpV1UnicastResponseListener responseListener = new SnmpV1UnicastResponseListener(snmpSession, targetList,
                targetSmsProperties, familyId, customCounterSetting, detectedList, condition.getIgnoreList(),
                action, discoverListener);

        // Unicast
        List<Address> ignoreList = condition.getIgnoreList();
        // Ignore matching compares an IpAddress built from the target string, so only the IP part
        // decides whether a host is skipped.
        for (String targetAddress : condition.getUnicastList()) {
            if (ignoreList.contains(new IpAddress(targetAddress))) {
                continue;
            }

            // A fresh setting per target carries the community, timeout and retries from
            // SnmpV1Setting, so repeated requests are handled per request by the session.
            SnmpV1CommSetting<UdpAddress> commSetting = new SnmpV1CommSetting<>();
            commSetting.setGetCommunity(snmpV1Setting.getCommunityString());
            commSetting.setTimeout(snmpV1Setting.getTimeout());
            commSetting.setRetries(snmpV1Setting.getRetries());
            commSetting.setAddress(targetAddress);

            try {
                // getSemaphore can block and be interrupted, and the target is registered in the
                // cache only after it returns.
                targetList.getSemaphore();
                targetList.addTarget(commSetting);
                // The registered setting is the request's user handle, so the response side gets
                // back the same object that sits in targetList.
                Object userHandle = commSetting;
                snmpSession.snmpGetNext(commSetting, SnmpDefinition.DiscoveryOids, userHandle, responseListener);
            } catch (IOException e) {
                log.warn("snmpGetNext error address:" + targetAddress, e);
                // A failed send will never get a response, so its entry is taken out of the cache
                // here.
                targetList.removeTarget(commSetting);
            } catch (SnmpSessionException e) {
                log.error("snmpGetNext error address:" + targetAddress, e);
                targetList.removeTarget(commSetting);
            } catch (InterruptedException e) {
                log.warn("getSemaphore() is interrupted.");
                // The interrupt flag is restored, but the loop still goes on to the next address.
                Thread.currentThread().interrupt();
            }
        }
    }
}
