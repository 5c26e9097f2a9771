package jp.co.welrirel.common.statusScan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.co.welrirel.personalityModule.event.StatusEvents;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;

/**
 * How one answer (or timeout) of a scan round turns into an event: the status is hrDeviceStatus *
 * 1000000 + hrPrinterStatus * 100000 + the hrPrinterDetectedErrorState bytes as a number.
 */
class StatusScanResponseListenerTest {

    private static final long SNMP_TIMEOUT = 1000;
    private static final long COOLDOWN = 200;

    private final StatusEvents events = new StatusEvents();

    @ParameterizedTest(name = "online {0}, known {1}, answer {2}/{3}/{4} -> [{5}], kept {6}")
    @CsvSource({
            // same status: nothing
            "true,  2300000, 2, 3, 00:00, '',     2300000",
            "true,  2300000, 2, 1, 00:00, status, 2100000",
            // error bytes high byte first; one byte counts as the high byte (40 = 40:00)
            "true,  2300000, 2, 3, 80:01, status, 2332769",
            "true,  2316384, 2, 3, 40,    '',     2316384",
            // only the first two bytes count; an empty value has no error bits
            "true,  2300000, 2, 3, 80:01:04, status, 2332769",
            "true,  2300000, 2, 1, '',    status, 2100000",
            // printing (hrPrinterStatus 4) is neither reported nor kept while online
            "true,  2300000, 2, 4, 00:00, '',     2300000",
            // an offline target's first answer: online if unchanged or printing, else a status change
            "false, 2300000, 2, 3, 00:00, online, 2300000",
            "false, 2300000, 2, 4, 00:00, online, 2400000",
            "false, 2300000, 2, 1, 00:00, status, 2100000",
            "false, 0,       2, 3, 00:00, status, 2300000",
    })
    void answerGivesEventByStatus(boolean online, int knownStatus, int hrDeviceStatus, int hrPrinterStatus,
            String errorState, String expected, int keptStatus) {
        ScanDeviceInfo device = device(online, knownStatus, 0);
        PDU response = new PDU();
        response.setType(PDU.RESPONSE);
        response.add(new VariableBinding(new OID("1.3.6.1.2.1.2.2.1.6.1"), OctetString.fromHexString("00:00:5e:00:53:01")));
        response.add(new VariableBinding(new OID("1.3.6.1.2.1.25.3.2.1.5.1"), new Integer32(hrDeviceStatus)));
        response.add(new VariableBinding(new OID("1.3.6.1.2.1.25.3.5.1.1.1"), new Integer32(hrPrinterStatus)));
        response.add(new VariableBinding(new OID("1.3.6.1.2.1.25.3.5.1.2.1"), OctetString.fromHexString(errorState)));

        answer(device, response);

        assertEquals(expected.isEmpty() ? List.of() : List.of(expected + " T"), events.all());
        assertEquals(keptStatus, device.getStatus());
        assertTrue(device.isOnline());
    }

    /**
     * A timeout takes an online target offline; an offline one stays so silently. Within snmpTimeout +
     * cooldownTime after its last change, a target's answers and timeouts are ignored.
     */
    @ParameterizedTest(name = "online {0}, changed {1} ms ago, {2} -> [{3}]")
    @CsvSource({
            "true,  -1,   timeout,       offline",
            "false, -1,   timeout,       ''",
            "true,  1100, timeout,       ''",
            "true,  1100, status change, ''",
            "true,  1300, status change, status",
    })
    void timeoutAndCooldown(boolean online, long changedAgo, String answer, String expected) {
        ScanDeviceInfo device = device(online, 2300000, changedAgo < 0 ? 0 : System.currentTimeMillis() - changedAgo);
        PDU response = null;
        if (!answer.equals("timeout")) {
            response = new PDU();
            response.setType(PDU.RESPONSE);
            response.add(new VariableBinding(new OID("1.3.6.1.2.1.25.3.2.1.5.1"), new Integer32(2)));
            response.add(new VariableBinding(new OID("1.3.6.1.2.1.25.3.5.1.1.1"), new Integer32(1)));
            response.add(new VariableBinding(new OID("1.3.6.1.2.1.25.3.5.1.2.1"), OctetString.fromHexString("00:00")));
        }

        answer(device, response);

        assertEquals(expected.isEmpty() ? List.of() : List.of(expected + " T"), events.all());
        assertEquals(online && !expected.equals("offline"), device.isOnline());
    }

    private static ScanDeviceInfo device(boolean online, int status, long changeTime) {
        return ScanDeviceInfo.builder().targetId("T").address("127.0.0.100").status(status).online(online)
                .changeTime(changeTime).build();
    }

    private void answer(ScanDeviceInfo device, PDU response) {
        List<ScanDeviceInfo> list = new CopyOnWriteArrayList<>(List.of(device));
        PDU request = new PDU();
        request.setType(PDU.GETNEXT);
        new StatusScanResponseListener(events, COOLDOWN, SNMP_TIMEOUT, list).onResponse(
                new ResponseEvent<UdpAddress>(new Snmp(), null, request, response, device));
    }
}
