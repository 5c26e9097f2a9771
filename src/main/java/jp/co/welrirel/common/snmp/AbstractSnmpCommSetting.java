/*
 * Base SNMP comm setting holding version, retries, timeout and a UDP target address, with Lombok
 * generating getters, setters and toString.
 */
package jp.co.welrirel.common.snmp;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.snmp4j.smi.Address;
import org.snmp4j.smi.UdpAddress;

/**
 * SNMP通信設定の基底クラス
 */
@ToString
public abstract class AbstractSnmpCommSetting<A extends Address> implements SnmpCommSetting<A> {

	private static final long serialVersionUID = -825310463435420201L;

	/**
	 * The setter is protected, so only subclasses can change the version after construction.
	 */
	@Getter
	@Setter(AccessLevel.PROTECTED)
	int version;
	
	@Getter
	@Setter
	int retries;

	@Getter
	@Setter
	long timeout;

	A address;

	/**
	 * コンストラクタ
	 * @param version
	 */
	public AbstractSnmpCommSetting(int version) {
		this.version = version;
	}

	/**
	 * ターゲットのアドレスを設定
	 * @param address
	 */
	public void setAddress(String address) {
		String udpIpAddress = address + "/" + 161;
		this.address = (A) new UdpAddress(udpIpAddress);
	}
}
