/*
 * Ties the shared SNMPv1 response handling of AbstractSnmpV1ResponseListener to unicast mode;
 * SnmpV1Unicast passes one instance to every GetNext it sends.
 */
package jp.co.welrirel.common.discovery.handler;

import java.util.List;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import org.snmp4j.smi.Address;
import org.snmp4j.smi.UdpAddress;

/**
 * SNMP GetNextRsponseのUnicast用リスナー.
 *
 */
public class SnmpV1UnicastResponseListener extends AbstractSnmpV1ResponseListener {

    public SnmpV1UnicastResponseListener(SnmpSession snmpSession,
            TargetListCache<UdpAddress> targetList, List<String> targetSmsProperties,
            String familyId, CounterSettingInfo customCounterSetting, List<Address> detectedList,
            List<Address> ignoreList, FetchSmsFunctionalIF action, DiscoverListener discoverListener) {
        // Only the Unicast listener type is fixed here; every other argument goes unchanged to the
        // parent, which does the actual response work.
        super(SnmpDefinition.ListenerType.Unicast, snmpSession, targetList, targetSmsProperties,
                familyId, customCounterSetting, detectedList, ignoreList, action, discoverListener);
    }
}
