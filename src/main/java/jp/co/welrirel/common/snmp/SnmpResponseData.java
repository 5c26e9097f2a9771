/*
 * Read-only view of one variable binding of an SNMP response, exposing its OID, value text, BER
 * syntax and, for octet strings, the raw bytes.
 */
package jp.co.welrirel.common.snmp;

import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

/**
 * SNMP応答データ（VariableBinding 1件分）
 */
public class SnmpResponseData {

	private final VariableBinding vb;

	public SnmpResponseData(VariableBinding vb) {
		this.vb = vb;
	}

	/**
	 * @return 応答のOID（GetNextでは次のOID）
	 */
	public OID getOid() {
		return vb.getOid();
	}

	/**
	 * @return 値の文字列表現
	 */
	public String getValue() {
		return vb.getVariable().toString();
	}

	/**
	 * @return BERの型（4: OCTET STRING）
	 */
	public int getSyntax() {
		return vb.getSyntax();
	}

	/**
	 * @return OCTET STRINGの生データ、それ以外はnull
	 */
	public byte[] getByteAray() {
		Variable variable = vb.getVariable();
		if (variable instanceof OctetString) {
			return ((OctetString) variable).getValue();
		}
		// Integers, OIDs and every other non-octet type give null, so callers must check for it.
		return null;
	}
}
