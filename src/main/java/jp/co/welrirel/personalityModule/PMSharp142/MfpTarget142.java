/*
 * Represents a SHARP-142 device target, passing the SNMP session and device base info to its
 * parent. prepare() registers the device, service and interface child properties, with the device
 * node built as a TargetDevice142. getModelConfigFile() calls loadPmFile with the SHARP-142.xml
 * name and returns the pmFile field.
 */
package jp.co.welrirel.personalityModule.PMSharp142;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.PMSharp000.MfpTarget000;
import jp.co.welrirel.personalityModule.PMSharp000.TargetInterface;
import jp.co.welrirel.personalityModule.PMSharp000.TargetService;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;

/**
 * PM device SHARP-142 용 디바이스 오브젝트
 *
 */
public class MfpTarget142 extends MfpTarget000 {

	/**
	 * constructor : device target (v2c)
	 * @param snmpSession
	 * @param baseInfo
	 */
	public MfpTarget142(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
		super(snmpSession, baseInfo);
	}

	@Override
	public void prepare() {
		// prepareFlg makes registration happen once; later calls leave the existing children in
		// place.
		if (!this.prepareFlg) {
			this.putChildPropety("device", new TargetDevice142(this));
			this.putChildPropety("service", new TargetService(this));
			this.putChildPropety("interface", new TargetInterface(this));
			this.prepareFlg = true;
		}
	}

	@Override
	public ILoadPMFile getModelConfigFile() {
		this.loadPmFile(PMSharp142Definition.PmLoadFileName);
		return this.pmFile;
	}
}
