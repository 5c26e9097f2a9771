/*
 * Models the device's marker (consumable) list, in which each entry is a MarkerBase bound to one
 * row index OID. A marker lazily creates amount, type, color and description children, each
 * reading its base OID combined with that index. The amount child picks how its state is judged by
 * reading the sibling type value and choosing "drum", "marker" or "disposal". It hands the numeric
 * reading to decideStateByModel, which concrete marker subclasses must supply. isMarkerType sorts
 * a marker into consumable or waste groups by the translated type name, and color resolves its
 * reply in two reads, first an index and then the name at that index.
 */
package jp.co.welrirel.personalityModule.PM000;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.IMfpValueProperty;
import jp.co.welrirel.personalityModule.core.MfpGroupListProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueListProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

import org.snmp4j.smi.OID;

/**
 * Device/markerList
 *
 */
public class MfpDeviceMarkerList extends MfpGroupListProperty{

   /**
   * コンストラクタ。<br>
   * @param parent 親プロパティ
   * @return 無し 
   */
    MfpDeviceMarkerList(MfpProperty parent){
        super(parent);
    }
    
    /**
     * マーカー種別判定処理を行う。
     *
     * @param marker 判定対象マーカー
     * @param markerType 判定対象種別
     * @return 判定結果
     */
    public boolean isMarkerType(MfpDeviceMarkerList.MarkerBase marker, String markerType){
    	// A markerType of "marker" accepts ink, toner, opc and developer; "disposalMarker" accepts
    	// wasteInk and wasteToner; any other markerType gives false. For example, type
    	// "wasteToner" with "marker" gives false.
    	boolean bRet = false;
    	String type = marker.getType();
    	// If type or markerType is null, the equals call throws inside the try and the result
    	// stays false.
    	try {
    		if(markerType.equals("marker")) {
    			if(type.equals("ink") ||
    			   type.equals("toner") ||
    			   type.equals("opc") ||
    			   type.equals("developer")) {
    				bRet = true;
    			}
    		} else if(markerType.equals("disposalMarker")) {
    			if(type.equals("wasteInk") ||
    			   type.equals("wasteToner")) {
    				bRet = true;
    			}
    		}
    	}catch(Exception e) {}
    	
    	return bRet;
    }
    
    /**
     * Device/markerList/[number]/marker
     *
     */
    public abstract class MarkerBase extends MfpProperty{
        /**
         * Row index shared by every child of this marker, so each child reads its own column for
         * the same list entry.
         */
        protected OID indexOid;
        
       /**
       * コンストラクタ。<br>
       * @param indexOid 対応するIndex
       */
        protected MarkerBase(MfpProperty parent, OID indexOid, String name){
            super(parent);
            this.indexOid = indexOid;
            //Device/markerList/[number]/marker
            this.name = name;
        }
        
        
        /**
         * amountのアダプタへのアクセスを提供する。
         * 
         * @return 取得成功：amount、取得失敗：null
         */
        public Amount getAmount(){
            // Preparing first ensures the amount child exists; a failed lookup or cast yields
            // null.
            prepare();
            
            Amount property = null;

            try {
                property = (Amount)this.retChildPropety("amount");
            } catch (Exception e) {
                //プロパティの取得に失敗
            }
            
            return property;
        }
        
        /**
         * typeへのアクセスを提供する。
         * 
         * @return 取得したtypeの値、取得失敗：#N/A
         */
        public String getType(){
            // The type value drives isMarkerType and the state kind chosen in Amount.createState.
            prepare();
            return retPropertyValue( "type");  
        }
        
        /**
         * colorへのアクセスを提供する。
         * 
         * @return 取得したcolorの値、取得失敗：#N/A
         */
        public String getColor(){
            prepare();
            return retPropertyValue( "color");  
        }
        
        /**
         * descriptionへのアクセスを提供する。
         * 
         * @return 取得したdescriptionの値、取得失敗：#N/A
         */
        public String getDescription(){
            prepare();
            return retPropertyValue("description");  
        }
        
