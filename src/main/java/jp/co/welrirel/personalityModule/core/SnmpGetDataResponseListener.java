/*
 * Response listener for a single SNMP get. It passes the result and data to the owning property
 * through retResponce, and when that returns true it releases the property's snmpSignal latch so
 * that a thread waiting in prepare can continue.
 */
package jp.co.welrirel.personalityModule.core;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpResponseData;
import jp.co.welrirel.common.snmp.SnmpResponseListener;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class SnmpGetDataResponseListener extends SnmpResponseListener {

	private final IMfpSnmpProperty mfpSnmpProperty;


	public SnmpGetDataResponseListener(IMfpSnmpProperty mfpSnmpProperty) {
		super(SnmpDefinition.ListenerType.Unicast);

		this.mfpSnmpProperty = mfpSnmpProperty;
	}

	@Override
	protected void onResponseCustom(int result, String peerAddress,
			Object userObject, List<SnmpResponseData> responseDataList) {

		if (mfpSnmpProperty.retResponce(result, responseDataList)) {
			// The latch is null once prepare has stopped waiting, so it is read once. The cast
			// requires the property to be an MfpSnmpProperty.
			CountDownLatch signal = ((MfpSnmpProperty) mfpSnmpProperty).snmpSignal;
			if (signal != null) {

				if (log.isDebugEnabled()) {
					// The size check keeps the log from reading the first entry of an empty list;
					// when there is no peer address, only a placeholder is logged.
					if (peerAddress != null && responseDataList.size() > 0) {
						log.debug("SnmpGetDataResponseListener countDown() : " + "IP:" + peerAddress + ", OID:" + responseDataList.get(0).getOid() + ", value:" + responseDataList.get(0).getValue());
					} else {
						log.debug("SnmpGetDataResponseListener countDown() : " + "IP:null");
					}
				}

				// 待ち合わせの解除
				signal.countDown();
			}
		}
	}

}
