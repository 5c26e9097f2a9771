/*
 * Ties the generic MFP interface properties to a target, adding no members of its own.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import jp.co.welrirel.personalityModule.PM000.MfpInterface;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;

public class TargetInterface extends MfpInterface {
	
	public TargetInterface(MfpTarget target){
		
		super(target);
		
	}

}
