/*
 * Runs an SNMPv3 unicast pre-scan over the configured address list on its own thread. For each
 * address not in the ignore list, it builds a per-target communication setting from SnmpV3Setting
 * and registers it in a local pending-target cache. It then sends a pre-scan request through a
 * dedicated session, whose transport listener gets the main session, the full response listener
 * and a synchronized detected-address list. The inline callback removes each target from the
 * pending cache when the target answers or times out, and reports a timeout as result -3 unless
 * the host is already detected. After all requests are sent, the cache is closed and awaited
 * before try-with-resources closes the dedicated session.
 */
package jp.co.welrirel.common.discovery.handler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.welrirel.common.snmp.SnmpCommSetting;
import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.common.snmp.SnmpSessionException;
import jp.co.welrirel.common.snmp.SnmpV3CommSetting;
import jp.co.welrirel.common.snmp.TargetEngineIDException;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.event.DiscoverEvent;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.event.ResponseListener;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.UdpAddress;

class SnmpV3Unicast implements Runnable {

    private static final Logger log = LoggerFactory.getLogger( SnmpV3Unicast.class );

    private final SnmpSession snmpSession;

    private final DiscoveryCondition condition;

    private final SnmpV3Setting snmpV3Setting;
    private final List<String> targetSmsProperties;
    private final String familyId;
    private final CounterSettingInfo customCounterSetting;

    private final DiscoverListener discoverListener;

    /**
     * Handed to both the response listener and the transport listener; it is separate from the
     * local preScanTargetList built in run.
     */
    private final TargetListCache<UdpAddress> targetList;
    /**
     * Handed to the response listener, which both checks this list and appends newly seen hosts to
     * it.
     */
    private final List<Address> detectedList;
    private final FetchSmsFunctionalIF action;

    SnmpV3Unicast(
            SnmpSession snmpSession,
            DiscoveryCondition condition,
            SnmpV3Setting snmpV3Setting,
            TargetListCache<UdpAddress> targetList,
            List<String> targetSmsProperties,
            String familyId,
            CounterSettingInfo customCounterSetting,
            List<Address> detectedList,
            FetchSmsFunctionalIF action,
            DiscoverListener discoverListener ) {
        this.snmpSession = snmpSession;
        this.condition = condition;
        this.snmpV3Setting = snmpV3Setting;
        this.targetList = targetList;
        this.targetSmsProperties = targetSmsProperties;
        this.familyId = familyId;
        this.customCounterSetting = customCounterSetting;
        this.detectedList = detectedList;
        this.action = action;
        this.discoverListener = discoverListener;
    }

