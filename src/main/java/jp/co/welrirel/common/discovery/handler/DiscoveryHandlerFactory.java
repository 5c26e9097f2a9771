package jp.co.welrirel.common.discovery.handler;

import java.util.List;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.DiscoverySetting;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

/**
 * DiscoveryHandlerインスタンス工場
 *
 */
public abstract class DiscoveryHandlerFactory {

    /** FactoryIF */
    private static DiscoveryHandlerFactory factory;

    /**
     * コンストラクタ
     */
    protected DiscoveryHandlerFactory() {
    }

    /**
     * インスタンス工場取得。
     *
     * @return インスタンス工場
     */
    public static DiscoveryHandlerFactory getFactory() {
        // Every caller passes through the class lock. The single instance is therefore created at
        // most once, and this caller's read on return sees it.
        synchronized (DiscoveryHandlerFactory.class) {
            if (factory == null) {
                // This is always the default implementation; no other subclass is chosen here.
                factory = new DefaultDiscoveryHandlerFactory();
            }
        }

        return factory;
    }

    /**
     * チェック実装
     *
     * @return セットアップ済みDiscoveryHandler
     * @throws DiscoveryHandlerException 常にスローされる（未実装）
     */
    public DiscoveryHandler createHandler() throws DiscoveryHandlerException {
        // This overload always throws. Handlers come only from the six-argument version.
        throw new DiscoveryHandlerException("Not implemented.");
    }

    /**
     * インスタンス生成。
     *
     * @param discoverySetting 装置探索条件
     * @param propertyIdList デフォルトを除く目的のSMSプロパティ一覧
     * @param familyId familyId文字列
     * @param counterSettingInfo カウンタ定義情報
     * @param snmpSession SnmpSession
     * @param listener イベントハンドラ
     * @return セットアップ済みDiscoveryHandler
     * @throws DiscoveryHandlerException インスタンス生成エラー発生時
     */
    public abstract DiscoveryHandler createHandler(
            DiscoverySetting discoverySetting,
            List<String> propertyIdList,
            String familyId,
            CounterSettingInfo counterSettingInfo,
            SnmpSession snmpSession,
            DiscoverListener listener)
            throws DiscoveryHandlerException;

}
