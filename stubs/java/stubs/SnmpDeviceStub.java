/*
 * Stand-in for a real SNMP device (a printer / MFP), for the tests and the example only; not part of
 * the library. A plain SNMP agent on snmp4j that answers GET and GETNEXT (not SET or GETBULK) from a
 * device data file (format: see DeviceData), over SNMP v1/v2c (community) and v3 (USM user,
 * authNoPriv or authPriv), on UDP port 161 of one loopback address.
 *
 * Addresses (all sockets set SO_REUSEADDR, so several stubs share port 161 on Linux):
 *   127.0.0.x  answers unicast requests to 127.0.0.x only.
 *              With answerBroadcasts it also binds 127.255.255.255:161 and answers requests broadcast
 *              there from its own 127.0.0.x:161, as a real device on a LAN does. Every such stub
 *              gets each broadcast.
 *   0.0.0.0    receives the broadcasts to 127.255.255.255, and also every unicast request to a
 *              127.0.0.x:161 that no other stub is bound to (so the requests of a stopped 127.0.0.x
 *              stub reach it and get answers!). Its answers come from 127.0.0.1:161.
 *
 * SNMP v3: the stub is the authoritative engine (engine id from its address, see getEngineId()).
 * Requests with an unknown/empty engine id get snmp4j's usmStatsUnknownEngineIDs report (manager-side
 * engine discovery), then a notInTimeWindow report for time sync. Wrong keys get no data: a
 * usmStatsWrongDigests report (wrong auth key) or no answer (wrong privacy key or protocol).
 * Requests below the user's security level and unknown users get no data. The context name is
 * checked only if setContextName was called (a different one gets a snmpUnknownContexts report);
 * by default any context is accepted.
 *
 * Java:  SnmpDeviceStub d = new SnmpDeviceStub("127.0.0.2", Path.of("stubs/devices/generic.txt"))
 *                .addV3User("user", "MD5", "authpass", "DES", "privpass").start();
 *        d.set("1.3.6.1.2.1.25.3.5.1.1.1", "i", "4");  ...  d.stop();
 * Command line (runs until killed):
 *   java -cp snmp4j-3.9.7.jar:CLASSES stubs.SnmpDeviceStub [--community C]
 *        [--v3 user:MD5|SHA:authpass[:DES|AES:privpass]] [--context NAME] ADDRESS[+broadcast]=DATAFILE ...
 */
package stubs;

import java.io.IOException;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.TransportStateReference;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.SecurityProtocols.SecurityProtocolSet;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/** One stand-in SNMP device on {@code address}:161 (or another port), answering from a {@link DeviceData}. */
public class SnmpDeviceStub implements CommandResponder, AutoCloseable {

    static {
        // snmp4j 3.x leaves MD5 and DES out by default; old printers use them.
        SecurityProtocols.getInstance().addPredefinedProtocolSet(SecurityProtocolSet.maxCompatibility);
    }

    private static final String BROADCAST = "127.255.255.255";
    private static final OID SNMP_UNKNOWN_CONTEXTS = new OID("1.3.6.1.6.3.12.1.5.0");

    private final String address;
    private final int port;
    private final DeviceData data;
    private final OctetString engineId;
    private final List<UsmUser> users = new ArrayList<>();
    private final Map<OctetString, Integer> userLevels = new HashMap<>();
    private boolean answerBroadcasts;
    private String community = "public";
    private String contextName;      // null: any context accepted
    private int engineBoots;
    private int unknownContexts;
    private volatile Snmp snmp;

    public SnmpDeviceStub(String address, int port, DeviceData data) {
        this.address = address;
        this.port = port;
        this.data = data;
        this.engineId = new OctetString(MPv3.createLocalEngineID(new OctetString("stub-" + address)));
    }

    public SnmpDeviceStub(String address, DeviceData data) {
        this(address, 161, data);
    }

    public SnmpDeviceStub(String address, Path dataFile) throws IOException {
        this(address, 161, DeviceData.load(dataFile));
    }

    /** v1/v2c community (default "public"); other communities get no answer. */
    public SnmpDeviceStub setCommunity(String community) {
        this.community = community;
        return this;
    }