        /**
         * 準備処理を行う。
         * 
         * @return 無し
         */
        @Override
        public void prepare(){
            // Every child gets the same indexOid, which ties all four to one marker row.
            if(!this.prepareFlg){
                this.putChildPropety("amount", new Amount(this, this.indexOid));
                this.putChildPropety("type", new Type(this, this.indexOid));
                this.putChildPropety("color", new Color(this, this.indexOid));
                this.putChildPropety("description", new Description(this, this.indexOid));
                
                this.prepareFlg = true;        
            }
        }
        
        @Override
        public IMfpProperty selectChild(String child){
            prepare();
            return super.selectChild(child);
        }
        
        /**
         * モデル固有状態取得処理を行う。
         *
         * @param value マーカー値
         * @param markerType 種別
         * @return 判定結果
         */
        public abstract String decideStateByModel(int value, String markerType);
        
        /**
         *Device/markerList/[number]/marker/amount
         * 
         */
        public class Amount extends MfpDeviceCommonAmount {
            
           /**
           * コンストラクタ。
           * 
           * @param parent 親プロパティ
           * @param indexOid 対応するOID
           * @return 無し
           */
            protected Amount(MfpProperty parent, OID indexOid) {
                super(parent, indexOid);
            }
            
            @Override
            public Capacity createCapacity(OID indexOid){
                // Each factory pairs a fixed base OID with this marker's indexOid; the unit node
                // also gets the ValueList_PrtMarkerSuppliesSupplyUnitTC table.
                Capacity capacity = new Capacity(this,"1.3.6.1.2.1.43.11.1.1.8",indexOid);
                return capacity;
            }
            @Override
            public Unit createUnit(OID indexOid){
                Unit unit = new Unit(this,"1.3.6.1.2.1.43.11.1.1.7",indexOid, PmDefinition000.ValueList_PrtMarkerSuppliesSupplyUnitTC);
                return unit;
            }
            @Override
            public Typical createTypical(OID indexOid){
                Typical typical = new Typical(this,"1.3.6.1.2.1.43.11.1.1.9",indexOid);
                return typical;
            }
            @Override
            public State createState(OID indexOid){
                // markerType starts empty and stays so if the type lookup fails or the type node
                // is neither a value nor a value-list property; that empty string is then passed
                // on to MarkerState.
                State state = null;
                String parentName = "";
                String markerType = "";
                
                // 親プロパティ名を取得
                try{
                    MfpProperty parent = (MfpProperty)this.parent;
                    // If the parent's name cannot be read, parentName stays "", which takes the
                    // "disposal" branch below.
                    parentName = parent.retPropertyName();
                }catch(Exception e){
                }
                
                // 親プロパティ名が"marker"の場合
                if(parentName.equals("marker")){
                    // 兄弟にあたるtypeプロパティを取得
                    try{
                        // Going through the parent's selectChild runs MarkerBase.prepare, so the
                        // type sibling exists even if it was never read before.
                        IMfpProperty property = this.parent.selectChild("type");
                        int propetyType = property.retPropertyType();
                        
                        // プロパティ種別の判定
                        if (propetyType == IMfpProperty.PropertyType.TYPE_VALUE || propetyType == IMfpProperty.PropertyType.TYPE_VALUELIST) {
                            IMfpValueProperty valueProperty = (IMfpValueProperty) property;
                            String type = valueProperty.getValue();
                            //マーカー種別の取得
                            if(type.equals("opc")||
                               type.equals("developer")){
                                // Example: a type of "opc" gives "drum", while "toner" or "ink"
                                // gives "marker".
                                markerType = "drum";
                            }else{
                                markerType = "marker";
                            }
                        }
                    }catch(Exception e){}
                }else{
                    // Any parent name other than "marker" is judged as a disposal marker without
                    // looking at its type.
                    markerType = "disposal";
                }
                
                // マーカー種別ごとに変化するので、個別のクラスを定義する
                state = new MarkerState(this, "1.3.6.1.2.1.43.11.1.1.9",indexOid,markerType);
                return state;
            }
            
            /**
             * Device/markerList/[number]/marker/amount/state
             *
             */
            public class MarkerState extends State{
                /**
                 * Kind chosen by createState ("drum", "marker", "disposal" or empty) and passed on
                 * to decideStateByModel.
                 */
                String markerType;
                
                /**
                * コンストラクタ。
                * @param baseOid 対応するOID
                * @param indexOid 対応するIndex
                * @return 無し 
                */
                MarkerState(MfpProperty parent, String baseOid, OID indexOid, String markerType){
                    super(parent, baseOid,indexOid);
                    this.markerType = markerType;
                }
                
