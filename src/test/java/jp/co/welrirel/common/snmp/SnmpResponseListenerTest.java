/*
 * Drives SnmpResponseListener.onResponse with hand-built ResponseEvents, then over a real
 * SnmpSession against SnmpDeviceStub devices, and checks what reaches onResponseCustom. Recorder
 * turns each callback into one string "result peer handle [oids]". The first test compares whole
 * strings and needs no network. The second sends one GETNEXT, sleeps a fixed second and compares
 * only the leading result token of each call.
 */
package jp.co.welrirel.common.snmp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;

import stubs.SnmpDeviceStub;

/** The result that every SNMP response listener of the library is handed, and when it cancels its request. */
class SnmpResponseListenerTest {

    /**
     * The last response case lists SERIAL before DESCR, so the expected OID list shows that the
     * data keeps the PDU's order.
     */
    private static final VariableBinding DESCR =
            new VariableBinding(new OID("1.3.6.1.2.1.25.3.2.1.3.1"), new OctetString("Printer"));
    private static final VariableBinding SERIAL =
            new VariableBinding(new OID("1.3.6.1.2.1.43.5.1.1.17.1"), new OctetString("SN-1"));

    /** Records each call: result, peer address, user handle and the OIDs of the response data. */
    private static class Recorder extends SnmpResponseListener {
        /**
         * Synchronized because callbacks from a live session may arrive on the session's own
         * threads rather than the test's.
         */
        final List<String> calls = Collections.synchronizedList(new ArrayList<>());

        Recorder(SnmpDefinition.ListenerType type) {
            super(type);
        }

        @Override
        protected void onResponseCustom(int result, String peerAddress, Object userHandle,
                List<SnmpResponseData> responseDataList) {
            calls.add(result + " " + peerAddress + " " + userHandle + " "
                    + responseDataList.stream().map(d -> d.getOid().toString()).toList());
        }
    }

    private static PDU pdu(int type, int errorStatus, VariableBinding... vbs) {
        PDU pdu = new PDU();
        pdu.setType(type);
        pdu.setErrorStatus(errorStatus);
        pdu.addAll(vbs);
        return pdu;
    }

    /**
     * A null response stands for no answer. In the report, error-status and exception cases the
     * data list is expected empty, even though each PDU holds DESCR.
     */
    static Stream<Arguments> responses() {
        return Stream.of(
                Arguments.of(null, "-3 null handle []"),
                Arguments.of(pdu(PDU.REPORT, 0, DESCR), "-2 127.0.0.10/161 handle []"),
                Arguments.of(pdu(PDU.RESPONSE, PDU.genErr, DESCR), "5 127.0.0.10/161 handle []"),
                Arguments.of(pdu(PDU.RESPONSE, 0, DESCR, new VariableBinding(SERIAL.getOid(), Null.endOfMibView)),
                        "2 127.0.0.10/161 handle []"),
                Arguments.of(pdu(PDU.RESPONSE, 0, SERIAL, DESCR),
                        "0 127.0.0.10/161 handle [1.3.6.1.2.1.43.5.1.1.17.1, 1.3.6.1.2.1.25.3.2.1.3.1]"));
    }

    /** No response -3; not a RESPONSE (a v3 report) -2; an error status as is; an exception value 2; else 0 with the data in order. */
    @ParameterizedTest(name = "{1}")
    @MethodSource("responses")
    void resultFromTheResponse(PDU response, String expected) throws Exception {
        Recorder listener = new Recorder(SnmpDefinition.ListenerType.Unicast);
        try (Snmp snmp = new Snmp()) {
            // No response goes with no peer, which gives the "null" in the first expected string.
            UdpAddress peer = response == null ? null : new UdpAddress("127.0.0.10/161");
            // The request is the same empty GETNEXT in every case, so only the response, peer and
            // handle differ between cases.
            listener.onResponse(new ResponseEvent<>(snmp, peer, pdu(PDU.GETNEXT, 0), response, "handle"));
        }
        assertEquals(List.of(expected), listener.calls);
    }

    /**
     * A unicast listener cancels on the response (else a timeout event follows); a broadcast one keeps
     * its request for more devices, and its timeout event comes last.
     */
    @ParameterizedTest(name = "{0}")
    @CsvSource({"Unicast, 127.0.0.41, '[0]'", "Broadcast, 127.255.255.255, '[0, 0, -3]'"})
    void unicastCancelsBroadcastWaits(SnmpDefinition.ListenerType type, String address, String results)
            throws Exception {
        Path generic = Path.of("stubs/devices/generic.txt");
        try (SnmpDeviceStub any = new SnmpDeviceStub("0.0.0.0", generic).start();
                SnmpDeviceStub device = new SnmpDeviceStub("127.0.0.41", generic).setAnswerBroadcasts(true).start();
                SnmpSession session = new SnmpSession()) {
            session.snmpListen();
            SnmpV1CommSetting<UdpAddress> setting = new SnmpV1CommSetting<>();
            setting.setGetCommunity("public");
            // A 500 ms timeout ends within the 1000 ms sleep, so a broadcast listener's timeout
            // callback is already recorded when the assertion runs.
            setting.setTimeout(500);
            setting.setAddress(address);
            Recorder listener = new Recorder(type);

            session.snmpGetNext(setting, SnmpDefinition.DiscoveryOids, null, listener);
            Thread.sleep(1000);

            // Only result codes are compared, because the order in which the two devices answer
            // the broadcast is not fixed; both give 0, so their order doesn't matter.
            assertEquals(results, listener.calls.stream().map(c -> c.split(" ")[0]).toList().toString());
        }
    }
}
