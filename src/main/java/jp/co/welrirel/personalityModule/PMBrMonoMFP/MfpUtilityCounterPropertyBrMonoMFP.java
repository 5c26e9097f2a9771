/*
 * Counter that also exposes description, which prepare sets to "" only when the path matches no
 * known counter and otherwise leaves unassigned.
 */
package jp.co.welrirel.personalityModule.PMBrMonoMFP;

import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpUtilityCounterPropertyBrMonoMFP extends MfpCounterPropertyBrMonoMFP{

	MfpUtilityCounterPropertyBrMonoMFP(MfpProperty parent) {
		super(parent);
	}

	MfpUtilityCounterPropertyBrMonoMFP(MfpProperty parent, String myName) {
		super(parent);
		setPropertyName(myName);
	}

	public String getDescription(){
		prepare();
		return description;
	}
}
