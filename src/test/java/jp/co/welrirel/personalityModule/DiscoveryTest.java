package jp.co.welrirel.personalityModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import stubs.SnmpDeviceStub;

/** Discovery as the caller runs it, against stand-in devices. */
class DiscoveryTest {

    private static final Path GENERIC = Path.of("stubs/devices/generic.txt");

    /** Job 1: listed addresses over v1; an ignored device is not reported, a silent one gives -3. */
    @Test
    void listedAddressesOverV1() throws Exception {
        try (SnmpDeviceStub device = new SnmpDeviceStub("127.0.0.11", GENERIC).start();
                SnmpDeviceStub ignored = new SnmpDeviceStub("127.0.0.12", GENERIC).start()) {
            DiscoverySetting setting = new DiscoverySetting();
            setting.getSpecifiedTarget().addAll(List.of("127.0.0.11", "127.0.0.12", "127.0.0.13"));
            setting.getIgnoreList().add("127.0.0.12");
            DiscoveryRecorder recorder = new DiscoveryRecorder();

            new PersonalityModule().requestDiscovery(DiscoveryRecorder.v1Settings(setting, "device/upTime"), recorder);

            assertEquals(1, recorder.found.size());
            JsonNode found = recorder.device("127.0.0.11").orElseThrow();
            assertEquals("GL2K-000123", found.path("serialId").asText());
            assertEquals("Generic Laser Printer GL-2000", found.path("modelName").asText());
            assertEquals("PM000", found.path("familyName").asText());
            assertEquals("GENERIC-PRN-01", found.path("friendlyName").asText());
            assertEquals("2F Office", found.at("/location/address").asText());
            assertTrue(found.path("upTime").asText().startsWith("1 day"));
            assertEquals(List.of(-3), recorder.errors);
            assertEquals(List.of(0), recorder.completes);
        }
    }
}
