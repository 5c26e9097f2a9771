/*
 * Removes one discovery OID from a SnmpDeviceStub device's data and runs a discovery, over v1 and
 * over v3 with MD5/DES. It expects the device to be dropped quietly: nothing found, no error, and
 * one completion with result 0.
 */
package jp.co.welrirel.personalityModule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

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
        // The v3 user's keys match those passed to v3Settings below, so in the v3 cases only the
        // missing OID can keep the device from being reported.
        try (SnmpDeviceStub device = new SnmpDeviceStub("127.0.0.43", Path.of("stubs/devices/generic.txt"))
                .addV3User("pmuser", "MD5", "authkey43", "DES", "privkey43").start()) {
            // The OID is removed after start and before the discovery request is sent.
            device.getData().remove(missingOid);
            DiscoverySetting setting = new DiscoverySetting();
            setting.getSpecifiedTarget().add("127.0.0.43");
            DiscoveryRecorder recorder = new DiscoveryRecorder();

            new PersonalityModule().requestDiscovery(version.equals("v1") ? DiscoveryRecorder.v1Settings(setting)
                    : DiscoveryRecorder.v3Settings(setting, "MD5", "authkey43", "DES", "privkey43"), recorder);

            assertEquals(List.of(), recorder.found);
            // No error is expected: the device does answer, but its answer lacks a required value.
            assertEquals(List.of(), recorder.errors);
            assertEquals(List.of(0), recorder.completes);
        }
    }
}
