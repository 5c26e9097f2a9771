package jp.co.welrirel.personalityModule.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;

import jp.co.welrirel.personalityModule.PMSharp000.MfpCounterProperty;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.snmp4j.smi.OID;

class LoadModelConfigFileTest {

    /** A SHARP-nnn model file has no counter of its own and reads the counter table of SHARP-000.xml. */
    @Test
    void sharpFamilyReadsTheSharp000Counter() {
        DeviceBaseInfo baseInfo = DeviceBaseInfo.builder().address("127.0.0.1").familyId("SHARP-192").build();
        IMfpTarget target = MfpTargetFactory.getFactory().createMfpTarget(null, baseInfo);

        MfpCounterProperty copies = assertInstanceOf(MfpCounterProperty.class, target.selectProperty(
                "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome"));

        assertEquals(new OID("1.3.6.1.4.1.2385.1.1.19.2.1.3"), copies.retBaseOid("value"));
    }

    /** A file that does not load has no root element, which the vendor and family lookups take as no match. */
    @Test
    void fileThatDoesNotLoadHasNoRootElement(@TempDir Path dir) {
        assertNull(new LoadPMFile(dir.resolve("Vendor.xml").toUri()).retRootElement());
    }
}
