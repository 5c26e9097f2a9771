/*
 * Gathers the status scan's default settings, the SNMP OIDs it queries, address parts and property
 * file keys; the class only holds constants.
 */
package jp.co.welrirel.common.statusScan;

/**
 * デバイス状態監視処理用定数クラス
 */
public final class StatusScanConstants {
	
	/**
	 * SNMP-Send 送信間隔(ミリ秒)
	 */
	public static final long DEFAULT_SEND_INTERVAL = 500;
	
	/**
	 * 1秒あたりの最大スキャン数
	 */
	public static final int DEFAULT_SCAN_MAX_PER_SEC = 833;


	/*
	 * デバイス状態監視実施時のデフォルト設定値
	 */
	public static final int DEFAULT_COOLDOWN_TIME = 0;
	/**
	 * In seconds, since the scan runnable schedules its interval in TimeUnit.SECONDS; the default
	 * scans once a second.
	 */
	public static final long DEFAULT_SCAN_INTERVAL = 1;
	/**
	 * Evaluates to 30000.
	 */
	public static final long DEFAULT_SNMP_TIMEOUT = 30 * 1000;
	public static final int DEFAULT_SNMP_RETRIES = 0;

	// 取得対象のOID
	public static final String OID_ifPhysAddress = "1.3.6.1.2.1.2.2.1.6";
	public static final String OID_hrDeviceStatus = "1.3.6.1.2.1.25.3.2.1.5";
	public static final String OID_hrPrinterStatus = "1.3.6.1.2.1.25.3.5.1.1";
	public static final String OID_hrPrinterDetectedErrorState = "1.3.6.1.2.1.25.3.5.1.2";

	public static final String SNMP_SCHEME = "udp:";
	public static final String SNMP_PORT = "/161";

	/**
	 * "public" is the usual default read community for SNMPv1 agents.
	 */
	public static final String DEFAULT_SNMPV1_COMMUNITY = "public";

	// プロパティファイル内でのキー
	// デバイス状態監視実施間隔(秒)
	public static final String PROP_KEY_INTERVAL = "statusScan.interval";
	// 1秒あたりの観測機器最大数
	public static final String PROP_KEY_MAX_PER_SEC = "statusScan.maxPerSec";
	// 観測機器からの応答を待つ時間(ミリ秒)
	public static final String PROP_KEY_COOLDOWN_TIME = "statusScan.cooldownTime";
	// SNMPタイムアウト
	public static final String PROP_KEY_SNMP_TIMEOUT = "statusScan.snmpTimeout";
	// SNMPリトライ回数
	public static final String PROP_KEY_SNMP_RETRIES = "statusScan.snmpRetries";

}
