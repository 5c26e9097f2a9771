package jp.co.welrirel.common.discovery.handler;

import java.util.List;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.DiscoverySetting;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

/**
 * 探索処理IF
 *
 */
public interface DiscoveryHandler {

    /**
     * SnmpSessionを設定する。
     * @param snmpSession 設定するSnmpSession
     */
    void setSnmpSession(SnmpSession snmpSession);

    /**
     * 探索条件クラスに値を設定する。
     * @param discoverySetting 設定する条件設定値
     * @throws DiscoveryHandlerException 設定エラー発生時
     */
    void setDiscoveryCondition(DiscoverySetting discoverySetting)
            throws DiscoveryHandlerException;

    /**
     * DiscoverListenerの設定をする。<br>
     * 装置の探索結果は、ここに登録されたインスタンスのリスナーメソッドが実行されます。
     * @param listener 探索結果を受け取るインスタンス
     */
    void setDiscoverListener(DiscoverListener listener);

    /**
     * SMS取得プロパティ指定を行う。
     *
     * @param propertyIdList SMS取得対象プロパティIDのリスト
     */
    void setTargetSmsProperties(List<String> propertyIdList);

    /**
     * 機種名解析用familyIdリストの設定
     * @param familyId セットするfamilyIdリスト
     */
    void setFamilyId(String familyId);

    /**
     * カウンタ定義情報を設定する。
     * @param counterSettingInfo カウンタ定義情報
     */
     void setCounterSetting(CounterSettingInfo counterSettingInfo);

    /**
     * 装置の探索処理を開始する。
     */
    void discoveryDevice();

    /**
     * 探索処理完了まで待つ
     * @throws InterruptedException スレッド要求中断エラー発生時
     */
    void awaitTermination() throws InterruptedException;

}
