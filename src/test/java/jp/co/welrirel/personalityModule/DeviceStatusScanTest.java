/*
 * Runs DeviceStatusScan as a caller does, with SnmpDeviceStub devices serving generic.txt, rounds
 * every second and StatusEvents collecting the reported events per target. The first test changes
 * device values, stops and restarts a device, and adds and removes targets mid-run. It then checks
 * each target's full event list after stopStatusScan, whose "finished" event has no target. The
 * second test shows an expiry time ending the scan on its own. Both wait on expected events rather
 * than fixed delays.
 */
package jp.co.welrirel.personalityModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import jp.co.welrirel.personalityModule.event.StatusEvents;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import stubs.SnmpDeviceStub;

/** The device status scan as the caller runs it, against stand-in devices (rounds every second). */
class DeviceStatusScanTest {

    private static final Path GENERIC = Path.of("stubs/devices/generic.txt");

    /** generic.txt's status: hrDeviceStatus 2 (running), hrPrinterStatus 3 (idle), no error bits. */
    private static final String IDLE = "2300000";

    private static final String HR_PRINTER_STATUS = "1.3.6.1.2.1.25.3.5.1.1.1";

    /** Start, status / offline / online events, targets added and removed while running, stop. */
    @Test
    void scanReportsChangesUntilStopped() throws Exception {
        DeviceStatusScan scan = new DeviceStatusScan();
        StatusEvents events = new StatusEvents();
        // A setting with interval 0, expiry 0 and no targets is refused before any device is
        // started.
        assertThrows(PersonalityModuleException.class, () -> scan.startStatusScan(setting(0, 0), events));

        try (SnmpDeviceStub a = new SnmpDeviceStub("127.0.0.90", GENERIC).start();
                SnmpDeviceStub b = new SnmpDeviceStub("127.0.0.91", GENERIC).start();
                SnmpDeviceStub c = new SnmpDeviceStub("127.0.0.92", GENERIC).start()) {
            // Both targets start online with the status generic.txt gives, so nothing is reported
            // until a device changes or stops.
            scan.startStatusScan(setting(1, 0, target("A", "127.0.0.90", IDLE), target("B", "127.0.0.91", IDLE)), events);
            try {
                // Setting A's hrPrinterStatus to 1 takes its combined status away from IDLE, which
                // gives "status A". Stopping B leads to B's later offline event.
                a.set(HR_PRINTER_STATUS, "i", "1");
                b.stop();
                events.await("status A");

                // C's first answer differs from its unknown status (0); A's change would be reported, were A still scanned.
                assertTrue(scan.addScanTarget(target("C", "127.0.0.92", "0")));
                assertTrue(scan.removeScanTarget(target("A", "127.0.0.90", IDLE)));
                // This change comes after A's removal, so it gives no second "status A"; the final
                // check on A's events confirms this.
                a.set(HR_PRINTER_STATUS, "i", "5");
                events.await("status C", "offline B");

                // Restarting B gives "online B". C's change to 5 gives C's second status event,
                // which is why "status C" is awaited twice in all.
                b.start();
                c.set(HR_PRINTER_STATUS, "i", "5");
                events.await("online B", "status C", "status C");
            } finally {
                // Stopping in finally keeps rounds from running on against the devices the outer
                // try then closes.
                scan.stopStatusScan();
            }
            events.await("finished");

            assertEquals(List.of("status A"), events.of("A"));
            assertEquals(List.of("offline B", "online B"), events.of("B"));
            assertEquals(List.of("status C", "status C"), events.of("C"));
            // of(null) selects events without a target id; here that is only the end-of-scan
            // event.
            assertEquals(List.of("finished"), events.of(null));
        }
    }

    /** An expiry time ends the scan by itself; one already past ends it before any round. */
    @ParameterizedTest(name = "expiry in {0} ms -> {1}")
    @CsvSource({
            "-1000, finished",
            "2000, status T|finished",
    })
    void expiryEndsTheScan(long expiresIn, String expected) throws Exception {
        DeviceStatusScan scan = new DeviceStatusScan();
        StatusEvents events = new StatusEvents();
        try (SnmpDeviceStub device = new SnmpDeviceStub("127.0.0.93", GENERIC).start()) {
            // With expiresIn -1000 the expiry is already past; with 2000 it leaves room for at
            // least one round.
            scan.startStatusScan(setting(1, System.currentTimeMillis() + expiresIn, target("T", "127.0.0.93", "0")), events);
            try {
                events.await("finished");
            } finally {
                scan.stopStatusScan();
            }
            // Only one "status T" is expected: T's first answer differs from its status 0, and
            // later answers match the status then kept.
            assertEquals(Arrays.asList(expected.split("\\|")), events.all());
        }
    }

    /**
     * expireTime is an absolute time in milliseconds, as the second test builds it from
     * currentTimeMillis.
     */
    private static StatusScanSetting setting(long interval, long expireTime, ScanTarget... targets) {
        StatusScanSetting setting = new StatusScanSetting();
        setting.setInterval(interval);
        setting.setExpireTime(expireTime);
        setting.getTargetDevices().addAll(List.of(targets));
        return setting;
    }

    /**
     * statusRawValue is the target's known status as text, in the combined form of IDLE; "0" makes
     * the first answer count as a change.
     */
    private static ScanTarget target(String targetId, String address, String statusRawValue) {
        ScanTarget target = new ScanTarget();
        target.setTargetId(targetId);
        target.setAddress(address);
        target.setStatusRawValue(statusRawValue);
        target.setOnline(true);
        return target;
    }
}
