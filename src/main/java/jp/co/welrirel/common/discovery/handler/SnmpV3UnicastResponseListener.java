/*
 * Handles SNMPv3 unicast discovery responses, deciding per reply whether to start a property fetch
 * or report an error. A successful reply from a host that is neither ignored nor already detected
 * has its varbinds checked against the expected discovery OIDs. If they match, a FetchSmsWorker is
 * built and handed to the injected FetchSmsFunctionalIF. Checking the shared detected-address list
 * also records the host, so only the first successful reply per host reaches the OID check.
 * No-response and other results go to the DiscoverListener, and a unicast listener then removes
 * the target from the shared target cache for every result.
 */
package jp.co.welrirel.common.discovery.handler;

import java.util.List;

import jp.co.welrirel.common.snmp.SnmpCommSetting;
import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpResponseData;
import jp.co.welrirel.common.snmp.SnmpResponseListener;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.event.DiscoverEvent;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.UdpAddress;

/**
 * SnmpV3通信用レスポンスリスナクラス。<br/>
 * 本クラスは取得したレスポンスを処理するクラスである。<br/>
 */
public class SnmpV3UnicastResponseListener extends SnmpResponseListener {

    private static final Logger log = LoggerFactory.getLogger( SnmpV3UnicastResponseListener.class );

    private final SnmpSession snmpSession;
    private final TargetListCache<UdpAddress> targetList;
    private final List<String> targetSmsProperties;
    private final String familyId;
    private final CounterSettingInfo customCounterSetting;
    /**
     * Shared with the caller; isDetectedTarget both reads and appends to it.
     */
    private final List<Address> detectedList;
    /**
     * Hosts whose successful replies are only logged and never fetched.
     */
    private final List<Address> ignoreList;

    private final FetchSmsFunctionalIF action;

    private final DiscoverListener discoverListener;

    /**
     * コンストラクタ<br/>
     * @param snmpSession SnmpV3コミュニケーション制御クラスの実体。
     * @param targetList SnmpV3通信用ターゲット群保持クラス。
     * @param targetSmsProperties 必須SMSプロパティステータス。
     * @param familyId FamilyID。
     * @param customCounterSetting カスタムカウンター設定。
     */
    public SnmpV3UnicastResponseListener(
            SnmpSession snmpSession,
            TargetListCache<UdpAddress> targetList,
            List<String> targetSmsProperties,
            String familyId,
            CounterSettingInfo customCounterSetting,
            List<Address> detectedList,
            List<Address> ignoreList,
            FetchSmsFunctionalIF action,
            DiscoverListener discoverListener ) {

        // This constructor always passes Unicast as the listener type.
        super( SnmpDefinition.ListenerType.Unicast );
        this.snmpSession = snmpSession;
        this.targetList = targetList;
        this.targetSmsProperties = targetSmsProperties;
        this.familyId = familyId;
        this.customCounterSetting = customCounterSetting;
        this.discoverListener = discoverListener;
        this.action = action;

        this.detectedList = detectedList;
        this.ignoreList = ignoreList;
    }

