/*
 * Handles SNMP responses during discovery, for either unicast or broadcast sends. A successful
 * reply from an address that is neither ignored nor already detected is checked against
 * SnmpDefinition.DiscoveryResponseOids. If valid, it starts a FetchSmsWorker through the supplied
 * FetchSmsFunctionalIF. Timeouts (result -3) and other errors are reported to the
 * DiscoverListener's onError. The target list is shared with the code that sent the packets, and
 * this listener removes each answered unicast target and each timed-out broadcast target from it.
 */
package jp.co.welrirel.common.discovery.handler;

import java.util.List;

import jp.co.welrirel.common.snmp.SnmpCommSetting;
import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpResponseData;
import jp.co.welrirel.common.snmp.SnmpResponseListener;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.common.snmp.SnmpV1CommSetting;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.event.DiscoverEvent;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.UdpAddress;

public abstract class AbstractSnmpV1ResponseListener extends SnmpResponseListener {

    private static final Logger log = LoggerFactory.getLogger(AbstractSnmpV1ResponseListener.class);

    private final SnmpSession snmpSession;

    private final TargetListCache<UdpAddress> targetList;

    private final List<String> targetSmsProperties;

    /** ファミリID */
    private final String familyId;

    /** カスタマイズ情報 */
    private final CounterSettingInfo customCounterSetting;

    /** 探索済みIPアドレスリスト */
    private final List<Address> detectedList;

    /** 除外IPアドレスリスト */
    private final List<Address> ignoreList;

    /** 受信パケットに対して実行するファンクション */
    private final FetchSmsFunctionalIF action;

    private final DiscoverListener discoverListener;

