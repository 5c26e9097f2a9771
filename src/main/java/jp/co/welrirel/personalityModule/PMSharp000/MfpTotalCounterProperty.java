/*
 * Counter whose value is the sum of the other properties named by path in couterTbl. getValue
 * recomputes the total on every call and also stores it as the "value" property.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.IMfpValueProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/** カウンター系Property
 */
public class MfpTotalCounterProperty extends MfpCounterProperty{

    /** カウンタ値集計テーブル  */
    String[] couterTbl = null;

    /** コンストラクタ<br>
     * @param parent 親ノード
     */
    MfpTotalCounterProperty(MfpProperty parent,String name,String[] couterTbl) {
        super(parent);
        super.setPropertyName(name);
        this.couterTbl = couterTbl;
    }

    /** カウンター値取得
     * <p> 保持している全カウンター値を合計する</p>
     */
    @Override
    public int getValue(){

        int value = retTotalvalue();

        super.setPropertyValue("value",Integer.toString(value));

        return value;
     }

    /** カウンター合計値を算出
     */
    public int retTotalvalue(){
        int total = 0;
        try{
            for(int i = 0; i < couterTbl.length; i++){
                // Each entry is looked up through the target. Paths that resolve to nothing, or to
                // a property that is not a value type, are skipped.
                IMfpProperty  propety = mfpTarget.selectProperty(couterTbl[i]);

                if(propety != null && propety.retPropertyType() == IMfpProperty.PropertyType.TYPE_VALUE){
                    IMfpValueProperty valuePropety = (IMfpValueProperty) propety;

                    String value = valuePropety.getValue();
                    // "#N/A" and non-numeric values are skipped. For example, a table {"a", "b"}
                    // whose properties hold "10" and "#N/A" totals 10.
                    if(!value.equals("#N/A")){
                        try{
                            total = total + Integer.parseInt(value);
                        }catch(Exception e){
                        }
                    }
                }

            }

        }catch(Exception e){
        }

        // Any other failure, such as a null couterTbl, ends the loop and returns the partial sum,
        // or 0 if nothing was added yet.
        return total;

    }

}
