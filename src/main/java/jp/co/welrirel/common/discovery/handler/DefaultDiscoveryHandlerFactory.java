/*
 * Builds a ready-to-use DiscoveryHandler from the caller's discovery inputs. It first rejects a
 * missing setting, property list, session or SNMP setting, then picks a SNMPv1 or SNMPv3 handler
 * from the configured version string and passes every input to it through its setters. The method
 * is synchronized, so calls on the single shared instance that DiscoveryHandlerFactory.getFactory
 * creates run one at a time.
 */
package jp.co.welrirel.common.discovery.handler;

import java.util.List;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.DiscoverySetting;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DiscoveryHandlerインスタンス工場
 *
 */
class DefaultDiscoveryHandlerFactory extends DiscoveryHandlerFactory {

    /** ロガー */
    private static final Logger log =
            LoggerFactory.getLogger(DefaultDiscoveryHandlerFactory.class);

    @Override
    public synchronized DiscoveryHandler createHandler(
            final DiscoverySetting discoverySetting,
            final List<String> smsProperties,
            final String familyId,
            final CounterSettingInfo counterSettingInfo,
            final SnmpSession snmpSession,
            final DiscoverListener listener)
            throws DiscoveryHandlerException {

        // Each missing argument is wrapped in a NullPointerException naming it, so callers only
        // ever see DiscoveryHandlerException, whose result is -1 through the Throwable
        // constructor; familyId, counterSettingInfo and listener are not checked and are passed on
        // as given.
        if (discoverySetting == null) {
            throw new DiscoveryHandlerException(
                    new NullPointerException("DiscoverySetting"));
        }
        if (smsProperties == null) {
            throw new DiscoveryHandlerException(
                    new NullPointerException("TargetSmsProperties"));
        }
        if (snmpSession == null) {
            throw new DiscoveryHandlerException(
                    new NullPointerException("SnmpSession"));
        }
        // This check must come before the version is read on the next lines, which dereference the
        // SnmpSetting.
        if (discoverySetting.getSnmpSetting() == null) {
            throw new DiscoveryHandlerException("SnmpSetting is null.");
        }

        DiscoveryHandler handler = null;
        String snmpVersion = discoverySetting.getSnmpSetting().getSnmp();

        // The match ignores case, so "V1" or "v3" is accepted, while a value such as "v2c" reaches
        // the else branch, is logged and is rejected.
        if (snmpVersion.equalsIgnoreCase(DiscoveryDefinition.SNMP_VER_v1)) {
            handler = new SnmpV1DiscoveryHandler();
        }
        else if (snmpVersion.equalsIgnoreCase(DiscoveryDefinition.SNMP_VER_v3)) {
            handler = new SnmpV3DiscoveryHandler();
        }
        else {
            log.error("invalid version:[" + snmpVersion + "]");
            throw new DiscoveryHandlerException("Invalid version.");
        }

        // setDiscoveryCondition may throw DiscoveryHandlerException; it then leaves this method
        // and the half-built handler is never returned.
        handler.setDiscoveryCondition(discoverySetting);
        handler.setTargetSmsProperties(smsProperties);
        handler.setFamilyId(familyId);
        handler.setCounterSetting(counterSettingInfo);
        handler.setSnmpSession(snmpSession);
        handler.setDiscoverListener(listener);

        return handler;
    }

}