    /**
     * userHandle is cast to the SnmpCommSetting<UdpAddress> the request was sent with; it
     * identifies the entry removed from targetList at the end.
     */
    @Override
    protected void onResponseCustom(
            int result,
            String peerAddress,
            Object userHandle,
            List<SnmpResponseData> responseDataList ) {

        // コミュニティごとの設定クラス取得
        @SuppressWarnings("unchecked")
        SnmpCommSetting<UdpAddress> snmpCommSetting = (SnmpCommSetting<UdpAddress>) userHandle;

        if ( result == 0 ) {
            if ( !this.isIgnoreTarget( peerAddress ) ) {
                // The ignore check runs first, so ignored hosts never enter detectedList.
                // isDetectedTarget adds the host on its first call, so a second reply from the
                // same host takes the already-detected branch.
                if ( !this.isDetectedTarget( peerAddress ) ) {
                    // 配布先端末識別リストに未掲載

                    log.info( "device detected. address[" + peerAddress + "]" );

                    // ステータスデータの解析と判定
                    boolean isValid = true;
                    // index walks responseDataList in step with DiscoveryResponseOids. The list
                    // needs at least as many entries as expected OIDs, or get throws
                    // IndexOutOfBoundsException.
                    int index = 0;
                    for ( OID requiredOid : SnmpDefinition.DiscoveryResponseOids ) {
                        // ステータス収集のOIDを取得したか
                        SnmpResponseData respData = responseDataList.get( index );
                        // The first varbind is matched by prefix, e.g. a required a.b matches a
                        // returned a.b.7. Every later varbind must equal its required OID exactly.
                        if ( index == 0 ) {
                            // テーブルの先頭要素は前方一致で判定
                            if ( !respData.getOid().startsWith( requiredOid ) ) {
                                log.warn( "Required data is none. OID[" + requiredOid + "], index["
                                        + index + "]" );
                                isValid = false;
                                break;
                            }
                        } else {
                            if ( !respData.getOid().equals( requiredOid ) ) {
                                log.warn( "Required data is none. OID[" + requiredOid + "], index["
                                        + index + "]" );
                                isValid = false;
                                break;
                            }
                        }
                        index++;
                    }

                    // A failed check only logs; the host stays in detectedList, so a later valid
                    // reply from it is not fetched either.
                    if ( isValid ) {
                        // SnmpResponseDataを指定したSMSプロパティステータス、
                        // カスタムカウンターステータスの値へ変換する。
                        // FetchSmsWorkerクラスのインスタンス生成
                        FetchSmsWorker<UdpAddress> worker = new FetchSmsWorker<UdpAddress>(
                                this.snmpSession, peerAddress,
                                snmpCommSetting,
                                this.targetSmsProperties, this.familyId, this.customCounterSetting,
                                responseDataList, this.discoverListener );

                        // How and where the worker runs is left to the injected action.
                        this.action.executeFetchSms( worker );
                    }
                } else {
                    // 検出済み
                    log.info( "already detected. address[" + peerAddress + "]" );
                }
            } else {
                // 配布先端末識別リストに掲載済み
                log.info( "ignore target. address[" + peerAddress + "]" );
            }

        } else if ( result == -3 ) {
            // 未検出は通知
            log.debug( "result no response. address[" + peerAddress + "]" );
            // Only the Unicast type reports a no-response; other non-zero results below are
            // reported whatever the type.
            if ( this.listenerType == SnmpDefinition.ListenerType.Unicast ) {
                if ( this.discoverListener != null ) {
                    DiscoverEvent event = new DiscoverEvent( this );
                    event.setResult( result );
                    this.discoverListener.onError( event );
                }
            }
        } else {
            log.info( "result error. address[" + peerAddress + "], result[" + result + "]" );
            if ( this.discoverListener != null ) {
                DiscoverEvent event = new DiscoverEvent( this );
                event.setResult( result );
                this.discoverListener.onError( event );
            }
        }

        // ターゲットリスト削除
        if ( ( this.listenerType == SnmpDefinition.ListenerType.Unicast )
                || ( ( this.listenerType == SnmpDefinition.ListenerType.Broadcast ) && ( result == -3 ) ) ) {
            // For a unicast listener every result, including ignored and already-detected hosts,
            // removes the target; a broadcast listener removes only on -3. A false return means
            // the target was not in the cache.
            if ( this.targetList.removeTarget( snmpCommSetting ) ) {
                log.debug( "contains targetList.address["
                        + snmpCommSetting.getTarget().getAddress().toString() + "]" );
            } else {
                log.info( "Not contains targetList.address["
                        + snmpCommSetting.getTarget().getAddress().toString() + "]" );
            }
        }

        log.debug( "----------------------------------------------------------------" );
    }

    private boolean isIgnoreTarget( String peerAddress ) {
        String[] target = peerAddress.split( "/" );
        IpAddress address = new IpAddress( target[0] );

        if ( this.ignoreList.contains( address ) ) {
            return true;
        }
        return false;
    }

    /**
     * A host not yet in detectedList is added before returning false, so this check also registers
     * the host.
     */
    private boolean isDetectedTarget( String peerAddress ) {
        String[] target = peerAddress.split( "/" );
        IpAddress address = new IpAddress( target[0] );

        if ( this.detectedList.contains( address ) ) {
            return true;
        } else {
            this.detectedList.add( address );
            return false;
        }
    }
}
