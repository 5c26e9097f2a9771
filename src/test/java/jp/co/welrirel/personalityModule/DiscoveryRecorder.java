/*
 * Records what PersonalityModule's discovery delivers through DiscoverListener into synchronized
 * lists that the tests read after the call, and builds the DiscoverySettings they pass in. onFound
 * turns each event's SMS properties into a Jackson tree and appends the event's SnmpSetting to a
 * parallel list. onError and onComplete keep only result codes. v1Settings and v3Settings fill an
 * SnmpSetting and hand it to settings, which attaches it to the caller's DiscoverySetting.
 */
package jp.co.welrirel.personalityModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import jp.co.welrirel.personalityModule.event.DiscoverEvent;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

/** What a caller of PersonalityModule receives: each found device's properties as JSON, errors, completions. */
class DiscoveryRecorder implements DiscoverListener {

    /**
     * valueToTree turns the properties into a tree the tests query by field path.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * found and foundSettings are appended one after the other, not as one step, so pairing them
     * by index is reliable only when one device is found, as in the tests that read
     * foundSettings.get(0).
     */
    final List<JsonNode> found = Collections.synchronizedList(new ArrayList<>());
    final List<SnmpSetting> foundSettings = Collections.synchronizedList(new ArrayList<>());
    final List<Integer> errors = Collections.synchronizedList(new ArrayList<>());
    final List<Integer> completes = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void onFound(DiscoverEvent event) {
        found.add(MAPPER.valueToTree(event.getSmsProperties()));
        foundSettings.add(event.getSnmpSetting());
    }

    @Override
    public void onComplete(DiscoverEvent event) {
        completes.add(event.getResult());
    }

    @Override
    public void onError(DiscoverEvent event) {
        errors.add(event.getResult());
    }

    /** The "device" node of the device found at this address. */
    Optional<JsonNode> device(String address) {
        // A synchronized list's own methods take its lock, but streaming over it does not, so the
        // lock is held here by hand.
        synchronized (found) {
            // path never yields null; a missing "device" or "address" gives an empty asText, so
            // such an entry simply doesn't match.
            return found.stream().map(p -> p.path("device"))
                    .filter(d -> address.equals(d.path("address").asText())).findFirst();
        }
    }

    /** One v1 discovery setting (community public, no retry, 1 s timeout) asking for these properties. */
    static DiscoverySettings v1Settings(DiscoverySetting setting, String... properties) {
        SnmpSetting snmp = new SnmpSetting();
        snmp.setSnmp("v1");
        snmp.setCommunity("public");
        snmp.setTimeout(1000);
        return settings(setting, snmp, properties);
    }

    /** One v3 discovery setting (user "pmuser", context "pmctx", no retry, 1 s timeout) asking for these properties. */
    static DiscoverySettings v3Settings(DiscoverySetting setting, String authType, String authKey,
            String privType, String privKey, String... properties) {
        SnmpSetting snmp = new SnmpSetting();
        snmp.setSnmp("v3");
        snmp.setUserName("pmuser");
        snmp.setContextName("pmctx");
        snmp.setSecurityAuthType(authType);
        snmp.setSecurityAuthKey(authKey);
        snmp.setSecurityPrivType(privType);
        snmp.setSecurityPrivKey(privKey);
        snmp.setTimeout(1000);
        return settings(setting, snmp, properties);
    }

    /**
     * The given DiscoverySetting is changed in place and becomes the only entry of the new
     * settings; the property names are copied into a mutable ArrayList.
     */
    private static DiscoverySettings settings(DiscoverySetting setting, SnmpSetting snmp, String... properties) {
        setting.setSnmpSetting(snmp);
        DiscoverySettings settings = new DiscoverySettings();
        settings.setTargetSmsProperties(new ArrayList<>(List.of(properties)));
        settings.getDiscoverSettingList().add(setting);
        return settings;
    }
}
