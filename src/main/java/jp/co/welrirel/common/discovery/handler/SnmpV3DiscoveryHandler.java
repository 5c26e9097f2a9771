/*
 * Runs SNMPv3 device discovery. setSnmpSetting converts the generic SNMP settings into an
 * SnmpV3Setting, and discoveryDevice then submits a broadcast task and a unicast task to the
 * inherited executor, each only when its address list in the condition is non-empty.
 * setSnmpSetting must run first, because both tasks read snmpV3Setting. Both tasks share the
 * inherited session, target cache, detected list and listener, and send fetch work through
 * executeFetchSms.
 */
package jp.co.welrirel.common.discovery.handler;

import jp.co.welrirel.personalityModule.SnmpSetting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivDES;
import org.snmp4j.smi.OID;

/**
 * デバイス検出処理実行クラス(SNMPv3).
 *
 */
class SnmpV3DiscoveryHandler extends AbstractDicoveryHandler {

    private static final Logger log = LoggerFactory.getLogger(SnmpV3DiscoveryHandler.class);

    private SnmpV3Setting snmpV3Setting;

    @Override
    void setSnmpSetting(SnmpSetting snmpSetting) throws DiscoveryHandlerException {

        // A null setting is rejected with a DiscoveryHandlerException before anything is built.
        if (snmpSetting == null) {
            throw new DiscoveryHandlerException("SnmpSetting is null.");
        }

        // The auth and priv protocol names are mapped to SNMP4J protocol OIDs, and the retry value
        // is narrowed to int.
        snmpV3Setting = SnmpV3Setting.builder()
                .contextName(snmpSetting.getContextName())
                .userName(snmpSetting.getUserName())
                .securityAuthType(getAuthProtocol(snmpSetting.getSecurityAuthType()))
                .securityAuthKey(snmpSetting.getSecurityAuthKey())
                .securityPrivType(getPrivProtocol(snmpSetting.getSecurityPrivType()))
                .securityPrivKey(snmpSetting.getSecurityPrivKey())
                .timeout(snmpSetting.getTimeout())
                .retries((int) snmpSetting.getRetry())
                .build();

        if (log.isDebugEnabled()) {
            log.debug("SNMP Setting [" + snmpV3Setting + "]");
        }
    }

    @Override
    public void discoveryDevice() {

        log.info("Device discovery(SNMPv3) executed.");

        // A method reference lets both tasks and their listeners call back into this handler's
        // executeFetchSms.
        FetchSmsFunctionalIF executeFetchSms = this::executeFetchSms;

        if (condition.getBroadcastList().isEmpty()) {
            log.info("Broadcast List is empty.");
        } else {
            SnmpV3Broadcast broadcast = new SnmpV3Broadcast(
                    snmpSession, condition, snmpV3Setting, targetList,
                    targetSmsProperties, familyId, customCounterSetting, detectedList, executeFetchSms, listener);
            discoverySendExecutor.execute(broadcast);
        }

        if (condition.getUnicastList().isEmpty()) {
            log.info("UnicastList is empty.");
        } else {
            SnmpV3Unicast unicast = new SnmpV3Unicast(
                    snmpSession, condition, snmpV3Setting, targetList,
                    targetSmsProperties, familyId, customCounterSetting, detectedList, executeFetchSms, listener);
            discoverySendExecutor.execute(unicast);
        }

        // shutdown is called right after the tasks have been handed to the executor.
        discoverySendExecutor.shutdown();
    }

    private OID getAuthProtocol(String securityAuthType) {

        OID authProtocol;

        // Matching is exact and case-sensitive: "SHA-1" gives SHA and "MD5" gives MD5, and any
        // other value is logged and also falls back to MD5.
        if (securityAuthType.equals("SHA-1")) {
            authProtocol = AuthSHA.ID;
        } else if (securityAuthType.equals("MD5")) {
            authProtocol = AuthMD5.ID;
        } else {
            log.warn("securityAuthType is invalid. type[" + securityAuthType + "]");
            authProtocol = AuthMD5.ID;
        }
        return authProtocol;
    }

    private OID getPrivProtocol(String securityPrivType) {

        OID privProtocol;

        // Only "usmAesCfb128Protocol" selects AES-128 and "DES" selects DES; any other value is
        // logged and falls back to DES.
        if (securityPrivType.equals("usmAesCfb128Protocol")) {
            privProtocol = PrivAES128.ID;
        } else if (securityPrivType.equals("DES")) {
            privProtocol = PrivDES.ID;
        } else {
            log.warn("securityPrivType is invalid. type[" + securityPrivType + "]");
            privProtocol = PrivDES.ID;
        }
        return privProtocol;
    }
}