    /**
     * Adds a v3 user (before start()). authProtocol "MD5" or "SHA"; privProtocol "DES", "AES" (AES-128)
     * or null for authNoPriv. Requests below the user's level (e.g. noAuthNoPriv) get no answer.
     */
    public SnmpDeviceStub addV3User(String name, String authProtocol, String authPass,
                                    String privProtocol, String privPass) {
        OID auth = switch (authProtocol) {
            case "MD5" -> AuthMD5.ID;
            case "SHA", "SHA-1" -> AuthSHA.ID;
            default -> throw new IllegalArgumentException("auth protocol " + authProtocol);
        };
        OID priv = privProtocol == null ? null : switch (privProtocol) {
            case "DES" -> PrivDES.ID;
            case "AES", "AES128", "usmAesCfb128Protocol" -> PrivAES128.ID;
            default -> throw new IllegalArgumentException("priv protocol " + privProtocol);
        };
        OctetString securityName = new OctetString(name);
        users.add(new UsmUser(securityName, auth, new OctetString(authPass),
                priv, priv == null ? null : new OctetString(privPass)));
        userLevels.put(securityName, priv == null ? SecurityLevel.AUTH_NOPRIV : SecurityLevel.AUTH_PRIV);
        return this;
    }

    /** Requires this v3 context name (default: none required, any is accepted). */
    public SnmpDeviceStub setContextName(String contextName) {
        this.contextName = contextName;
        return this;
    }

    /** Also answer requests broadcast to 127.255.255.255 (from this stub's own address); before start(). */
    public SnmpDeviceStub setAnswerBroadcasts(boolean answerBroadcasts) {
        this.answerBroadcasts = answerBroadcasts;
        return this;
    }

    /** Binds the port(s) and starts answering. After stop() it can start again (engineBoots + 1). */
    public synchronized SnmpDeviceStub start() throws IOException {
        if (snmp != null) {
            return this;
        }
        engineBoots++;
        USM usm = new USM(SecurityProtocols.getInstance(), engineId, engineBoots);
        for (UsmUser user : users) {
            usm.addUser(user, engineId);            // keys localized to this (authoritative) engine
        }
        MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
        dispatcher.addMessageProcessingModel(new MPv1());
        dispatcher.addMessageProcessingModel(new MPv2c());
        dispatcher.addMessageProcessingModel(new MPv3(usm));   // its own USM: no global SecurityModels
        ReuseUdpTransport unicast = new ReuseUdpTransport(new UdpAddress(address + "/" + port), null);
        Snmp s = new Snmp(dispatcher, unicast);
        if (answerBroadcasts) {
            s.addTransportMapping(new ReuseUdpTransport(new UdpAddress(BROADCAST + "/" + port), unicast));
        }
        s.addCommandResponder(this);
        s.listen();
        snmp = s;
        return this;
    }

    /** Stops answering and closes the port(s): the device is offline (requests time out). */
    public synchronized void stop() throws IOException {
        Snmp s = snmp;
        snmp = null;
        if (s != null) {
            s.close();
        }
    }

    @Override
    public void close() throws IOException {
        stop();
    }

    public boolean isRunning() {
        return snmp != null;
    }

    /** Changes a value while running, as in a data file line: set("1.3.6.1.2.1.25.3.5.1.1.1", "i", "4"). */
    public void set(String oid, String type, String value) {
        data.set(oid, type, value);
    }

    public DeviceData getData() {
        return data;
    }