    public AbstractSnmpV1ResponseListener(SnmpDefinition.ListenerType listenerType, SnmpSession snmpSession,
            TargetListCache<UdpAddress> targetList, List<String> targetSmsProperties,
            String familyId, CounterSettingInfo customCounterSetting, List<Address> detectedList,
            List<Address> ignoreList, FetchSmsFunctionalIF action,
            DiscoverListener discoverListener) {
        super(listenerType);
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

    @Override
    protected void onResponseCustom(int result, String peerAddress, Object userHandle,
            List<SnmpResponseData> responseDataList) {
        // userHandleは受信したデータをsendした時に
        // 渡したオブジェクトが渡されるようになっている
        @SuppressWarnings("unchecked")
        SnmpCommSetting<UdpAddress> snmpCommSetting = (SnmpCommSetting<UdpAddress>) userHandle;

        if (result == 0) {
            // The ignore check runs first, so an ignored address is never added to detectedList.
            if (isIgnoreTarget(peerAddress)) {
                // 除外配下は処理しない
                log.info("ignore target. address[" + peerAddress + "]");
            } else if (isDetectedTarget(peerAddress)) {
                log.info("already detected. address[" + peerAddress + "]");
            } else {
                log.info("device detected. address[" + peerAddress + "]");

                // 受信したレスポンスの中身が正しいかどうかを検査。
                int index = 0;
                // Response entries are matched by position against the required OIDs, so the list
                // must hold at least one entry per required OID. The first entry only has to start
                // with its OID, each later one must be equal, and the first mismatch rejects the
                // device.
                boolean isValid = true;
                for (OID requiredOid : SnmpDefinition.DiscoveryResponseOids) {
                    SnmpResponseData respData = responseDataList.get(index);
                    if (index == 0) {
                        // 先頭のOIDは前方一致で判定する。
                        if (!respData.getOid().startsWith(requiredOid)) {
                            log.warn("Required data is none. OID[" + requiredOid + "], index[" + index + "]");
                            isValid = false;
                            break;
                        }
                    } else {
                        if (!respData.getOid().equals(requiredOid)) {
                            log.warn("Required data is none. OID[" + requiredOid + "], index[" + index + "]");
                            isValid = false;
                            break;
                        }
                    }
                    index++;
                }
                if (isValid) {
                    SnmpCommSetting<UdpAddress> commSetting = null;
                    // One broadcast send can be answered by many devices with the same handle, so
                    // each broadcast responder gets its own clone. If cloning fails, that device
                    // is skipped.
                    if (listenerType == SnmpDefinition.ListenerType.Broadcast) {
                        try {
                            commSetting = ((SnmpV1CommSetting) snmpCommSetting).clone();
                        } catch (CloneNotSupportedException e) {
                            log.error("SnmpV1CommSetting copy error.", e);
                        }
                    } else {
                        commSetting = snmpCommSetting;
                    }
                    // commSetting is null only when cloning failed, and then no fetch worker
                    // starts for this device.
                    if (commSetting != null) {
                        // 受信SMSからSMSプロパティを取得するワーカースレッドを生成する。
                        FetchSmsWorker<UdpAddress> worker =
                                new FetchSmsWorker<>(snmpSession, peerAddress, commSetting,
                                        targetSmsProperties, this.familyId,
                                        this.customCounterSetting, responseDataList,
                                        discoverListener);

                        // ワーカースレッドを起動する。
                        action.executeFetchSms(worker);
                    }
                }

            }
        } else if (result == -3) {
            // 応答なし
            log.debug("result no response. address[" + peerAddress + "]");
            // A timeout reaches onError only for unicast sends; for broadcast sends it is just
            // logged.
            if (listenerType == SnmpDefinition.ListenerType.Unicast && discoverListener != null) {
                DiscoverEvent event = new DiscoverEvent(this);
                event.setResult(result);
                discoverListener.onError(event);
            }
        } else {
            // その他エラー
            log.info("result error. address[" + peerAddress + "], result[" + result + "]");
            // Any result other than 0 and -3 is reported to onError for both listener types.
            if (discoverListener != null) {
                DiscoverEvent event = new DiscoverEvent(this);
                event.setResult(result);
                discoverListener.onError(event);
            }
        }

        // 送信先リストから受信したアドレスを削除する。
        if (listenerType == SnmpDefinition.ListenerType.Unicast
                || (listenerType == SnmpDefinition.ListenerType.Broadcast && result == -3)) {
            // Unicast targets are removed on any result, broadcast targets only on timeout, so a
            // successful broadcast reply leaves the entry in place for further responders. A false
            // return means the entry was not in the list.
            if (targetList.removeTarget(snmpCommSetting)) {
                log.debug("contains targetList." + "address["
                        + snmpCommSetting.getTarget().getAddress().toString() + "]");
            } else {
                log.info("Not contains targetList." + "address["
                        + snmpCommSetting.getTarget().getAddress().toString() + "]");
            }

        }
        log.debug("----------------------------------------------------------------");
    }

    // -----------------------------------------------------------------------------
    // private
    // -----------------------------------------------------------------------------
    /**
     * 除外対象アドレスか判定する。
     * 
     * @param peerAddress
     * @return true: 除外対象アドレス、false: 除外対象外のアドレス
     */
    private boolean isIgnoreTarget(String peerAddress) {
        String[] target = peerAddress.split("/");
        IpAddress address = new IpAddress(target[0]);

        if (ignoreList.contains(address))
            return true;
        else
            return false;
    }

    /**
     * 探索済みアドレスか判定する。 未探索の場合は探索済みとして登録する。
     * 
     * @param peerAddress 判定対象アドレス
     * @return true:探索済み、false:未探索
     */
    private boolean isDetectedTarget(String peerAddress) {

        String[] target = peerAddress.split("/");
        IpAddress address = new IpAddress(target[0]);

        // The first reply from an IP registers it, so later replies from the same IP on any port
        // count as already detected and start no second fetch.
        if (detectedList.contains(address)) {
            return true;
        } else {
            detectedList.add(address);
            return false;
        }
    }
}
