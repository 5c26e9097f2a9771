/*
 * Root of the property tree for one device. prepare registers the device, service and interface
 * children once, using TargetDeviceCustom for the device node. This means lookups below device,
 * such as the counter work lists, resolve to the custom counter classes.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PM000.MfpInterface;
import jp.co.welrirel.personalityModule.PM000.MfpService;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;

/**
 * 個人モジュール公開用ターゲット定義情報を提供するクラス。 親クラス:MfpTarget 子プロパティ:device service interface
 * 用途：IMfpPersonality
 */
public class MfpTargetCustom extends MfpTarget {
	/**
	 * コンストラクタ。
	 * 
	 * @param snmpSession SnmpSessionインスタンス。
	 * @param baseInfo    DeviceBaseInformationインスタンス。
	 */
	public MfpTargetCustom(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		super(snmpSession, baseInfo);
	}

	/* (非 Javadoc)
	 * @see jp.co.welrirel.personalityModule.PM000.MfpTarget#prepare()
	 */
	public void prepare() {
		if (!prepareFlg) {
			// Only the device child is a custom class; service and interface use the standard
			// PM000 classes unchanged.
			putChildPropety("device", new TargetDeviceCustom(this));
			putChildPropety("service", new MfpService(this));
			putChildPropety("interface", new MfpInterface(this));
			prepareFlg = true;
		}
	}
}
