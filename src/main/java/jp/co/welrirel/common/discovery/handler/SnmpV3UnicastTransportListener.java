/*
 * Answers each incoming SNMP message by sending a unicast SNMPv3 GETNEXT for the discovery OIDs
 * back to the sender's IP, skipping any IP already in the shared detected list. processMessage
 * strips the port from the source address, and isDetectedTarget both checks and records the IP.
 * Only for a new IP does sendUnicast copy the SNMPv3 credentials and limits into a fresh comm
 * setting and send it through the shared session, with the response listener as callback. The
 * TargetListCache is shared with other senders: a permit is taken and the target counted before
 * each send, and both are undone if the send throws.
 */
package jp.co.welrirel.common.discovery.handler;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.common.snmp.SnmpSessionException;
import jp.co.welrirel.common.snmp.SnmpV3CommSetting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.TransportMapping;
import org.snmp4j.TransportStateReference;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.TransportListener;

/**
 * SNMP Unicast用TransportListener
 *
 */
public class SnmpV3UnicastTransportListener implements TransportListener {
	private static final Logger log = LoggerFactory.getLogger(SnmpV3UnicastTransportListener.class);
	private final SnmpSession snmpSession;
	private final SnmpV3UnicastResponseListener responseListener;
	private final SnmpV3Setting snmpV3Setting;
	private final TargetListCache<UdpAddress> targetList;
	private final List<Address> unicastDetectedList;

	public SnmpV3UnicastTransportListener(SnmpSession snmpSession,
			SnmpV3UnicastResponseListener responseListener, SnmpV3Setting snmpV3Setting,
			TargetListCache<UdpAddress> targetList, List<Address> unicastDetectedList) {
		this.snmpSession = snmpSession;
		this.responseListener = responseListener;
		this.snmpV3Setting = snmpV3Setting;
		this.targetList = targetList;
		this.unicastDetectedList = unicastDetectedList;
	}

	/**
	 * メッセージ処理
	 * @param sourceTransport  受信したマッピング
	 * @param incomingAddress  送信元のアドレス
	 * @param wholeMessage     受信データ
	 * @param tmStateReference トランスポート状態
	 */
	@Override
	public <A extends Address> void processMessage(TransportMapping<? super A> sourceTransport, A incomingAddress,
			ByteBuffer wholeMessage, TransportStateReference tmStateReference) {
		String[] ipAddr = incomingAddress.toString().split("/");

		// The check also records the IP, so a second message from the same host takes the else
		// branch even if it came from another port.
		if (!isDetectedTarget(ipAddr[0])) {
			sendUnicast(ipAddr[0]);
		} else {
			log.info("already detected. address[" + incomingAddress + "]");
		}
	}

	/**
	 * Unicastで送信する
	 * @param targetAddress 送信先アドレス
	 */
	private void sendUnicast(String targetAddress) {
		log.info("receive response. send to address[" + targetAddress + "].");
		// A new setting is built per send because its identity is what TargetListCache matches on
		// in removeTarget.
		SnmpV3CommSetting<UdpAddress> commSetting = new SnmpV3CommSetting<>();

		commSetting.setContextName(snmpV3Setting.getContextName());
		commSetting.setUserName(snmpV3Setting.getUserName());
		commSetting.setSecurityAuthType(snmpV3Setting.getSecurityAuthType());
		commSetting.setSecurityAuthKey(snmpV3Setting.getSecurityAuthKey());
		commSetting.setSecurityPrivType(snmpV3Setting.getSecurityPrivType());
		commSetting.setSecurityPrivKey(snmpV3Setting.getSecurityPrivKey());
		commSetting.setTimeout(snmpV3Setting.getTimeout());
		commSetting.setRetries(snmpV3Setting.getRetries());

		// setAddress appends port 161, so the request goes to the standard SNMP port whatever port
		// the message came from.
		commSetting.setAddress(targetAddress);

		try {
			// Counting before sending keeps awaitTermination waiting for this request; on failure
			// removeTarget undoes the count and releases the send permit taken here.
			targetList.getSemaphore();
			targetList.addTarget(commSetting);
			// Passing the setting itself as user handle lets the response side hand the same
			// instance back to removeTarget.
			Object userHandle = commSetting;
			snmpSession.snmpGetNext(commSetting, SnmpDefinition.DiscoveryOids, userHandle, responseListener);
		} catch (IOException e) {
			log.warn("snmpGetNext error address:" + targetAddress, e);
			targetList.removeTarget(commSetting);
		} catch (SnmpSessionException e) {
			log.error("snmpGetNext error address:" + targetAddress, e);
			targetList.removeTarget(commSetting);
		} catch (InterruptedException e) {
			log.warn("getSemaphore() is interrupted.");
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * 検知済みアドレスか判定し、未検知なら検知済みリストに登録する
	 * @param peerAddress 送信元アドレス
	 * @return 検知済みの場合true
	 */
	private boolean isDetectedTarget(String peerAddress) {
		// The caller already passes the bare IP, so the split leaves it whole in target[0].
		String[] target = peerAddress.split("/");
		IpAddress address = new IpAddress(target[0]);

		// IpAddress compares by address value, so a fresh instance still matches an entry recorded
		// earlier.
		if (unicastDetectedList.contains(address)) {
			// 検知済みIPアドレス
			return true;
		}

		unicastDetectedList.add(address);
		return false;
	}
}
