/*
 * Sums the values of its child counters, skipping children named UC0 to UC3, children that are not
 * counters, and any child reporting -1. retValue computes the sum once and caches it in value.
 * When createValueFlg is true, which is the default, the sum is also stored as the "value"
 * property.
 */
package jp.co.welrirel.personalityModule.PMBrMonoMFP;

import java.util.ArrayList;

import jp.co.welrirel.personalityModule.PMBr000.IMfpCounterPropertyBr000;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpTotalChildCounterPropertyBrMonoMFP extends MfpProperty implements IMfpCounterPropertyBr000{

	Integer value = null;
	boolean createValueFlg = true;

	MfpTotalChildCounterPropertyBrMonoMFP(MfpProperty parent,String name,boolean createValueFlg) {
		super(parent);
		setPropertyName(name);
		this.createValueFlg = createValueFlg;
	}

	MfpTotalChildCounterPropertyBrMonoMFP(MfpProperty parent,String name) {
		super(parent);
		setPropertyName(name);
	}

	@Override
	public int retValue() {
		prepare();
		if( value== null ){
			value = retTotalvalue();
			if( createValueFlg ){
				super.setPropertyValue("value", Integer.toString(value.intValue()));
			}
		}
		return value.intValue();
	}

	public int retTotalvalue(){
		int total = 0;
		ArrayList <IMfpProperty> ChildProperties = retChildProperties();
		for( int i = 0; i < ChildProperties.size(); i++ ){
			IMfpProperty propety = ChildProperties.get(i);
			String name = propety.retPropertyName();
			// For example, children A=10, B=-1, UC0=7 and C=5 give a total of 15.
			if( !name.equals("UC0") && !name.equals("UC1") && !name.equals("UC2") && !name.equals("UC3") ){
				if(propety instanceof IMfpCounterPropertyBr000){
					IMfpCounterPropertyBr000 counterPropety = (IMfpCounterPropertyBr000) propety;
					int value = counterPropety.retValue();
					if( value != -1 ){
						total+=value;
					}
				}
			}
		}
		return total;
	}

	/**
	 * Nothing to prepare here; each child counter is read through its own retValue.
	 */
	@Override
	public void prepare() {
	}
}
