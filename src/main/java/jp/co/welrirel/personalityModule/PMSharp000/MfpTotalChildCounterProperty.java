package jp.co.welrirel.personalityModule.PMSharp000;

import java.util.ArrayList;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;

/** カウンター系Property
 */
public class MfpTotalChildCounterProperty extends MfpProperty implements IMfpCounterProperty{

    /** 値格納変数  */
    Integer value = null;

    /**
     * The two-argument constructor keeps this true, so the total is also recorded as the "value"
     * property.
     */
    boolean createValueFlg = true;

    /** コンストラクタ<br>
     * @param parent 親ノード
     */
    MfpTotalChildCounterProperty(MfpProperty parent,String name,boolean createValueFlg) {
        super(parent);
        setPropertyName(name);
        this.createValueFlg = createValueFlg;
    }

    /** コンストラクタ<br>
     * @param parent 親ノード
     */
    MfpTotalChildCounterProperty(MfpProperty parent,String name) {
        super(parent);
        setPropertyName(name);
    }

    /** カウンター取得Value値の取得<br>
     * @return int<br>
     */
    @Override
    public int retValue(){
        prepare();
        // The total is computed on the first successful call and cached, so later changes in the
        // children are not reflected.
        if(value == null){
            int total = retTotalvalue();
            if(total == -1){
                return total;
            }
            value = total;
            // カウンターのvalueプロパティ値自身を自分で記録（表示用）
            if( createValueFlg == true ) {
                super.setPropertyValue("value",Integer.toString(value));
            }
        }
        return value;
    }

    /** カウンター合計値を算出
     */
    public int retTotalvalue(){
        int total = 0;

        try{
            int value;
            String name;
            ArrayList<IMfpProperty> ChildProperties = retChildProperties();

            for (int i = 0; i < ChildProperties.size(); i++) {
                IMfpProperty propety =  ChildProperties.get(i);
                name = propety.retPropertyName();

                // Children named UC0 to UC3 are left out of the sum. So are children that are not
                // counters, and counter values of -1.
                if(!name.equals("UC0") &&
                   !name.equals("UC1") &&
                   !name.equals("UC2") &&
                   !name.equals("UC3")){
                    if ( propety instanceof IMfpCounterProperty ) {
                        IMfpCounterProperty counterPropety = (IMfpCounterProperty)propety;

                        value = counterPropety.retValue();
                        if(value != -1){
                            total += value;
                        }
                    }
                }
            }
        }catch(Exception e){
            total = -1;
        }

        // Any exception ends the loop and returns -1 (value unavailable); the int sum is not
        // checked for overflow.
        return total;
    }

    @Override
    public void prepare(){
    }

}
