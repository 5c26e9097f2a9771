/*
 * Ties the generic MFP service properties to a target, adding no members of its own.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import jp.co.welrirel.personalityModule.PM000.MfpService;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;

public class TargetService extends MfpService {
	
	public TargetService(MfpTarget target){
		super(target);
	}

}
