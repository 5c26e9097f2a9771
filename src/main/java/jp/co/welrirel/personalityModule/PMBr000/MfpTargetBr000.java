/*
 * A target for Br000 devices that keeps all of MfpTarget's behaviour but builds a different node
 * tree.
 */
package jp.co.welrirel.personalityModule.PMBr000;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PM000.MfpService;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;

/**
 * Br000機器情報を保持するクラス.<br>
 */
public class MfpTargetBr000 extends MfpTarget {
	
    /**
     * コンストラクタ.<br>
     * 
     * @param snmpSession SnmpSession
     * @param baseInfo DeviceBaseInfo
     */
    public MfpTargetBr000(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
    	super(snmpSession, baseInfo);
    }

	/**
	 * {@inheritDoc}<br>
	 * {@TargetDeviceBr000},{@MfpService},{@MfpInterfaceBr000}をセット.
	 */
    @Override
	public void prepare() {
		// Replaces MfpTarget.prepare, so the selectChild and typed getters inherited from
		// MfpTarget build these Br000 device and interface nodes instead.
		if (!this.prepareFlg) {
			putChildPropety("device",new TargetDeviceBr000(this));
			putChildPropety("service",new MfpService(this));
			putChildPropety("interface",new MfpInterfaceBr000(this));
			this.prepareFlg = true;
		}
	}
}
