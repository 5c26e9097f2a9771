/*
 * Computes a total from other properties, selected through mfpTarget by the paths in couterTbl.
 * Because getValue is overridden, the inherited retValue returns this sum and the parent's prepare
 * and SNMP reads never run. The sum is also stored as the "value" property. Properties that are
 * not found, not of value type, "#N/A" or non-numeric add nothing.
 */
package jp.co.welrirel.personalityModule.PMBrMonoMFP;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.IMfpValueProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

public class MfpTotalCounterPropertyBrMonoMFP extends MfpCounterPropertyBrMonoMFP{

	String[] couterTbl = null;
	MfpTotalCounterPropertyBrMonoMFP(MfpProperty parent,String name,String[] couterTbl) {
		super(parent);
		super.setPropertyName(name);
		this.couterTbl = couterTbl;
	}

	@Override
	public int getValue(){
		int value = retTotalvalue();	// 合計値を計算
		super.setPropertyValue("value", Integer.toString(value));
		return value;
	}

	public int retTotalvalue(){
		int total = 0;
		for( int i = 0; i < couterTbl.length; i++ ){
			IMfpProperty propety = mfpTarget.selectProperty(couterTbl[i]);
			if( propety!= null && propety.retPropertyType() == IMfpProperty.PropertyType.TYPE_VALUE ){
				IMfpValueProperty valuePropety = (IMfpValueProperty)propety;
				String value = valuePropety.getValue();
				if( !value.equals("#N/A") ){
					try {
						total += Integer.parseInt(value);
					} catch (NumberFormatException e) {
					}
				}
			}
		}
		return total;
	}
}
