/*
 * Performs an SNMP walk one step at a time: each successful response whose OID still lies under
 * rootOid is stored in walkDataList and followed by a getNext request for that OID, and this same
 * listener handles the reply. The walk ends when a reply leaves the subtree, a request fails, or a
 * non-zero result arrives. At that point all collected data goes to the property through
 * retResponce, and its snmpSignal latch is counted down if it is still present.
 */
package jp.co.welrirel.personalityModule.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import jp.co.welrirel.common.snmp.SnmpCommSetting;
import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpResponseData;
import jp.co.welrirel.common.snmp.SnmpResponseListener;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.common.snmp.SnmpSessionException;

import lombok.extern.slf4j.Slf4j;

import org.snmp4j.smi.Address;
import org.snmp4j.smi.OID;

@Slf4j
public class SnmpWalkResponseListener extends SnmpResponseListener {

	private final SnmpSession snmpSession;

	private final SnmpCommSetting<Address> commSetting;

	private final OID rootOid;

	private final IMfpSnmpProperty mfpSnmpProperty;


	private final List<SnmpResponseData> walkDataList = new ArrayList<>();

	public SnmpWalkResponseListener(
			SnmpSession snmpSession, SnmpCommSetting<Address> commSetting,
			OID rootOid, IMfpSnmpProperty mfpSnmpProperty) {

		super(SnmpDefinition.ListenerType.Unicast);

		this.snmpSession = snmpSession;
		this.commSetting = commSetting;
		this.rootOid = rootOid;

		this.mfpSnmpProperty = mfpSnmpProperty;
	}

	@Override
	protected void onResponseCustom(int result, String peerAddress,
			Object userObject, List<SnmpResponseData> responseDataList) {
		boolean isEnd = false;

		if (result == 0) {

			// Only the first entry is used, because each getNext asks for a single OID.
			final SnmpResponseData responseData = responseDataList.get(0);
			OID currentOid = responseData.getOid();

			if (isSubTree(rootOid, currentOid)) {

				final List<OID> reqOids = new ArrayList<>(Arrays.asList(currentOid));

				walkDataList.add(responseData);

				try {
					snmpSession.snmpGetNext(commSetting, reqOids, null, this);
				}
				catch (IOException | SnmpSessionException e) {
					log.error("snmpGetNext error.", e);

					// A failed follow-up request discards the partial walk, so the property
					// receives an empty list with a zero result.
					walkDataList.clear();
					isEnd = true;
				}

			}
			else {
				log.debug("SnmpWalk is out of sub tree! [" + currentOid + " -> " + responseDataList.get(0).getValue() + "]");
				isEnd = true;
			}

		}
		else {
			log.info("SnmpWalk no response or etc. result[" + result + "], IP[" + peerAddress + "]");
			isEnd = true;
		}

		if (isEnd) {
			if (mfpSnmpProperty.retResponce(result, walkDataList)) {
				CountDownLatch signal = ((MfpSnmpProperty) mfpSnmpProperty).snmpSignal;
				if (signal != null) {
					log.debug("SnmpWalk latch countdown.");
					signal.countDown();
				}
			}
		}
	}

	private boolean isSubTree(OID rootOID, OID currentOID) {
		boolean b = true;
		// leftMostCompare over the length of rootOID checks that currentOID starts with every
		// sub-identifier of rootOID; for example, root 1.3.6.1.2 matches 1.3.6.1.2.1.5 but not
		// 1.3.6.1.3.1.
		if (rootOID.leftMostCompare(rootOID.size(), currentOID) != 0) {
			b = false;
		}
		return b;
	}

}
