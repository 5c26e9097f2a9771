/*
 * Runs PersonalityModule.requestDiscovery end to end against SnmpDeviceStub devices that all serve
 * generic.txt. The tests cover listed addresses, address ranges, given broadcast addresses, the
 * machine's own broadcast addresses and SNMPv3 with two security suites. Each test reads
 * DiscoveryRecorder's lists straight after the call. They expect one completion with result 0 and
 * a -3 error for each targeted address with no device. A found device is looked up by the address
 * it answered from, and @Timeout(30) bounds every test.
 */
package jp.co.welrirel.personalityModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.nio.file.Path;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

import stubs.SnmpDeviceStub;

/** Discovery as the caller runs it, against stand-in devices. */
@Timeout(30)
class DiscoveryTest {

    private static final Path GENERIC = Path.of("stubs/devices/generic.txt");

    /** Listed addresses over v1; an ignored device is not reported, a silent one gives -3. */
    @Test
    void listedAddressesOverV1() throws Exception {
        try (SnmpDeviceStub device = new SnmpDeviceStub("127.0.0.11", GENERIC).start();
                SnmpDeviceStub ignored = new SnmpDeviceStub("127.0.0.12", GENERIC).start()) {
            DiscoverySetting setting = new DiscoverySetting();
            setting.getSpecifiedTarget().addAll(List.of("127.0.0.11", "127.0.0.12", "127.0.0.13"));
            // An ignored address is neither found nor counted as an error, although its device is
            // running.
            setting.getIgnoreList().add("127.0.0.12");
            DiscoveryRecorder recorder = new DiscoveryRecorder();

            // "device/upTime" is asked for on top of the defaults; the other fields checked below
            // also appear in tests that ask for no property at all.
            new PersonalityModule().requestDiscovery(DiscoveryRecorder.v1Settings(setting, "device/upTime"), recorder);

            assertEquals(1, recorder.found.size());
            JsonNode found = recorder.device("127.0.0.11").orElseThrow();
            assertEquals("GL2K-000123", found.path("serialId").asText());
            assertEquals("Generic Laser Printer GL-2000", found.path("modelName").asText());
            assertEquals("PM000", found.path("familyName").asText());
            assertEquals("GENERIC-PRN-01", found.path("friendlyName").asText());
            // at takes a JSON pointer, reaching the address field inside the location object.
            assertEquals("2F Office", found.at("/location/address").asText());
            assertTrue(found.path("upTime").asText().startsWith("1 day"));
            assertEquals(List.of(-3), recorder.errors);
            assertEquals(List.of(0), recorder.completes);
        }
    }

    /** A broadcast address; the device on 0.0.0.0 answers from 127.0.0.1. */
    @Test
    void broadcastAddress() throws Exception {
        try (SnmpDeviceStub device = new SnmpDeviceStub("0.0.0.0", GENERIC).start()) {
            DiscoverySetting setting = new DiscoverySetting();
            setting.getBroadcastIpList().add("127.255.255.255");
            DiscoveryRecorder recorder = new DiscoveryRecorder();

            new PersonalityModule().requestDiscovery(DiscoveryRecorder.v1Settings(setting), recorder);

            assertEquals(1, recorder.found.size());
            assertEquals("GL2K-000123", recorder.device("127.0.0.1").orElseThrow().path("serialId").asText());
            // Unlike a silent listed address, the end of the broadcast wait is not reported as an
            // error.
            assertEquals(List.of(), recorder.errors);
            assertEquals(List.of(0), recorder.completes);
        }
    }

    /**
     * The machine's own broadcast addresses. Only in the network namespace that .ci/run makes
     * (loopback and a veth pair, 10.77.0.1/24 on one end): the broadcast goes to 10.77.0.255, is
     * looped back to the device on 0.0.0.0, which answers from 10.77.0.1.
     */
    @Test
    @EnabledIfEnvironmentVariable(named = "PM_TEST_NETNS", matches = "1")
    void localBroadcastInNamespace() throws Exception {
        // The local-broadcast discovery goes to the machine's own networks, so this guard makes
        // sure the only non-loopback IPv4 addresses are the namespace's; otherwise devices
        // elsewhere could change the count.
        assertTrue(NetworkInterface.networkInterfaces().flatMap(NetworkInterface::inetAddresses)
                .filter(a -> a instanceof Inet4Address && !a.isLoopbackAddress())
                .allMatch(a -> a.getHostAddress().startsWith("10.77.0.")), "only the test namespace's addresses");
        try (SnmpDeviceStub device = new SnmpDeviceStub("0.0.0.0", GENERIC).start()) {
            DiscoverySetting setting = new DiscoverySetting();
            // No address list is given; setLocalBroadcast alone picks the targets.
            setting.setLocalBroadcast(true);
            DiscoveryRecorder recorder = new DiscoveryRecorder();

            new PersonalityModule().requestDiscovery(DiscoveryRecorder.v1Settings(setting), recorder);

            assertEquals(1, recorder.found.size());
            assertEquals("GL2K-000123", recorder.device("10.77.0.1").orElseThrow().path("serialId").asText());
            assertEquals(List.of(), recorder.errors);
            assertEquals(List.of(0), recorder.completes);
        }
    }

