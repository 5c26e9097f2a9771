/*
 * Fixed SNMP object identifiers for printer discovery and status queries, plus the listener kind
 * that decides when a request is cancelled. DiscoveryOids are sent with GetNext, so each prefix is
 * answered by the next instance, matched index for index with DiscoveryResponseOids: the column
 * 1.3.6.1.2.1.25.3.2.1.3 yields its row .1, and the scalar 1.3.6.1.2.1.1.2 yields .0. The string
 * lists hold either full instances ending in .1 or table columns whose index the caller appends.
 * Get_inTray_mediaSizeName is the same list object as Get_inTray_mediaSize.
 */
package jp.co.welrirel.common.snmp;

import java.util.List;

import org.snmp4j.smi.OID;

/**
 * SNMP定義（リスナー種別と要求OID）
 */
public final class SnmpDefinition {

	/**
	 * Holds constants only, so it is never instantiated.
	 */
	private SnmpDefinition() {
	}

	/** 応答リスナー種別 */
	public enum ListenerType {
		/**
		 * Unicast cancels its request on its first event; Broadcast keeps the request open for
		 * further answers and cancels only when no response arrives, i.e. on the timeout event.
		 */
		Unicast, Broadcast
	}

	/** 探索要求OID（GetNext）: hrDeviceDescr, prtGeneralSerialNumber, sysObjectID */
	public static final List<OID> DiscoveryOids = List.of(
			new OID("1.3.6.1.2.1.25.3.2.1.3"),
			new OID("1.3.6.1.2.1.43.5.1.1.17"),
			new OID("1.3.6.1.2.1.1.2"));

	/** 探索応答OID（DiscoveryOidsの順） */
	public static final List<OID> DiscoveryResponseOids = List.of(
			new OID("1.3.6.1.2.1.25.3.2.1.3.1"),
			new OID("1.3.6.1.2.1.43.5.1.1.17.1"),
			new OID("1.3.6.1.2.1.1.2.0"));

	/** hrDeviceStatus.1, hrPrinterStatus.1, hrPrinterDetectedErrorState.1 */
	public static final List<String> Get_statusSet = List.of(
			"1.3.6.1.2.1.25.3.2.1.5.1",
			"1.3.6.1.2.1.25.3.5.1.1.1",
			"1.3.6.1.2.1.25.3.5.1.2.1");

	/** Get_statusSet + prtAlertCode.1.1 */
	public static final List<String> Get_statusSet2 = List.of(
			"1.3.6.1.2.1.25.3.2.1.5.1",
			"1.3.6.1.2.1.25.3.5.1.1.1",
			"1.3.6.1.2.1.25.3.5.1.2.1",
			"1.3.6.1.2.1.43.18.1.1.7.1.1");

	/** hrDeviceStatus.1, hrPrinterStatus.1 */
	public static final List<String> Get_errorLevel = List.of(
			"1.3.6.1.2.1.25.3.2.1.5.1",
			"1.3.6.1.2.1.25.3.5.1.1.1");

	/** prtGeneralCurrentLocalization.1, prtLocalizationCharacterSet.1(.index) */
	public static final List<String> Get_codeSet = List.of(
			"1.3.6.1.2.1.43.5.1.1.2.1",
			"1.3.6.1.2.1.43.7.1.1.4.1");

	/** prtGeneralCurrentLocalization.1, prtLocalizationCountry.1(.index) */
	public static final List<String> Get_location_country = List.of(
			"1.3.6.1.2.1.43.5.1.1.2.1",
			"1.3.6.1.2.1.43.7.1.1.3.1");

	/** prtGeneralCurrentLocalization.1, prtLocalizationLanguage.1(.index) */
	public static final List<String> Get_location_language = List.of(
			"1.3.6.1.2.1.43.5.1.1.2.1",
			"1.3.6.1.2.1.43.7.1.1.2.1");

	/** prtMarkerSuppliesColorantIndex(.marker index), prtMarkerColorantValue.1(.colorant index) */
	public static final List<String> Get_marker_color = List.of(
			"1.3.6.1.2.1.43.11.1.1.3",
			"1.3.6.1.2.1.43.12.1.1.4.1");

	/** prtMarkerPowerOnCount, prtMarkerLifeCount */
	public static final List<String> Get_counter_value = List.of(
			"1.3.6.1.2.1.43.10.2.1.5",
			"1.3.6.1.2.1.43.10.2.1.4");

	/** prtInputMediaDimFeedDirDeclared, prtInputMediaDimXFeedDirDeclared */
	public static final List<String> Get_inTray_mediaSize = List.of(
			"1.3.6.1.2.1.43.8.2.1.4",
			"1.3.6.1.2.1.43.8.2.1.5");

	/** prtInputMediaDimFeedDirDeclared, prtInputMediaDimXFeedDirDeclared */
	public static final List<String> Get_inTray_mediaSizeName = Get_inTray_mediaSize;

	/** prtInputType, prtInputModel, prtInputName */
	public static final List<String> Get_inTray_virtual = List.of(
			"1.3.6.1.2.1.43.8.2.1.2",
			"1.3.6.1.2.1.43.8.2.1.15",
			"1.3.6.1.2.1.43.8.2.1.13");

	/** 画像サイズ（高さ、幅） */
	public static final List<String> Get_currentImageSize = List.of(
			"1.3.6.1.4.1.2385.1.1.12.2.1.6.1",
			"1.3.6.1.4.1.2385.1.1.12.2.1.5.1");
}