    /** The authoritative engine id: 80 00 13 70 04 "stub-" + address. */
    public OctetString getEngineId() {
        return engineId;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public <A extends Address> void processPdu(CommandResponderEvent<A> event) {
        PDU request = event.getPDU();
        if (snmp == null || request == null
                || (request.getType() != PDU.GET && request.getType() != PDU.GETNEXT)) {
            return;                                  // SET, GETBULK, traps, ...: not answered
        }
        boolean v1 = event.getMessageProcessingModel() == MPv1.ID;
        PDU response = (PDU) request.clone();       // keeps request id, v3 context engine id / name
        response.setType(PDU.RESPONSE);
        if (event.getMessageProcessingModel() == MPv3.ID) {
            Integer level = userLevels.get(new OctetString(event.getSecurityName()));
            if (level == null || event.getSecurityLevel() < level) {
                return;
            }
            if (contextName != null && !contextName.equals(((ScopedPDU) request).getContextName().toString())) {
                response.setType(PDU.REPORT);
                response.setVariableBindings(List.of(
                        new VariableBinding(SNMP_UNKNOWN_CONTEXTS, new Counter32(++unknownContexts))));
                reply(event, response);
                return;
            }
        } else if (!community.equals(new String(event.getSecurityName(), StandardCharsets.ISO_8859_1))) {
            return;
        }
        List<VariableBinding> answers = new ArrayList<>();
        for (VariableBinding vb : request.getVariableBindings()) {
            VariableBinding answer;
            if (request.getType() == PDU.GET) {
                Variable value = data.get(vb.getOid());
                answer = new VariableBinding(vb.getOid(), value != null ? value : Null.noSuchObject);
            } else {
                VariableBinding next = data.next(vb.getOid());
                answer = next != null ? next : new VariableBinding(vb.getOid(), Null.endOfMibView);
            }
            if (v1 && answer.getVariable().isException()) {
                // v1 has no exception values: noSuchName, index of the first failing varbind, request's varbinds
                response.setErrorStatus(PDU.noSuchName);
                response.setErrorIndex(answers.size() + 1);
                answers = new ArrayList<>(request.getVariableBindings());
                break;
            }
            answers.add(answer);
        }
        response.setVariableBindings(answers);
        reply(event, response);
    }

    private <A extends Address> void reply(CommandResponderEvent<A> event, PDU response) {
        try {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(),
                    event.getSecurityModel(), event.getSecurityName(), event.getSecurityLevel(), response,
                    event.getMaxSizeResponsePDU(), event.getStateReference(), new StatusInformation());
            event.setProcessed(true);
        } catch (MessageException e) {
            System.err.println("stub " + address + ": cannot answer: " + e.getMessage());
        }
    }

    /**
     * UDP transport bound with SO_REUSEADDR that never silently re-binds without it after close; a
     * broadcast receiver sends its answers through the device's unicast transport (source 127.0.0.x).
     */
    private static class ReuseUdpTransport extends DefaultUdpTransportMapping {
        private final DefaultUdpTransportMapping replyVia;

        ReuseUdpTransport(UdpAddress bindAddress, DefaultUdpTransportMapping replyVia) throws SocketException {
            super(bindAddress, true);
            this.replyVia = replyVia;
        }

        @Override
        public void sendMessage(UdpAddress target, byte[] message, TransportStateReference ref,
                                long timeoutMillis, int maxRetries) throws IOException {
            if (replyVia != null) {
                replyVia.sendMessage(target, message, ref, timeoutMillis, maxRetries);
            } else {
                super.sendMessage(target, message, ref, timeoutMillis, maxRetries);
            }
        }

        @Override
        protected synchronized java.net.DatagramSocket ensureSocket() throws SocketException {
            if (socket == null) {
                throw new SocketException("stub transport closed");
            }
            return socket;
        }

        @Override
        protected java.net.DatagramSocket renewSocketAfterException(SocketException e,
                                                                    java.net.DatagramSocket failed) {
            return null;                             // stop listening instead
        }
    }

    /** Command line: see the top of this file. Several devices in one process; runs until killed. */
    public static void main(String[] args) throws Exception {
        String community = "public";
        String v3 = null;
        String context = null;
        List<SnmpDeviceStub> stubs = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--community" -> community = args[++i];
                case "--v3" -> v3 = args[++i];
                case "--context" -> context = args[++i];
                default -> {
                    String[] kv = args[i].split("=", 2);
                    if (kv.length != 2) {
                        System.err.println("usage: SnmpDeviceStub [--community C] "
                                + "[--v3 user:MD5|SHA:authpass[:DES|AES:privpass]] [--context NAME] "
                                + "ADDRESS[+broadcast]=DATAFILE ...");
                        System.exit(2);
                    }
                    boolean broadcast = kv[0].endsWith("+broadcast");
                    String addr = broadcast ? kv[0].substring(0, kv[0].length() - "+broadcast".length()) : kv[0];
                    stubs.add(new SnmpDeviceStub(addr, Path.of(kv[1])).setAnswerBroadcasts(broadcast));
                }
            }
        }
        for (SnmpDeviceStub stub : stubs) {
            stub.setCommunity(community).setContextName(context);
            if (v3 != null) {
                String[] u = v3.split(":", 5);
                stub.addV3User(u[0], u[1], u[2], u.length > 3 ? u[3] : null, u.length > 4 ? u[4] : null);
            }
            stub.start();
            System.out.println("stub " + stub.getAddress() + ":" + stub.port + " engine " + stub.getEngineId().toHexString()
                    + " (" + stub.getData().size() + " OIDs)" + (stub.answerBroadcasts ? " +broadcast" : ""));
        }
        Thread.currentThread().join();               // until killed
    }
}