                @Override
                public void prepare(){
                    // 一度だけ呼び出される様にする
                    if(!this.prepareFlg){
                        this.editFlg = true;
                        super.prepare();
                        String result = this.value;
                        try{
                            // A non-numeric reading such as "#N/A" throws here, and the raw value
                            // is kept as the result; a reading of "-3" calls
                            // decideStateByModel(-3, markerType) on the enclosing marker.
                            int iValue = Integer.parseInt(this.value);
                            // モデルごとに処理が変わる。MarkerBaseのdecideStateByModelを編集すること
                            // decideStateByModelへパラメータでマーカー種別を渡す
                            result = MarkerBase.this.decideStateByModel(iValue, this.markerType);
                        }catch(Exception e){}
                        this.value = result;
                        
                        // Exceptions are caught above, so this line is always reached and the
                        // conversion runs once per instance.
                        this.prepareFlg = true;
                    }
                }
            }
        }

        /**
         * Device/markerList/[number]/marker/type
         *
         */
        public class Type extends MfpValueListProperty {
            
            /**
            * コンストラクタ。<br>
            * @param parent 親プロパティ
            * @param indexOid index
            * @return 無し 
            */
            public Type(MfpProperty parent, OID indexOid) {
                super(parent);
                //Device/markerList/[number]/marker/type
                this.putOid("1.3.6.1.2.1.43.11.1.1.5", indexOid);
                this.name = "type";
            }
            
            @Override
            /**
             * 値の生成（取得）を行う。
             * 
             * @return value 生成した（取得した）値
             */
            public String getValue(){
                // The reply is translated through ValueList_markerType; isMarkerType and
                // createState compare against names such as "toner" and "opc", so those must be
                // what this table yields.
                return getValue(PmDefinition000.ValueList_markerType);
            }
        }

        /**
         * Device/markerList/[number]/marker/color
         *
         */
        public class Color extends MfpValueProperty {
            
            //準備処理の完了したかどうかのフラグ（値の書き換えを一度だけ行いたいため）
            boolean thisPrepareFlg = false;
            
           /**
           * コンストラクタ。<br>
           * 
           * @param parent 親プロパティ
           * @param indexOid index
           * @return 無し 
           */
            public Color(MfpProperty parent, OID indexOid) {
                super(parent);
                //Device/markerList/[number]/marker/color
                this.putOid(SnmpDefinition.Get_marker_color.get(0), indexOid);
                this.name = "color";
            }
            
            @Override
            /**
             * 値の生成（取得）を行う。
             * 
             * @return value 生成した（取得した）値
             */
            public String getValue(){
                // A separate flag is needed because thisPrepare clears the inherited prepareFlg to
                // force its second read.
                if(!thisPrepareFlg){
                    thisPrepare();
                    // Set even when thisPrepare caught an exception, so a failed lookup is not
                    // retried and value keeps whatever was stored.
                    thisPrepareFlg = true;
                }
                
                return value;
            }
            
            public void thisPrepare(){
                try{
                    super.getValue();
                    // A first reply of "0" becomes "unknown" without a second read.
                    if(this.value.equals("0")){
                        this.value = "unknown";
                    }
                    else{
                        // 取得した値をインデックスとして色名を取得し直す
                        OID oid2 = new OID(SnmpDefinition.Get_marker_color.get(1));
                        oid2.append(new OID(this.value));
                        this.oid = oid2;
                        
                        // prepareFlg is cleared before the second super.getValue call, which now
                        // uses the replaced oid.
                        this.prepareFlg = false;
                        super.getValue();
                    }
                }catch(Exception e){
                }
            }
        }

            
         /**
         * Device/markerList/[number]/marker/description
         *
         */
        public class Description extends MfpValueProperty {
            /**
            * コンストラクタ。<br>
            * 
            * @param parent 親プロパティ
            * @param indexOid index
            * @return 無し 
            */
            public Description(MfpProperty parent, OID indexOid) {
                super(parent);
                //Device/markerList/[number]/marker/description
                this.putOid("1.3.6.1.2.1.43.11.1.1.6", indexOid);
                this.name = "description";
            }
        }
    }
}
