/*
 * Response listener for broadcast pre-scan replies. It adds no behaviour of its own: it fixes the
 * listener type to SnmpDefinition.ListenerType.Broadcast and passes every other argument unchanged
 * to AbstractSnmpV1ResponseListener, which holds all reply handling.
 */
package jp.co.welrirel.common.discovery.handler;

import java.util.List;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import org.snmp4j.smi.Address;
import org.snmp4j.smi.UdpAddress;

/**
 * SnmpV1Broadcast送信のリスナークラス
 *
 */
public class SnmpV1BroadcastResponseListener
                            extends AbstractSnmpV1ResponseListener {

    /**
     * コンストラクタ
     *
     * @param snmpSession SnmpSession
     * @param targetList 送信先リスト
     * @param targetSmsProperties デフォルトを除く目的のSMSプロパティ一覧
     * @param familyId familyId
     * @param customCounterSetting カスタム対応カウンタ定義情報
     * @param detectedList ResponseListenerに設定するリスト
     * @param ignoreList 除外リスト
     * @param action SMS取得アクション
     * @param listener 検出後に元オブジェクトに返さないといけないリスナー
     */
    public SnmpV1BroadcastResponseListener(SnmpSession snmpSession,
                                TargetListCache<UdpAddress> targetList,
                                List<String> targetSmsProperties,
                                String familyId,
                                CounterSettingInfo customCounterSetting,
                                List<Address> detectedList,
                                List<Address> ignoreList,
                                FetchSmsFunctionalIF action,
                                DiscoverListener listener) {
        // In SnmpV1Broadcast, the ignore list comes from DiscoveryCondition.getIgnoreList, and the
        // detected list is the one the handler also gives to the unicast sender, so both senders
        // share one record of detected devices.
        super(SnmpDefinition.ListenerType.Broadcast,
                snmpSession,
                targetList,
                targetSmsProperties,
                familyId,
                customCounterSetting,
                detectedList,
                ignoreList,
                action,
                listener);
    }
}
