package jp.co.welrirel.common.discovery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import jp.co.welrirel.personalityModule.DiscoverySetting;
import jp.co.welrirel.personalityModule.DiscoverySettings;
import jp.co.welrirel.personalityModule.PersonalityModule;
import jp.co.welrirel.personalityModule.SnmpSetting;
import jp.co.welrirel.personalityModule.event.DiscoverEvent;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import stubs.SnmpDeviceStub;

class DiscoveryResponseTest {

    /**
     * A device whose answer to the discovery GETNEXT lacks one of the DiscoveryResponseOids (hrDeviceDescr.1,
     * checked by prefix; prtGeneralSerialNumber.1, checked exactly) is not reported, over v1 and v3.
     */
    @ParameterizedTest(name = "{0} without {1}")
    @CsvSource({"v1, 1.3.6.1.2.1.25.3.2.1.3.1", "v1, 1.3.6.1.2.1.43.5.1.1.17.1",
            "v3, 1.3.6.1.2.1.25.3.2.1.3.1", "v3, 1.3.6.1.2.1.43.5.1.1.17.1"})
    void deviceLackingADiscoveryOidIsNotReported(String version, String missingOid) throws Exception {
        try (SnmpDeviceStub device = new SnmpDeviceStub("127.0.0.43", Path.of("stubs/devices/generic.txt"))
                .addV3User("pmuser", "MD5", "authkey43", "DES", "privkey43").start()) {
            device.getData().remove(missingOid);
            SnmpSetting snmp = new SnmpSetting();
            snmp.setSnmp(version);
            snmp.setCommunity("public");
            snmp.setUserName("pmuser");
            snmp.setSecurityAuthType("MD5");
            snmp.setSecurityAuthKey("authkey43");
            snmp.setSecurityPrivType("DES");
            snmp.setSecurityPrivKey("privkey43");
            snmp.setTimeout(1000);
            DiscoverySetting setting = new DiscoverySetting();
            setting.getSpecifiedTarget().add("127.0.0.43");
            setting.setSnmpSetting(snmp);
            DiscoverySettings settings = new DiscoverySettings();
            settings.getDiscoverSettingList().add(setting);
            List<String> events = Collections.synchronizedList(new ArrayList<>());

            new PersonalityModule().requestDiscovery(settings, new DiscoverListener() {
                @Override
                public void onFound(DiscoverEvent event) {
                    events.add("found");
                }

                @Override
                public void onError(DiscoverEvent event) {
                    events.add("error " + event.getResult());
                }

                @Override
                public void onComplete(DiscoverEvent event) {
                    events.add("complete " + event.getResult());
                }
            });

            assertEquals(List.of("complete 0"), events);
        }
    }
}
