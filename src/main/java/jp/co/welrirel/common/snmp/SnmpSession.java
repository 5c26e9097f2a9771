/*
 * Owns one SNMP4J engine bound to a UDP port and sends asynchronous Get and GetNext requests
 * through it, handing each response or timeout to the caller's ResponseListener with the caller's
 * handle. snmpListen must come first: it builds the transport, a per-session USM and a dispatcher
 * for v1, v2c and v3. Every send goes through getSnmp, which throws until then. For v3 settings
 * the user is put into this session's USM before the scoped PDU is built. close shuts the engine
 * down.
 */
package jp.co.welrirel.common.snmp;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.event.ResponseListener;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.SecurityProtocols.SecurityProtocolSet;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.security.UsmUserEntry;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.transport.TransportListener;

/**
 * SNMPセッション
 * Every request is asynchronous: it is sent and the listener is called with the response or the
 * timeout. The socket is made by snmpListen(); each session has its own USM.
 */
public class SnmpSession implements Closeable {
	private static final Logger log = LoggerFactory.getLogger(SnmpSession.class);

	private final int srcPort;
	/**
	 * Null unless the listener constructor was used.
	 */
	private final TransportListener transportListener;

	/**
	 * Set only after listen() returns, so a failed start leaves the session unstarted and able to
	 * retry.
	 */
	private Snmp snmp;
	/**
	 * Created in snmpListen; send locks on it while checking and replacing a user.
	 */
	private USM usm;

	public SnmpSession() {
		// Port 0 lets the system choose a free source port.
		this(0);
	}

	/**
	 * @param srcPort 送信元ポート（0は任意）
	 */
	public SnmpSession(int srcPort) {
		this.srcPort = srcPort;
		this.transportListener = null;
	}

	/**
	 * @param transportListener 受信した全データグラムを通知するリスナー
	 */
	public SnmpSession(TransportListener transportListener) {
		// This form always binds a system-chosen port.
		this.srcPort = 0;
		this.transportListener = transportListener;
	}

	/**
	 * 受信を開始する。受信中の場合は何もしない。
	 */
	public synchronized void snmpListen() throws IOException, SnmpSessionException {
		// Repeated calls keep the first engine and its USM.
		if (snmp != null) {
			return;
		}
		// Registers the auth and priv protocols on the process-wide SecurityProtocols instance,
		// which every session shares.
		SecurityProtocols.getInstance().addPredefinedProtocolSet(SecurityProtocolSet.maxCompatibility);

		// Listens on all local interfaces; a srcPort already in use makes this throw IOException.
		DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress("0.0.0.0/" + srcPort));
		if (transportListener != null) {
			transport.addTransportListener(transportListener);
		}
		// Each session gets a fresh local engine ID, with engine boots starting at 0.
		usm = new USM(SecurityProtocols.getInstance(), new OctetString(MPv3.createLocalEngineID()), 0);
		MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
		dispatcher.addMessageProcessingModel(new MPv1());
		dispatcher.addMessageProcessingModel(new MPv2c());
		dispatcher.addMessageProcessingModel(new MPv3(usm));
		Snmp newSnmp = new Snmp(dispatcher, transport);
		// listen() starts receiving; responses reach the listeners from the transport's thread.
		newSnmp.listen();
		snmp = newSnmp;
	}

	/**
	 * SNMP Getリクエスト
	 */
	public <A extends Address> void snmpGet(SnmpCommSetting<A> commSetting, List<OID> oids, Object userHandle,
			ResponseListener listener) throws IOException, SnmpSessionException {
		send(PDU.GET, commSetting, oids, userHandle, listener);
	}

	/**
	 * SNMP GetNextリクエスト
	 */
	public <A extends Address> void snmpGetNext(SnmpCommSetting<A> commSetting, List<OID> oids, Object userHandle,
			ResponseListener listener) throws IOException, SnmpSessionException {
		send(PDU.GETNEXT, commSetting, oids, userHandle, listener);
	}

	/**
	 * 探索用のプリスキャン要求（GetNext）
	 */
	public <A extends Address> void snmpPreScanRequest(SnmpCommSetting<A> commSetting, List<OID> oids,
			Object userHandle, ResponseListener listener) throws IOException, SnmpSessionException {
		// Sends exactly what snmpGetNext sends.
		send(PDU.GETNEXT, commSetting, oids, userHandle, listener);
	}

	/**
	 * 作成済みPDUの送信
	 */
	public <A extends Address> void snmpSend(PDU pdu, Target<A> target, Object userHandle, ResponseListener listener)
			throws IOException, SnmpSessionException {
		// No USM user is registered here, so for v3 the user must already be in this session's
		// USM.
		getSnmp().send(pdu, target, userHandle, listener);
	}

	private <A extends Address> void send(int type, SnmpCommSetting<A> commSetting, List<OID> oids, Object userHandle,
			ResponseListener listener) throws IOException, SnmpSessionException {
		Snmp session = getSnmp();
		PDU pdu;
		if (commSetting instanceof SnmpV3CommSetting) {
			SnmpV3CommSetting<A> v3Setting = (SnmpV3CommSetting<A>) commSetting;
			UsmUser user = v3Setting.getUsmUser();
			synchronized (usm) {
				UsmUserEntry known = usm.getUserTable().getUser(user.getSecurityName());
				// The user is replaced when absent or when any setting differs, for example a
				// changed auth key; an identical user is kept as it is.
				if (known == null || !user.equals(known.getUsmUser())) {
					// keys already localized for an engine would otherwise keep the old passphrases
					usm.removeAllUsers(user.getSecurityName());
					usm.addUser(user);
				}
			}
			ScopedPDU scopedPdu = new ScopedPDU();
			// Without a context name the PDU keeps the default empty context.
			if (v3Setting.getContextName() != null) {
				scopedPdu.setContextName(new OctetString(v3Setting.getContextName()));
			}
			pdu = scopedPdu;
		} else {
			pdu = new PDU();
		}
		pdu.setType(type);
		for (OID oid : oids) {
			// Each OID goes out with a null value, as Get and GetNext requests carry no values.
			pdu.add(new VariableBinding(oid));
		}
		// Returns once the request is sent; the listener runs later and receives userHandle.
		session.send(pdu, commSetting.getTarget(), userHandle, listener);
	}

	private synchronized Snmp getSnmp() throws SnmpSessionException {
		if (snmp == null) {
			// Thrown for every send before snmpListen.
			throw new SnmpSessionException("SnmpSession is not listening.");
		}
		return snmp;
	}

	/**
	 * USMユーザーテーブルをデバッグログに出力する
	 */
	public void printUsmUserTable() {
		// Before snmpListen there is no table to print.
		if (usm == null) {
			return;
		}
		for (UsmUserEntry entry : usm.getUserTable().getUserEntries()) {
			log.debug("USM user: " + entry);
		}
	}

	@Override
	public void close() throws IOException {
		// Closing before listening does nothing; snmp keeps the closed engine, so a later
		// snmpListen returns at once without reopening.
		if (snmp != null) {
			snmp.close();
		}
	}
}
