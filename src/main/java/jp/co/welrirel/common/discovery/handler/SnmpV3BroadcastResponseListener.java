/*
 * Handles responses to the broadcast requests only to detect the end of the final round. Every
 * discovered host is handled by the transport listener instead.
 */
package jp.co.welrirel.common.discovery.handler;

import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.event.ResponseListener;
import org.snmp4j.smi.Address;

/**
 * for Broadcast response.
 *
 */
public class SnmpV3BroadcastResponseListener implements ResponseListener {

    private static final Logger log = LoggerFactory.getLogger(SnmpV3BroadcastResponseListener.class);

    private final CountDownLatch latch;

    /**
     * Constructor.
     *
     * @param latch CountDownLatch
     */
    public SnmpV3BroadcastResponseListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public <A extends Address> void onResponse(ResponseEvent<A> event) {

        PDU resPDU = event.getResponse();

        // A null response PDU means no reply arrived. The request is cancelled on the Snmp source,
        // and the latch is counted down only when the event carries the final-round user object.
        if (resPDU == null) {
            ((Snmp) event.getSource()).cancel(event.getRequest(), this);
            log.info("[Discover] PDU is null.");
            if (event.getUserObject() != null) {
                this.latch.countDown();
                log.info("[Discover] Broadcast send complete. latch countdown.");
            }
        } else if (resPDU.getType() == -88) {
            log.warn("[Discover] Receive SNMP report.");
            if (event.getUserObject() != null) {
                this.latch.countDown();
                log.info("[Discover] Broadcast send complete. latch countdown.");
            }
        }
    }
}