    /** An address range with two devices and one silent address. */
    @Test
    void addressRange() throws Exception {
        try (SnmpDeviceStub first = new SnmpDeviceStub("127.0.0.20", GENERIC).start();
                SnmpDeviceStub second = new SnmpDeviceStub("127.0.0.21", GENERIC).start()) {
            IpAddrRangeCondition range = new IpAddrRangeCondition();
            range.setStartIpAddress("127.0.0.20");
            range.setEndIpAddress("127.0.0.22");
            DiscoverySetting setting = new DiscoverySetting();
            setting.getIpRangeList().add(range);
            DiscoveryRecorder recorder = new DiscoveryRecorder();

            new PersonalityModule().requestDiscovery(DiscoveryRecorder.v1Settings(setting), recorder);

            assertEquals(2, recorder.found.size());
            assertTrue(recorder.device("127.0.0.20").isPresent());
            assertTrue(recorder.device("127.0.0.21").isPresent());
            assertEquals(List.of(-3), recorder.errors);
            assertEquals(List.of(0), recorder.completes);
        }
    }

    /** SNMPv3 unicast with MD5/DES and a context; the setting comes back with the device; a wrong key finds nothing. */
    @Test
    void v3UnicastMd5Des() throws Exception {
        // The device requires the context pmctx, which v3Settings always sends.
        try (SnmpDeviceStub device = new SnmpDeviceStub("127.0.0.30", GENERIC)
                .addV3User("pmuser", "MD5", "authkey30", "DES", "privkey30").setContextName("pmctx").start()) {
            DiscoverySetting setting = new DiscoverySetting();
            setting.getSpecifiedTarget().add("127.0.0.30");
            DiscoveryRecorder recorder = new DiscoveryRecorder();

            new PersonalityModule().requestDiscovery(
                    DiscoveryRecorder.v3Settings(setting, "MD5", "authkey30", "DES", "privkey30"), recorder);

            assertEquals("GL2K-000123", recorder.device("127.0.0.30").orElseThrow().path("serialId").asText());
            // The setting handed back with the found device keeps the requested version, user,
            // context and protocol names.
            SnmpSetting snmp = recorder.foundSettings.get(0);
            assertEquals(List.of("v3", "pmuser", "pmctx", "MD5", "DES"), List.of(snmp.getSnmp(), snmp.getUserName(),
                    snmp.getContextName(), snmp.getSecurityAuthType(), snmp.getSecurityPrivType()));
            assertEquals(List.of(), recorder.errors);
            assertEquals(List.of(0), recorder.completes);

            // The same DiscoverySetting is reused; v3Settings replaces its SnmpSetting, so this
            // second request differs only in the authentication key.
            DiscoveryRecorder wrongKey = new DiscoveryRecorder();
            new PersonalityModule().requestDiscovery(
                    DiscoveryRecorder.v3Settings(setting, "MD5", "wrongkey30", "DES", "privkey30"), wrongKey);

            assertEquals(List.of(), wrongKey.found);
            // A wrong key shows up as no answer, result -3, not as a distinct error code.
            assertEquals(List.of(-3), wrongKey.errors);
            assertEquals(List.of(0), wrongKey.completes);
        }
    }

    /** SNMPv3 broadcast with SHA/AES; the device on 0.0.0.0 answers from 127.0.0.1. */
    @Test
    void v3BroadcastShaAes() throws Exception {
        try (SnmpDeviceStub device = new SnmpDeviceStub("0.0.0.0", GENERIC)
                .addV3User("pmuser", "SHA", "authkey00", "AES", "privkey00").setContextName("pmctx").start()) {
            DiscoverySetting setting = new DiscoverySetting();
            setting.getBroadcastIpList().add("127.255.255.255");
            DiscoveryRecorder recorder = new DiscoveryRecorder();

            // Protocol names here are "SHA-1" and "usmAesCfb128Protocol" rather than the
            // "MD5"/"DES" form used above, and they come back unchanged in the found setting.
            new PersonalityModule().requestDiscovery(DiscoveryRecorder.v3Settings(setting,
                    "SHA-1", "authkey00", "usmAesCfb128Protocol", "privkey00"), recorder);

            assertEquals("GL2K-000123", recorder.device("127.0.0.1").orElseThrow().path("serialId").asText());
            SnmpSetting snmp = recorder.foundSettings.get(0);
            assertEquals(List.of("SHA-1", "usmAesCfb128Protocol"),
                    List.of(snmp.getSecurityAuthType(), snmp.getSecurityPrivType()));
            // A second answer to the broadcast would add a second entry, so exactly one is
            // expected.
            assertEquals(1, recorder.found.size());
            assertEquals(List.of(), recorder.errors);
            assertEquals(List.of(0), recorder.completes);
        }
    }
}
