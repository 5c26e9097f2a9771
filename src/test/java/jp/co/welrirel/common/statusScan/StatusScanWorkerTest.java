/*
 * Runs one StatusScanWorker round directly against a single SnmpDeviceStub device. All five
 * targets share the device's address and start with status 0. The test checks that every target
 * yields exactly one status event even though the batch size is smaller than the list.
 */
package jp.co.welrirel.common.statusScan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.event.StatusEvents;

import org.junit.jupiter.api.Test;
import org.snmp4j.CommunityTarget;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;

import stubs.SnmpDeviceStub;

/** A round over more targets than statusScan.maxPerSec asks them all, in batches. */
class StatusScanWorkerTest {

    @Test
    void everyTargetIsAskedAcrossBatches() throws Exception {
        StatusEvents events = new StatusEvents();
        List<ScanDeviceInfo> targets = new CopyOnWriteArrayList<>();
        for (int i = 1; i <= 5; i++) {
            // status 0 is unknown, so each target's answer raises a status change
            targets.add(ScanDeviceInfo.builder().targetId("T" + i).address("127.0.0.100").status(0).online(true)
                    .targetV1(v1Target("127.0.0.100")).build());
        }

        try (SnmpDeviceStub device = new SnmpDeviceStub("127.0.0.100", Path.of("stubs/devices/generic.txt")).start();
                SnmpSession session = new SnmpSession()) {
            session.snmpListen();
            // batches of 2 every 10 ms: T1-T2, T3-T4, T5
            new StatusScanWorker(session, targets, events, 0, 1000, 2, 10).run();

            // await blocks until all five events are in, since answers may come back after run
            // returns.
            events.await("status T1", "status T2", "status T3", "status T4", "status T5");
            // Batches and answers may finish in any order, so events are sorted before the
            // comparison; a missing, extra or duplicate event still fails it.
            List<String> sorted = new ArrayList<>(events.all());
            Collections.sort(sorted);
            assertEquals(List.of("status T1", "status T2", "status T3", "status T4", "status T5"), sorted);
        }
    }

    /**
     * Builds a v1 target on port 161 with community public, no retries and a 1 s timeout, so each
     * request is sent only once.
     */
    private static CommunityTarget<UdpAddress> v1Target(String address) {
        CommunityTarget<UdpAddress> target = new CommunityTarget<>(new UdpAddress(address + "/161"), new OctetString("public"));
        target.setVersion(SnmpConstants.version1);
        target.setRetries(0);
        target.setTimeout(1000);
        return target;
    }
}
