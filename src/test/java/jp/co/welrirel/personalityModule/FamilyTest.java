package jp.co.welrirel.personalityModule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import stubs.SnmpDeviceStub;

/** Families as the caller meets them: recognised during discovery, asked for by family id, custom counters. */
class FamilyTest {

    /**
     * Data files are resolved against the working directory; each is loaded when its stub is
     * constructed.
     */
    private static final Path GENERIC = Path.of("stubs/devices/generic.txt");
    private static final Path SHARP = Path.of("stubs/devices/sharp.txt");
    private static final Path BROTHER = Path.of("stubs/devices/brother.txt");
    private static final Path EFI = Path.of("stubs/devices/efi.txt");

    /** Sharp counter table of stubs/devices/sharp.txt: descriptions at .4.1.n, values at .3.1.n. */
    private static final String SHARP_COUNTER = "1.3.6.1.4.1.2385.1.1.19.2.1";

    /** Each found device reports the family its vendor's conf gives it; an unknown vendor gets PM000. */
    @Test
    void discoveryRecognisesTheFamily() throws Exception {
        // The stubs must be started before the request, or it finds no device at these addresses.
        try (SnmpDeviceStub sharp = new SnmpDeviceStub("127.0.0.50", SHARP).start();
                SnmpDeviceStub brother = new SnmpDeviceStub("127.0.0.51", BROTHER).start();
                SnmpDeviceStub efi = new SnmpDeviceStub("127.0.0.52", EFI).start();
                SnmpDeviceStub generic = new SnmpDeviceStub("127.0.0.53", GENERIC).start()) {
            DiscoveryRecorder recorder = new DiscoveryRecorder();
            // One discovery covers all four specified addresses; no property paths are passed.
            new PersonalityModule().requestDiscovery(
                    settings(List.of("127.0.0.50", "127.0.0.51", "127.0.0.52", "127.0.0.53")), recorder);

            // orElseThrow fails the test if nothing was recorded for the address.
            assertEquals("SHARP-192", recorder.device("127.0.0.50").orElseThrow().path("familyName").asText());
            // The friendly name is compared as exact non-ASCII text.
            assertEquals("営業部複合機", recorder.device("127.0.0.50").orElseThrow().path("friendlyName").asText());
            assertEquals("BR-003", recorder.device("127.0.0.51").orElseThrow().path("familyName").asText());
            assertEquals("EFI-001", recorder.device("127.0.0.52").orElseThrow().path("familyName").asText());
            // The generic data file's vendor has no family in conf, so it falls back to PM000.
            assertEquals("PM000", recorder.device("127.0.0.53").orElseThrow().path("familyName").asText());
            // An empty list means none of the four devices reported an error.
            assertEquals(List.of(), recorder.errors);
        }
    }

    /** A Sharp family reads the counter table and the trays, a Brother family its page counts, an unknown id is PM000. */
    @Test
    void fetchReadsTheFamilysProperties() throws Exception {
        try (SnmpDeviceStub sharp = new SnmpDeviceStub("127.0.0.54", SHARP).start();
                SnmpDeviceStub brother = new SnmpDeviceStub("127.0.0.55", BROTHER).start();
                SnmpDeviceStub generic = new SnmpDeviceStub("127.0.0.56", GENERIC).start()) {
            // The Sharp fetch asks for two property paths; the other two ask only for the counter.
            JsonNode sharpDevice = fetch("127.0.0.54", "SHARP-192", "device/counter", "device/inTrayList");
            JsonNode br = fetch("127.0.0.55", "BR-003", "device/counter");
            // XYZ-999 is not a known family id; the check against PM000 is below.
            JsonNode unknown = fetch("127.0.0.56", "XYZ-999", "device/counter");

            // This is the common prefix of the per-job output counters checked below.
            JsonNode output = sharpDevice.at("/counter/TYPE/detail/output/JOBTYPE");
            assertEquals(12034, output.at("/copies/COLORTYPE/monochrome/value").asInt());
            assertEquals(18342, output.at("/prints/COLORTYPE/color/fullcolor/value").asInt());
            assertEquals(830, output.at("/fax/fax1/COLORTYPE/monochrome/value").asInt());
            // Send counters sit under detail/send, beside detail/output.
            assertEquals(1875, sharpDevice.at("/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/fullcolor/value").asInt());
            // copies 12034 + prints 40211 + fax 1044 + internet fax 57 + filing 610 + others 73
            assertEquals(54029, sharpDevice.at("/counter/TYPE/total/output/COLORTYPE/monochrome/value").asInt());
            // Comparing lists checks both the tray sizes and their order in LIST.
            assertEquals(List.of("A4", "A3"), List.of(
                    sharpDevice.at("/inTrayList/LIST/0/inTray/mediaSizeName").asText(),
                    sharpDevice.at("/inTrayList/LIST/1/inTray/mediaSizeName").asText()));

            JsonNode brOutput = br.at("/counter/TYPE/detail/output/JOBTYPE");
            assertEquals("BR-003", br.path("familyName").asText());
            assertEquals(4210, brOutput.at("/copies/COLORTYPE/monochrome/value").asInt());
            assertEquals(15320, brOutput.at("/prints/COLORTYPE/monochrome/value").asInt());
            // The duplex count is read straight under TYPE, not per job type.
            assertEquals(3000, br.at("/counter/TYPE/duplex/value").asInt());

            assertEquals("PM000", unknown.path("familyName").asText());
            // The fallback family still reads a lifeCount from the generic device.
            assertEquals(12345, unknown.at("/counter/TYPE/lifeCount/value").asInt());
        }
    }

