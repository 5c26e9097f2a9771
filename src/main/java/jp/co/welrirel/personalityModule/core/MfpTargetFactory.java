package jp.co.welrirel.personalityModule.core;

import jp.co.welrirel.common.discovery.handler.DiscoveryHandlerException;
import jp.co.welrirel.common.snmp.SnmpSession;

public abstract class MfpTargetFactory {

	private static MfpTargetFactory factory;

	/**
	 * (非 Javadoc)
	 * コンストラクタ
	 */
	protected MfpTargetFactory() {}

	/**
	 * MfpTargetFactoryを取得
	 * @return MfpTargetFactory
	 */
	public static MfpTargetFactory getFactory() {
		// The lock makes concurrent first calls create only one instance. Every caller then gets
		// the same DefaultMfpTargetFactory.
		synchronized(MfpTargetFactory.class) {
			if (factory == null) {
				factory = new DefaultMfpTargetFactory();
			}
		}
		return factory;
	}

	/**
	 * MfpTargetを作成<br>
	 * @return MfpTarget
	 * @throws DiscoveryHandlerException
	 */
	public IMfpTarget createMfpTarget() throws DiscoveryHandlerException {
		// The no-argument form always throws here. A subclass must override it to support it.
		DiscoveryHandlerException exception = new DiscoveryHandlerException("Not implemented.");
		throw exception;
	}

	/**
	 * Snmp送信対象MfpTargetを作成<br>
	 * @param snmpSession SnmpSession
	 * @param baseInfo baseInfo
	 * @return MfpTarget	 
	 */
	public abstract IMfpTarget createMfpTarget(SnmpSession snmpSession, DeviceBaseInfo baseInfo);
}
