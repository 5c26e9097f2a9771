/*
 * Holds one scan target's ID, address, last status, online flag, change time and SNMP v1 target.
 * Lombok makes the builder and accessors, and equality compares only targetId and address.
 */
package jp.co.welrirel.common.statusScan;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

import org.snmp4j.Target;
import org.snmp4j.smi.UdpAddress;

/**
 * スキャン対象機器の情報クラス
 */
@Builder
@Data
@EqualsAndHashCode(of = {"targetId", "address"})
public class ScanDeviceInfo implements Serializable {

	private static final long serialVersionUID = 7968843780537299471L;

	// 機器ID
	private String targetId;
	// アドレス
	private String address;
	// デバイス状態
	private int status;
	// 接続済み
	private boolean online;
	// サービス実行状態変化時間(UNIX時間ms)
	@Builder.Default
	private long changeTime = 0;
	// SNMPターゲット
	@Builder.Default
	private Target<UdpAddress> targetV1 = null;


}
