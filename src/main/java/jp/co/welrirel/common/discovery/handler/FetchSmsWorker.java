/*
 * Runnable that handles one device that answered the pre-scan. It strips any port from the peer
 * address and fills a DeviceBaseInfo with model name, serial ID and product ID taken from
 * responses already collected. It then asks MFPInterface for the default SMS properties plus the
 * caller's extra ones. The outcome goes to the DiscoverListener: a DiscoverEvent with the
 * properties and SNMP setting through onFound, or an event carrying a result code through onError.
 * A null listener only produces a warning. Its response list must be ordered like
 * SnmpDefinition.DiscoveryResponseOids, because values are looked up by position.
 */
package jp.co.welrirel.common.discovery.handler;

import java.util.ArrayList;
import java.util.List;

import jp.co.welrirel.common.snmp.SnmpCommSetting;
import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpResponseData;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.SnmpSetting;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.MFPInterface;
import jp.co.welrirel.personalityModule.event.DiscoverEvent;
import jp.co.welrirel.personalityModule.event.DiscoverListener;
import jp.co.welrirel.personalityModule.sms.SmsPropertiesAny;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OID;

/**
 * SMS取得
 *
 */
public class FetchSmsWorker<A extends Address> implements Runnable {

    /** ロガー */
    private static final Logger log = LoggerFactory.getLogger(FetchSmsWorker.class);

    /** SnmpSession */
    private final SnmpSession snmpSession;

    /** peer address */
    private final String peerAddress;

    /** SNMP個別設定 */
    private final SnmpCommSetting<A> snmpCommSetting;

    /** デフォルトを除く目的のSMSプロパティ一覧 */
    private final List<String> targetSmsProperties;

    /** familyId */
    private final String familyId;

    /** カスタム対応カウンタ定義情報 */
    private final CounterSettingInfo customCounterSetting;

    /** SNMP Response */
    private final List<SnmpResponseData> responseDataList;

    /** イベントハンドラ */
    private final DiscoverListener discoverListener;

    /**
     * コンストラクタ
     * @param snmpSession SnmpSession
     * @param peerAddress peer address
     * @param snmpCommSetting SNMP設定
     * @param targetSmsProperties デフォルトを除く目的のSMSプロパティ一覧
     * @param familyId familyId文字列
     * @param customCounterSetting カスタム対応カウンタ定義情報
     * @param responseDataList SNMPレスポンス
     * @param discoverListener イベントハンドラ
     */
    public FetchSmsWorker(final SnmpSession snmpSession,
            final String peerAddress,
            final SnmpCommSetting<A> snmpCommSetting,
            final List<String> targetSmsProperties,
            final String familyId,
            final CounterSettingInfo customCounterSetting,
            final List<SnmpResponseData> responseDataList,
            final DiscoverListener discoverListener) {
        // The constructor stores its arguments as given and checks nothing; run dereferences
        // peerAddress, snmpCommSetting and targetSmsProperties, so these must be non-null, while
        // discoverListener may be null.
        this.snmpSession = snmpSession;
        this.peerAddress = peerAddress;
        this.snmpCommSetting = snmpCommSetting;
        this.targetSmsProperties = targetSmsProperties;
        this.familyId = familyId;
        this.customCounterSetting = customCounterSetting;
        this.responseDataList = responseDataList;
        this.discoverListener = discoverListener;
    }

    @Override
    public void run() {
        log.info("******* Fetch SMS Properties start. address[" + peerAddress + "] ******");

        // アドレス/Portは、"/"以降を除く
        String address = null;
        if (peerAddress.contains("/")) {
            String[] addr = peerAddress.split("/");
            address = addr[0];
        } else {
            address = peerAddress;
        }

        // Discovery情報設定
        DeviceBaseInfo baseInfo = DeviceBaseInfo.builder()
                .address(address)
                .snmpCommSetting((SnmpCommSetting<Address>) snmpCommSetting)
                .familyId(familyId)
                .counterSettingInfo(customCounterSetting)
            .build();

        // 機種名取得
        SnmpResponseData modelName = getResponseData(new OID("1.3.6.1.2.1.25.3.2.1.3.1"));
        // These three values come from the pre-scan responses held in responseDataList; no new
        // SNMP request is made for them.
        baseInfo.setModelName(modelName.getValue());

        // シリアルID取得
        SnmpResponseData serialId = getResponseData(new OID("1.3.6.1.2.1.43.5.1.1.17.1"));
        baseInfo.setSerialID(serialId.getValue());

        // ProductId取得
        SnmpResponseData productId = getResponseData(new OID("1.3.6.1.2.1.1.2.0"));
        baseInfo.setProductId(productId.getValue());

        /* SMS */
        final MFPInterface mfpInterface = new MFPInterface();
        try {
            // SMSを取得
            List<String> requestItem = new ArrayList<>();
            // DEFAULT_SMS is unmodifiable, so both lists are copied into a new list, defaults
            // first; duplicates are not removed, so a property in both lists is requested twice.
            requestItem.addAll(DiscoveryDefinition.DEFAULT_SMS);
            requestItem.addAll(targetSmsProperties);

            SmsPropertiesAny mfpTargetResut =
                    mfpInterface.createMfpTargetResult(snmpSession, baseInfo, requestItem);

            // 装置探索結果イベント作成
            SnmpSetting snmpSetting = snmpCommSetting.getSnmpSetting();
            // The worker itself is the event source, so a listener can tell which fetch produced
            // the event.
            DiscoverEvent event = new DiscoverEvent(this);
            event.setSmsProperties(mfpTargetResut);
            event.setSnmpSetting(snmpSetting);
            // listenerに通知する
            if (discoverListener != null) {
                // With no listener registered, the fetched properties are only logged as
                // unreported and then dropped.
                discoverListener.onFound(event);
            } else {
                log.warn("listener not registered.");
            }
        } catch (DiscoveryHandlerException e) {
            log.error("creteMfpTargetResult error.", e);
            DiscoverEvent event = new DiscoverEvent(this);
            // A DiscoveryHandlerException passes on its own result code, which is -1 unless it was
            // built with an explicit number.
            event.setResult(e.getResult());
            if (discoverListener != null) {
                discoverListener.onError(event);
            } else {
                log.warn("listener not registered.");
            }
        } catch (Exception e) {
            log.error("creteMfpTargetResult error.", e);
            DiscoverEvent event = new DiscoverEvent(this);
            // Any other failure is reported with -1, the same code DiscoveryHandlerException uses
            // when none is given.
            event.setResult(-1);
            if (discoverListener != null) {
                discoverListener.onError(event);
            } else {
                log.warn("listener not registered.");
            }
        }
        log.info("******* Fetch SMS Properties complete. address[" + peerAddress + "] ******");
    }

    /**
     * responseDataListから目的のSNMPレスポンスを取得する。
     * @param oid 取得対象
     * @return SnmpResponseData
     */
    private SnmpResponseData getResponseData(OID oid) {

        // The OID's position in SnmpDefinition.DiscoveryResponseOids is used as the index into
        // responseDataList, so the two lists must line up entry for entry.
        int index = SnmpDefinition.DiscoveryResponseOids.indexOf(oid);
        return responseDataList.get(index);
    }

}
