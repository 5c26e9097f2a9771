/*
 * Event object for device discovery that carries the found device's SMS properties, its SNMP
 * settings and a result code; Lombok generates the accessors and toString, and the source is
 * passed to EventObject.
 */
package jp.co.welrirel.personalityModule.event;

import java.util.EventObject;

import jp.co.welrirel.personalityModule.SnmpSetting;
import jp.co.welrirel.personalityModule.sms.SmsPropertiesAny;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * デバイス Discover Event.
 *
 */
@Getter
@Setter
@ToString
public class DiscoverEvent extends EventObject {

    private static final long serialVersionUID = 86707583717827106L;

    /** 検索したデバイスのsmsプロパティ値通知. */
    private SmsPropertiesAny smsProperties;
    /** 検索したデバイスのSNMP設定値通知. */
    private SnmpSetting snmpSetting;
    /** 実行結果. */
    private int result;


    /**
     *
     * @param source イベントの発生元.
     */
    public DiscoverEvent(Object source) {
        super(source);
    }

}
