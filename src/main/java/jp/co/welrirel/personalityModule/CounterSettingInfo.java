/*
 * Holds the SNMP configuration lists used to read counter names and values. There are lists for
 * output-usage counters and for custom counters, each in a plain and a get-next form. Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package jp.co.welrirel.personalityModule;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * カウンタ情報の設定データ.<BR>
 * <p>
 *
 */
@Data
public class CounterSettingInfo implements Serializable {
	/**
	 * A fixed serialization id, so deserialization does not depend on an id computed from the
	 * class shape.
	 */
	private static final long serialVersionUID = 1397764993915127614L;
	
	/** 出力資源利用履歴のカウンタ名取得SNMPコンフィグ */
	private List<String> outputUsageDeviceCounterGetNameSetting;
	/** 出力資源利用履歴のカウンタ値取得SNMPコンフィグ */
	private List<String> outputUsageDeviceCounterGetOidSetting;
	/** 出力資源利用履歴のカウンタ名取得SNMPコンフィグ(次要素問い合わせ) */
	private List<String> outputUsageDeviceCounterGetNextNameSetting;
	/** 出力資源利用履歴のカウンタ値取得SNMPコンフィグ(次要素問い合わせ) */
	private List<String> outputUsageDeviceCounterGetNextOidSetting;
	/** カスタムカウンタのカウンタ名取得SNMPコンフィグ */
	private List<String> customCounterGetNameSetting;
	/** カスタムカウンタのカウンタ値取得SNMPコンフィグ */
	private List<String> customCounterGetOidSetting;
	/** カスタムカウンタのカウンタ名取得SNMPコンフィグ(次要素問い合わせ) */
	private List<String> customCounterGetNextNameSetting;
	/** カスタムカウンタのカウンタ値取得SNMPコンフィグ(次要素問い合わせ) */
	private List<String> customCounterGetNextOidSetting;
}
