/*
 * Checks the family a found device gets from its productId and modelName when its family id starts
 * empty.
 */
package jp.co.welrirel.personalityModule.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Sharp ids map to different families, a Brother model matches with a trailing "series", another
 * model falls back to PM000, and unknown vendors get PM000.
 */
class MFPInterfaceTest {

    /** What discovery does for a found device: no family id yet, so conf/Vendor.xml and the vendor's family file decide. */
    @ParameterizedTest(name = "{0} \"{1}\" -> {2}")
    @CsvSource({
        "1.3.6.1.4.1.2385.3.1.63,  '',                 SHARP-063",
        "1.3.6.1.4.1.2385.3.1.1,   '',                 SHARP-000",
        "1.3.6.1.4.1.2435.2.3.9.1, Brother BR-003 MFP, BR-003",
        "1.3.6.1.4.1.2435.2.3.9.1, Brother BR-003 MFP series, BR-003",
        "1.3.6.1.4.1.2435.2.3.9.1, Brother HL-0000,    PM000",
        "1.3.6.1.4.1.2136.1.1,     '',                 EFI-001",
        "1.3.6.1.4.1.11.2.3.9.1,   '',                 PM000",
    })
    void foundDeviceGetsFamilyFromConf(String productId, String modelName, String family) throws Exception {
        DeviceBaseInfo baseInfo = DeviceBaseInfo.builder()
                .address("127.0.0.1").familyId("").productId(productId).modelName(modelName).build();

        // Only the family lookup is under test, so the call gets null and an empty property list.
        new MFPInterface().createMfpTargetResult(null, baseInfo, List.of());

        // The family id is written back into the same baseInfo passed in.
        assertEquals(family, baseInfo.getFamilyId());
    }
}
