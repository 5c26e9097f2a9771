/*
 * Reacts to every raw message arriving on the broadcast session by treating its sender as a
 * discovered host. processMessage strips the port from the sender address and drops hosts on the
 * ignore list or already recorded in broadcastDetectedList. For each new host it sends one SNMPv3
 * GetNext for the discovery OIDs through the shared snmpSession. As on the unicast path, targets
 * are registered in the TargetListCache before sending and removed if sending fails, and replies
 * go to the SnmpV3UnicastResponseListener.
 */
package jp.co.welrirel.common.discovery.handler;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.common.snmp.SnmpSessionException;
import jp.co.welrirel.common.snmp.SnmpV3CommSetting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.TransportMapping;
import org.snmp4j.TransportStateReference;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.TransportListener;

/**
 * SNMPv3.
 *
 */
public class SnmpV3BroadcastTransportListener implements TransportListener {

    private static final Logger log = LoggerFactory.getLogger(SnmpV3BroadcastTransportListener.class);

    private final SnmpSession snmpSession;
    private final SnmpV3UnicastResponseListener responseListener;
    private final SnmpV3Setting snmpV3Setting;
    private final TargetListCache<UdpAddress> targetList;
    private final List<Address> ignoreList;
    private final List<Address> broadcastDetectedList;

    public SnmpV3BroadcastTransportListener(SnmpSession snmpSession,
            SnmpV3UnicastResponseListener responseListener, SnmpV3Setting snmpV3Setting,
            TargetListCache<UdpAddress> targetList, List<Address> ignoreList, List<Address> broadcastDetectedList) {
        super();
        this.snmpSession = snmpSession;
        this.responseListener = responseListener;
        this.snmpV3Setting = snmpV3Setting;
        this.targetList = targetList;
        this.ignoreList = ignoreList;
        this.broadcastDetectedList = broadcastDetectedList;
    }

    @Override
    public <A extends Address> void processMessage(TransportMapping<? super A> sourceTransport, A incomingAddress,
            ByteBuffer wholeMessage, TransportStateReference tmStateReference) {

        String[] ipAddr = incomingAddress.toString().split("/");

        if (!isIgnoreTarget(ipAddr[0])) {
            // isDetectedTarget also records the host, so only the first message from a host in
            // this run triggers a unicast request.
            if (!isDetectedTarget(ipAddr[0])) {
                sendUnicast(ipAddr[0]);
            } else {
                log.info("already detected. address[" + incomingAddress + "]");
            }
        } else {
            log.info("ignore target. address[" + ipAddr[0] + "]");
        }
    }

    private void sendUnicast(String target) {

        log.info("receive response. send to address[" + target + "].");

        SnmpV3CommSetting<UdpAddress> commSetting = new SnmpV3CommSetting<>();
        commSetting.setContextName(snmpV3Setting.getContextName());
        commSetting.setUserName(snmpV3Setting.getUserName());
        commSetting.setSecurityAuthType(snmpV3Setting.getSecurityAuthType());
        commSetting.setSecurityAuthKey(snmpV3Setting.getSecurityAuthKey());
        commSetting.setSecurityPrivType(snmpV3Setting.getSecurityPrivType());
        commSetting.setSecurityPrivKey(snmpV3Setting.getSecurityPrivKey());
        commSetting.setTimeout(snmpV3Setting.getTimeout());
        // Unlike the broadcast requests, which use zero retries, the follow-up unicast uses the
        // configured retry count.
        commSetting.setRetries(snmpV3Setting.getRetries());
        commSetting.setAddress(target);

        try {
            // getSemaphore can block and be interrupted; the target is added to the cache only
            // after it returns.
            targetList.getSemaphore();
            targetList.addTarget(commSetting);

            // The registered setting becomes the user handle, so the response side gets back the
            // same object stored in targetList.
            Object userHandle = commSetting;
            snmpSession.snmpGetNext(commSetting, SnmpDefinition.DiscoveryOids, userHandle, responseListener);
        } catch (IOException e) {
            log.warn("snmpGetNext error address:" + target, e);
            // A failed send gets no reply, so its cache entry is removed again.
            targetList.removeTarget(commSetting);
        } catch (SnmpSessionException e) {
            log.error("snmpGetNext error address:" + target, e);
            targetList.removeTarget(commSetting);
        } catch (InterruptedException e) {
            log.warn("getSemaphore() is interrupted.");
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns true when the host's IpAddress is on the ignore list given by the discovery
     * condition.
     */
    private boolean isIgnoreTarget(String peerAddress) {

        // The caller already strips the port, so this split normally leaves the address unchanged.
        String[] target = peerAddress.split("/");

        IpAddress address = new IpAddress(target[0]);
        if (ignoreList.contains(address)) {
            return true;
        }
        return false;
    }

    /**
     * Checks and records in one call: it returns true if the host was seen before; otherwise it
     * adds the host and returns false.
     */
    private boolean isDetectedTarget(String peerAddress) {

        String[] target = peerAddress.split("/");

        IpAddress address = new IpAddress(target[0]);
        if (broadcastDetectedList.contains(address)) {
            return true;
        } else {
            broadcastDetectedList.add(address);
        }

        return false;
    }
}
