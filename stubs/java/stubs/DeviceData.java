/*
 * Stand-in for a real SNMP device (tests and the example only, not part of the library):
 * the MIB values of one stand-in device, read from a device data file in stubs/devices/.
 *
 * Data file format, one OID per line:   <oid> <type> <value>
 *   blank lines and lines starting with '#' are ignored (no comments at the end of a value line)
 *   <oid>   numeric, e.g. 1.3.6.1.2.1.1.1.0 (a leading '.' is allowed)
 *   <type>  s  OCTET STRING, the rest of the line as UTF-8 text (may contain spaces, may be empty;
 *              spaces at its ends are dropped: use x for those)
 *           x  OCTET STRING as hex bytes: "83 56 83 83", "83568383" or "00:11:22:33:44:55" (may be empty)
 *           i  INTEGER              u  Unsigned32
 *           c  Counter32            C  Counter64
 *           g  Gauge32              t  TimeTicks (hundredths of a second)
 *           o  OBJECT IDENTIFIER    a  IpAddress (dotted)
 * Lines may come in any order; GETNEXT follows OID (lexicographic) order. Each OID appears once.
 */
package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UnsignedInteger32;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

/** The OID table of one stand-in device; thread-safe, so values can be changed while the agent answers. */
public class DeviceData {

    /** OID order of snmp4j's OID.compareTo is the lexicographic SNMP order GETNEXT needs. */
    private final TreeMap<OID, Variable> values = new TreeMap<>();

    /** Reads a device data file (UTF-8). */
    public static DeviceData load(Path file) throws IOException {
        return parse(Files.readAllLines(file, StandardCharsets.UTF_8), file.toString());
    }

    /** Parses the lines of a device data file; {@code source} only names it in error messages. */
    public static DeviceData parse(List<String> lines, String source) {
        DeviceData data = new DeviceData();
        for (int n = 0; n < lines.size(); n++) {
            String line = lines.get(n).strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+", 3);
            try {
                if (parts.length < 2) {
                    throw new IllegalArgumentException("expected '<oid> <type> <value>'");
                }
                OID oid = parseOid(parts[0]);
                if (data.values.containsKey(oid)) {
                    throw new IllegalArgumentException("OID " + oid + " given twice");
                }
                data.values.put(oid, value(parts[1], parts.length > 2 ? parts[2] : ""));
            } catch (RuntimeException e) {
                throw new IllegalArgumentException(source + ":" + (n + 1) + ": " + e.getMessage() + ": " + line, e);
            }
        }
        return data;
    }

    /** Makes a value from a type letter and its text, as in a data file line. */
    public static Variable value(String type, String text) {
        switch (type) {
            case "s": return new OctetString(text.getBytes(StandardCharsets.UTF_8));
            case "x": return new OctetString(hex(text));
            case "i": return new Integer32(Integer.parseInt(text.strip()));
            case "u": return new UnsignedInteger32(Long.parseLong(text.strip()));
            case "c": return new Counter32(Long.parseLong(text.strip()));
            case "C": return new Counter64(Long.parseUnsignedLong(text.strip()));
            case "g": return new Gauge32(Long.parseLong(text.strip()));
            case "t": return new TimeTicks(Long.parseLong(text.strip()));
            case "o": return parseOid(text.strip());
            case "a": return ipAddress(text.strip());
            default: throw new IllegalArgumentException("unknown type '" + type + "'");
        }
    }

    /** The value of exactly this OID, or null. */
    public synchronized Variable get(OID oid) {
        return values.get(oid);
    }

    /** The first OID after {@code oid} with its value, or null past the last one. */
    public synchronized VariableBinding next(OID oid) {
        Map.Entry<OID, Variable> e = values.higherEntry(oid);
        return e == null ? null : new VariableBinding(e.getKey(), e.getValue());
    }

    /** Sets (adds or replaces) one value. */
    public synchronized void set(OID oid, Variable value) {
        values.put(oid, value);
    }

    /** Sets one value given as in a data file line, e.g. set("1.3.6.1.2.1.25.3.5.1.1.1", "i", "4"). */
    public void set(String oid, String type, String text) {
        set(parseOid(oid), value(type, text));
    }

    /** Removes one OID (a later GET answers noSuchName / noSuchObject). */
    public synchronized void remove(String oid) {
        values.remove(parseOid(oid));
    }

    public synchronized int size() {
        return values.size();
    }

    private static OID parseOid(String text) {
        String s = text.startsWith(".") ? text.substring(1) : text;
        if (!s.matches("\\d+(\\.\\d+)+")) {
            throw new IllegalArgumentException("bad OID '" + text + "'");
        }
        return new OID(s);
    }

    /** Dotted IPv4 only: snmp4j's IpAddress(String) would resolve a host name. */
    private static IpAddress ipAddress(String text) {
        if (!text.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            throw new IllegalArgumentException("bad IpAddress '" + text + "'");
        }
        return new IpAddress(text);
    }

    private static byte[] hex(String text) {
        String digits = text.replaceAll("[\\s:]", "");
        if (digits.length() % 2 != 0 || !digits.matches("[0-9A-Fa-f]*")) {
            throw new IllegalArgumentException("bad hex '" + text + "'");
        }
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