    /**
     * Nothing is thrown to the caller: IO and session failures are logged, and an interrupt while
     * waiting for the pre-scan to finish ends the method early.
     */
    @Override
    public void run() {

        // UDP Unicast PreScan
        SnmpV3UnicastResponseListener responseListener = new SnmpV3UnicastResponseListener(
                this.snmpSession, this.targetList,
                this.targetSmsProperties, this.familyId, this.customCounterSetting,
                this.detectedList, this.condition.getIgnoreList(),
                this.action,
                this.discoverListener);

        // 複数スレッドからアクセスされるため同期リストを使う
        List<Address> unicastDetectedList = Collections.synchronizedList(new ArrayList<>());

        // The responseListener built above is not called here; it reaches the transport listener
        // along with the main session, the shared target cache and unicastDetectedList. The
        // try-with-resources closes this extra session on every exit, including the early return.
        try (SnmpSession preDiscoverySession = new SnmpSession(
                new SnmpV3UnicastTransportListener(
                        this.snmpSession, responseListener, this.snmpV3Setting, this.targetList,
                        unicastDetectedList))) {

            // Listening starts before the loop sends its first request, so the session can receive
            // replies as soon as targets answer.
            preDiscoverySession.snmpListen();

            // Pending-target cache for this pre-scan only; each target is added just before its
            // request and removed by the callback or by an error handler.
            TargetListCache<UdpAddress> preScanTargetList = new TargetListCache<>();
            List<Address> ignoreList = this.condition.getIgnoreList();

            for ( String targetAddress : this.condition.getUnicastList() ) {

                // Unicast entries are plain host strings compared as IpAddress values without a
                // port, so an ignored host is skipped before any setting or request is made.
                if ( ignoreList.contains( new IpAddress( targetAddress ) ) ) {
                    // 配布先端末識別リスト内の場合は処理を行わない
                    continue;
                }

                // コミュニティごとの設定作成
                SnmpV3CommSetting<UdpAddress> commSetting = new SnmpV3CommSetting<UdpAddress>();

                // Every target gets the same credentials and timing; only the address set below
                // differs.
                commSetting.setContextName( this.snmpV3Setting.getContextName() );
                commSetting.setUserName( this.snmpV3Setting.getUserName() );
                commSetting.setSecurityAuthType( this.snmpV3Setting.getSecurityAuthType() );
                commSetting.setSecurityAuthKey( this.snmpV3Setting.getSecurityAuthKey() );
                commSetting.setSecurityPrivType( this.snmpV3Setting.getSecurityPrivType() );
                commSetting.setSecurityPrivKey( this.snmpV3Setting.getSecurityPrivKey() );
                commSetting.setTimeout( this.snmpV3Setting.getTimeout() );
                commSetting.setRetries( this.snmpV3Setting.getRetries() );

                commSetting.setAddress( targetAddress );

                // The same commSetting goes in as both the request setting and the user object, so
                // the callback can tell which target its event belongs to.
                try {
                    preScanTargetList.getSemaphore();
                    preScanTargetList.addTarget( commSetting );
                    preDiscoverySession.snmpPreScanRequest(
                            commSetting,
                            SnmpDefinition.DiscoveryOids,
                            commSetting,
                            new ResponseListener() {
                                @Override
                                public <A extends Address> void onResponse( ResponseEvent<A> event ) {
                                    // 必ずResponseEventの中で処理を行う
                                    Object userObject = event.getUserObject();
                                    // In snmp4j a null response means the request timed out after
                                    // its retries.
                                    if ( event.getResponse() != null ) {
                                        // Response有りの場合はTargetListから削除
                                        if ( userObject != null ) {

                                            @SuppressWarnings("unchecked")
                                            SnmpCommSetting<UdpAddress> snmpCommSetting = (SnmpCommSetting<UdpAddress>) userObject;
                                            preScanTargetList.removeTarget( snmpCommSetting );
                                            log.debug( "receive response:"
                                                    + snmpCommSetting.getTarget().getAddress() );
                                        }
                                    } else {
                                        if ( userObject != null ) {

                                            @SuppressWarnings("unchecked")
                                            SnmpCommSetting<UdpAddress> snmpCommSetting = (SnmpCommSetting<UdpAddress>) userObject;
                                            log.warn( "snmpPreScan is no response. address["
                                                    + snmpCommSetting.getTarget().getAddress() + "]" );

                                            String[] target = snmpCommSetting
                                                    .getTarget().getAddress()
                                                            .toString().split( "/" );
                                            IpAddress address = new IpAddress( target[0] );

                                            // A host already in unicastDetectedList is only
                                            // logged, not reported as missing, even though this
                                            // request got no reply.
                                            if ( !unicastDetectedList.contains( address ) ) {
                                                // 未検出通知
                                                if ( SnmpV3Unicast.this.discoverListener != null ) {
                                                    // The event's source is this anonymous callback, not
                                                    // the SnmpV3Unicast instance.
                                                    DiscoverEvent discoverEvent = new DiscoverEvent(
                                                            this );
                                                    // -3 : no response
                                                    discoverEvent.setResult( -3 );
                                                    SnmpV3Unicast.this.discoverListener.onError(
                                                            discoverEvent );
                                                }
                                            } else {
                                                log.info( "already detected. address[" + address
                                                        + "]" );
                                            }
                                            // The target is removed in both branches, so each
                                            // request leaves the pending cache once its callback
                                            // runs with a user object.
                                            preScanTargetList.removeTarget( snmpCommSetting );
                                        }
                                    }
                                    @SuppressWarnings("resource")
                                    Snmp snmp = (Snmp) event.getSource();
                                    // Cancelling on the snmp4j Snmp that delivered the event drops
                                    // the request and this listener once the reply or timeout has
                                    // been handled.
                                    snmp.cancel( event.getRequest(), this );

                                }
                            } );
                } catch ( IOException e ) {
                    log.warn( "snmpPreScanRequest error address:" + targetAddress, e );
                    // After a send error the callback is not relied on; the target is taken out of
                    // the pending cache here.
                    preScanTargetList.removeTarget( commSetting );
                } catch ( SnmpSessionException e ) {
                    Throwable cause = e.getCause();
                    // An engine ID failure is logged by its message alone, without a stack trace;
                    // any other cause is logged with the full exception.
                    if ( cause != null && cause instanceof TargetEngineIDException ) {
                        log.warn( cause.getMessage() );
                    } else {
                        log.warn( "snmpPreScanRequest error address:" + targetAddress, e );
                    }
                    preScanTargetList.removeTarget( commSetting );
                } catch ( InterruptedException e ) {
                    log.warn( "getSemaphore() is interrupted." );
                    // Restoring the interrupt flag keeps the interrupt visible to code that runs
                    // afterwards; the loop itself carries on with the next address.
                    Thread.currentThread().interrupt();
                }
            }

            // プリスキャン要求完了
            preScanTargetList.close();
            try {
                // close comes first because no more targets will be added. An interrupt here
                // returns at once, and the session is still closed by the try-with-resources.
                preScanTargetList.awaitTermination();
            } catch ( InterruptedException e ) {
                log.error( "Unicast(PreScan) send wait error. [" + e.getMessage() + "]" );
                // なにもせずに終了
                return;
            }
        } catch ( IOException | SnmpSessionException e ) {
            // Reached when listening or session handling throws outside the per-target handlers,
            // for example while opening or closing preDiscoverySession.
            log.error( "Unicast(PreScan) send error.", e );
        }
    }
}