    /** A registered CounterSettingInfo reads its counters, by GET and GETNEXT, whatever the family. */
    @Test
    void registeredCounterSettingReadsCustomCounters() throws Exception {
        try (SnmpDeviceStub sharp = new SnmpDeviceStub("127.0.0.57", SHARP).start()) {
            // Each setting is a name list paired with an OID list of the same length, split into
            // output-usage and custom counters, each read by GET or GETNEXT.
            CounterSettingInfo counters = new CounterSettingInfo();
            counters.setOutputUsageDeviceCounterGetNameSetting(List.of("CopyBlackWhite"));
            counters.setOutputUsageDeviceCounterGetOidSetting(List.of(SHARP_COUNTER + ".3.1.1"));
            counters.setOutputUsageDeviceCounterGetNextNameSetting(List.of("FaxReceiveBlackWhite"));
            counters.setOutputUsageDeviceCounterGetNextOidSetting(List.of(SHARP_COUNTER + ".3.1.10"));
            counters.setCustomCounterGetNameSetting(List.of("Scan to E-mail Monochrome"));
            counters.setCustomCounterGetOidSetting(List.of(SHARP_COUNTER + ".3.1.26"));
            counters.setCustomCounterGetNextNameSetting(List.of("Total Impressions"));
            // For GETNEXT, the value read is the next OID after this one in the stub's data.
            counters.setCustomCounterGetNextOidSetting(List.of("1.3.6.1.2.1.43.10.2.1.4.1"));
            PersonalityModule module = new PersonalityModule();
            // The settings are registered on this module instance before its fetch, so they apply
            // to that fetch.
            module.registCounterSettingInfo(counters);
            DiscoveryRecorder recorder = new DiscoveryRecorder();
            // BR-003 against a Sharp device shows the registered counters are read whatever the
            // family.
            module.requestFetchDeviceInformation(settings(List.of("127.0.0.57"), "device/counter"), "BR-003", recorder);

            JsonNode type = recorder.device("127.0.0.57").orElseThrow().at("/counter/TYPE");
            assertEquals(12034, type.at("/detail/output/JOBTYPE/copies/COLORTYPE/monochrome/value").asInt());
            // GETNEXT of row 1.10 answers row 1.11, Fax Line 1 Output
            assertEquals(830, type.at("/detail/output/JOBTYPE/fax/fax1/COLORTYPE/monochrome/value").asInt());
            // Both custom counters land in customList. The loop does not assume their order, and
            // custom.toString() shows the node on failure.
            assertEquals(2, type.path("customList").size());
            for (JsonNode custom : type.path("customList")) {
                // Total Impressions comes from the GETNEXT setting, and the other entry from the
                // GET of row 1.26.
                int expected = custom.path("counterName").asText().equals("Total Impressions") ? 78964 : 2290;
                assertEquals(expected, custom.path("value").asInt(), custom.toString());
            }
        }
    }

    /**
     * A counter's row is the one whose whole description matches its keyValue (a description that
     * only starts with it is another row); a counter without its row reads -1 and its total leaves it out.
     */
    @Test
    void counterWithoutItsRowIsLeftOutOfTheTotals() throws Exception {
        try (SnmpDeviceStub sharp = new SnmpDeviceStub("127.0.0.58", SHARP).start()) {
            // Row 7's description is replaced with one that only starts with the three-color
            // keyValue, so that counter loses its row.
            sharp.set(SHARP_COUNTER + ".4.1.7", "s", "Prints Three Color (2)");

            // SHARP-000 is asked for directly, with no discovery.
            JsonNode printsColor = fetch("127.0.0.58", "SHARP-000", "device/counter")
                    .at("/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color");

            assertEquals(-1, printsColor.at("/threecolor/value").asInt());
            // full 18342 + two 402 + single 96
            assertEquals(18840, printsColor.path("value").asInt());
        }
    }

    /** requestFetchDeviceInformation of one address; the device node it reports. */
    private static JsonNode fetch(String address, String familyId, String... properties) throws Exception {
        // A fresh recorder and module per call keep each fetch's results apart.
        DiscoveryRecorder recorder = new DiscoveryRecorder();
        new PersonalityModule().requestFetchDeviceInformation(settings(List.of(address), properties), familyId, recorder);
        return recorder.device(address).orElseThrow();
    }

    /**
     * With no properties given, as in discovery, the settings carry an empty property list.
     */
    private static DiscoverySettings settings(List<String> addresses, String... properties) {
        DiscoverySetting setting = new DiscoverySetting();
        // The addresses are appended to the setting's own specified-target list, which must be
        // mutable.
        setting.getSpecifiedTarget().addAll(addresses);
        return DiscoveryRecorder.v1Settings(setting, properties);
    }
}
