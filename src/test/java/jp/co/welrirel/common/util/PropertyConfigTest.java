/*
 * Reads two long settings through PropertyConfig to check that pm_custom.properties overrides only
 * the keys it names and leaves the rest to personalityModule.properties.
 */
package jp.co.welrirel.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class PropertyConfigTest {

    /** personalityModule.properties gives the settings; the test pm_custom.properties overlays snmpTimeout. */
    @Test
    void customFileOverlaysTheSettings() {
        assertEquals(Optional.of(500L), PropertyConfig.getLongValue("statusScan.interval"));
        assertEquals(Optional.of(1000L), PropertyConfig.getLongValue("statusScan.snmpTimeout"));
    }
}
