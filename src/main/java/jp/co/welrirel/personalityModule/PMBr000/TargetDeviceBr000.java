/*
 * Builds the property tree for one device model on top of MfpDevice. prepare() puts model-specific
 * children for firmware version, device image, input trays and markers in place before the base
 * class prepares the rest. Input trays get their own media-size table. Each marker gets an amount
 * whose typical and state values are parsed from one shared SNMP value: the value is split on ':'
 * into seven-token records, and the record whose id matches the marker kind supplies four hex
 * tokens that give a remaining percentage. Children are built lazily on the first prepare() call.
 */
package jp.co.welrirel.personalityModule.PMBr000;

import java.util.ArrayList;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.personalityModule.PM000.MfpDevice;
import jp.co.welrirel.personalityModule.PM000.MfpDeviceCommonAmount;
import jp.co.welrirel.personalityModule.PM000.MfpDeviceMarkerList;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.IMfpValueProperty;
import jp.co.welrirel.personalityModule.core.MfpListProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

import org.snmp4j.smi.OID;

/**
 * Br 専用の TargetDevice のデータクラス
 */
public class TargetDeviceBr000 extends MfpDevice {


    /**
     * Created by prepare() and returned by both getDeviceImage() and retDeviceImage(); it stays
     * null until prepare() runs.
     */
    protected TargtDeviceImageBr000 deviceImageProperty;

    /**
     * Value list passed to MediaSizeNameBr000. Each pair puts a size string beside a name. The
     * same size with its two numbers swapped maps to the same name with R appended, and three
     * pairs cover the unknown, other and custom cases.
     */
    static final String[][] ValueList_mediaSizeName = new String[][] {
            {"215900 x 355600", "LEGAL"}, {"355600 x 215900", "LEGALR"},
            {"215900 x 279400", "LETTER"}, {"279400 x 215900", "LETTERR"},
            {"209973 x 296926", "A4"}, {"296926 x 209973", "A4R"},
            {"unknown", "UNKNOWN"},{"other", "OTHER"},{"custom", "CUSTOM"}
    };

    /**
     * OID that the nested FirmwareVersion registers through putOid; the trailing .0 marks a scalar
     * instance.
     */
    private static final String GET_FIRMWARE_VERSION = "1.3.6.1.4.1.2435.2.4.3.1240.1.4.0";

    /**
     * TargetDeviceBr000 のコンストラクタです。
     *
     * @param target MFP情報点
     */
    public TargetDeviceBr000(MfpTarget target) {
        super(target);
    }

    /**
     * プロパティ情報を子プロパティに設定します。
     * 基底クラス(MfpDevice)のprepareメソッドをオーバーライドしています。
     */
    public void prepare() {
        // Each child is created only while it is null, so repeated prepare() calls keep the
        // existing objects. Setting them before super.prepare() means the base class finds these
        // model-specific versions already set.
        if(firmwareVersionProperty == null) {
            firmwareVersionProperty = new FirmwareVersion(this);
        }
        if(deviceImageProperty == null) {
            deviceImageProperty = new TargtDeviceImageBr000(this);
        }
        if(inTrayListProperty == null) {
            inTrayListProperty = new InTrayListBr000(this);
        }
        if(markerListProperty == null) {
            markerListProperty = new MarkerList(this);
        }

        super.prepare();
    }
    /**
     * firmwareVersion に対応したクラスです。
     *
     */
    public class FirmwareVersion extends MfpDevice.FirmwareVersion {
        /**
         * FirmwareVersion のコンストラクタです。。
         *
         * @param parent 親プロパティ
         */
        FirmwareVersion(MfpProperty parent) {
            super(parent);
            // Runs after the base constructor, so this model's firmware OID is added to whatever
            // the base class set up.
            putOid(GET_FIRMWARE_VERSION);
        }

        /**
         * 親クラスのgetValueメソッドを実行します。
         */
        public String getValue() {
            // The result is whatever retValueSuper() leaves in the inherited value field; nothing
            // is reformatted here.
            super.retValueSuper();
            return value;
        }
    }

    /**
     * 子プロパティ用のゲッターメソッドです。
     *
     * @return TargtDeviceImage 持つ子プロパティ
     */
    public TargtDeviceImageBr000 getDeviceImage() {
        // prepare() creates the image property on first use, so the field is set by the time it is
        // returned.
        prepare();
        return deviceImageProperty;
    }

    /**
     * マスタから応答された値を保持している子プロパティ用のゲッターメソッドです。
     *
     * @return TargtDeviceImage オブジェクト
     */
    public TargtDeviceImageBr000 retDeviceImage() {
        // Gives the same result as getDeviceImage(): the same object, created by prepare() if
        // needed.
        prepare();
        return deviceImageProperty;
    }


    /**
     * InTrayList 対応クラスです。
     *
     */
    public class InTrayListBr000 extends MfpDevice.InTrayList {

        InTrayListBr000(MfpProperty parent) {
            super(parent);
        }

        @Override
        public void addChild(OID IndexOid, int index) {
            // The list is made when the first child is added. Each call appends one entry and does
            // not check whether the index was already added, so adding a repeated index gives two
            // entries.
            if (childList == null) {
                childList = new ArrayList<>();
            }
            // craete List and InTray
            List childPropety = new List(this, IndexOid, index);
            // The tray is parented to its List wrapper, not to this list, and is stored in the
            // wrapper under the name "inTray".
            InTray inTray = new InTrayBr000(childPropety, IndexOid, index);
            childPropety.appendChild("inTray", inTray);
            childList.add(childPropety);
        }

        /**
         * List に対応したクラスです。
         *
         */
        public class List extends MfpListProperty {
            List(MfpProperty parent, OID indexOid, int index) {
                super(parent, indexOid, index);
            }

            public InTray getInTray() {
                // Prepares the wrapper first, then returns its inherited childProperty cast to
                // InTray; a child of any other type fails the cast.
                super.prepare();
                return (InTray)childProperty;
            }
        }

        class InTrayBr000 extends InTray {
            InTrayBr000(MfpProperty parent, OID oid, int index) {
                super(parent, oid, index);
            }

            public void prepare() {
                // Created only while null, so it survives repeated prepare() calls and is already
                // set when super.prepare() runs.
                if (mediaSizeNameProperty == null) {
                    mediaSizeNameProperty = new MediaSizeNameBr000(this, indexOid);
                }
                super.prepare();
            }
            /**
            *
            * mediaSizeName に対応したクラスです。
            *
            */
            public class MediaSizeNameBr000 extends MediaSizeName{
               MediaSizeNameBr000(MfpProperty parent, OID indexOid ){
                   // Uses ValueList_mediaSizeName as the value list and registers the shared tray
                   // media-size OID together with this tray's index OID.
                   super(parent, ValueList_mediaSizeName);
                   putOid(SnmpDefinition.Get_inTray_mediaSizeName,indexOid);
               }
            }
        }



    }
    /**
     * MarkerList に対応したクラスです。
     *
     */
    public class MarkerList extends MfpDevice.MarkerList {

        MarkerList(MfpProperty parent) {
            super(parent);
            // Set after super(), so it replaces any name the base constructor assigned.
            name = "markerList";
        }

        @Override
        public void addChild(OID IndexOid, int index) {
            if (childList == null) {
                childList = new ArrayList<>();
            }
            // craete List and Marker
            List childPropety = new List(this, IndexOid, index);
            // The marker is built first so that isMarkerType() can inspect it. If the check fails,
            // the marker and its List are dropped and nothing is added, although childList has
            // still been created.
            Marker marker = new Marker(childPropety, IndexOid, "marker");
            if (this.isMarkerType(marker, "marker")) {
                childPropety.appendChild("marker", marker);
                childList.add(childPropety);
            }

        }

        /**
         * Marker に対応したクラスです。
         *
         */
        public class Marker extends MfpDeviceMarkerList.MarkerBase {
            /**
             * addChild passes the name "marker"; createBrTypical and createState compare their
             * parent's retPropertyName() with that same word.
             */
            Marker(MfpProperty parent, OID oid, String name) {
                super(parent, oid, name);
            }

            /**
             * 取得した機種依存値から取得した値をマーカーの状態に変換します。
             *
             * @param iValue 取得した値
             * @param markerType トナーの種類
             * @return マーカーの状態
             */
            public String decideStateByModel(int iValue, String markerType) {

                // Any positive reading maps to "ok". Zero maps to "empty" and -3 maps to "low";
                // any other value, such as -1 or -2, maps to "unknown".
                String result = "";
                if (iValue > 0) {
                    result = "ok";
                } else {
                    switch (iValue) {
                    case 0:
                        result = "empty";
                        break;
                    case -3:
                        result = "low";
                        break;
                    default:
                        result = "unknown";
                    }
                }
                return result;
            }

            public void prepare() {
                // Registers the four children only once. Amount uses this model's AmountBrMonoMFP,
                // and the other three use the shared MarkerBase classes, all with this marker's
                // indexOid. super.prepare() is not called here.
                if (!prepareFlg) {
                    putChildPropety("amount", new AmountBrMonoMFP(this,indexOid)  );
                    putChildPropety("type", new MfpDeviceMarkerList.MarkerBase.Type(this, indexOid));
                    putChildPropety("color", new MfpDeviceMarkerList.MarkerBase.Color(this, indexOid));
                    putChildPropety("description", new MfpDeviceMarkerList.MarkerBase.Description(this, indexOid));
                    prepareFlg = true;
                }
            }

            /**
             *  機種依存するTypical/Stateのためにデバイス毎にprepareを実装
             */
            public class AmountBrMonoMFP extends MfpDeviceMarkerList.MarkerBase.Amount {

                /**
                 * Typical and state both read this one OID with suffix 0, so every marker sees the
                 * same raw value and differs only in which record it picks from it.
                 */
                private static final String GET_MARKER_STATE = "1.3.6.1.4.1.2435.2.3.9.4.2.1.5.5.8";
                /**
                 * Record ids are compared with the first token of each seven-token record.
                 * TONER_LIFE_BLACK_ID is looked for only for a black marker, and DRUM_LIFE_ID only
                 * for a drum.
                 */
                private static final String TONER_LIFE_BLACK_ID = "6f";
                private static final String DRUM_LIFE_ID = "41";

                /**
                 * Amount のコンストラクタです。
                 *
                 * @param parent 親プロパティ
                 * @param indexOid IndexOid
                 */
                public AmountBrMonoMFP(MfpProperty parent, OID indexOid) {
                    super(parent, indexOid);
                }

                /**
                 * プロパティ情報を子プロパティに設定します。
                 */
                @Override
                public void prepare() {
                    // Runs once and creates the children in this order: capacity, unit, typical,
                    // state. Typical and state look up the marker's type and color children at the
                    // moment they are created.
                    if (!prepareFlg) {

                        putChildPropety("capacity", createCapacity(Marker.this.indexOid));
                        putChildPropety("unit", createUnit(Marker.this.indexOid));
                        putChildPropety("typical", createBrTypical(Marker.this.indexOid));
                        putChildPropety("state", createState(Marker.this.indexOid));

                        prepareFlg = true;
                    }
                }

                @Override
                public MfpDeviceCommonAmount.Unit createUnit(OID indexOid) {
                    // BrMarkerUnit sets its own value, so the "0" base OID passed here plays no
                    // part in the value it returns.
                    MfpDeviceCommonAmount.Unit unit = new BrMarkerUnit(this, new OID("0"), indexOid);

                    return unit;
                }

                /**
                 * Classifies the parent. If the parent is named "marker", a type of "opc" or
                 * "developer" gives "drum", and any other value gives "marker" with its color
                 * read. A parent with another name gives "disposal". If the type child is not a
                 * value property, markerType stays empty, and BrTypical then finds no record and
                 * ends with an empty value.
                 */
                public BrTypical createBrTypical(OID indexOid){
                    BrTypical typical = null;
                    String parentName = "";
                    String markerType = "";
                    String markerColor = "";

                    // 親が marker でない場合はdisposalとする。
                    MfpProperty parent=(MfpProperty)this.parent;
                    parentName = parent.retPropertyName();
                    if(parentName.equals("marker") ){
                    	//判定１ type がopc or developer であれば マーカーのタイプはdrum
                        IMfpProperty property = this.parent.selectChild("type");
                        int propertyType = property.retPropertyType();
                        if (propertyType == IMfpProperty.PropertyType.TYPE_VALUE || propertyType == IMfpProperty.PropertyType.TYPE_VALUELIST) {
                            IMfpValueProperty valueProperty = (IMfpValueProperty) property;
                            String type = valueProperty.getValue();
                            if( type.equals("opc") || type.equals("developer") ){
                                markerType = "drum";
                            } else {
                            	// opc or developer以外はmarkerとする
                                markerType = "marker";
                                property = this.parent.selectChild("color");
                                propertyType = property.retPropertyType();

                                if (propertyType == IMfpProperty.PropertyType.TYPE_VALUE || propertyType == IMfpProperty.PropertyType.TYPE_VALUELIST) {
                                    valueProperty = (IMfpValueProperty) property;
                                    markerColor = valueProperty.getValue();
                                }
                            }
                        }
                    } else {
                        // A "disposal" kind matches neither branch of BrTypical's record loop, so
                        // its value ends up empty.
                        markerType = "disposal";
                    }
                    // 共通のSNMPデータを機種依存でパースする
                            typical = new BrTypical(this, GET_MARKER_STATE, new OID("0"),markerType,markerColor );
                    return typical;

                }
                @Override
                public MfpDeviceCommonAmount.State createState(OID indexOid){
                    MfpDeviceCommonAmount.State state = null;
                    String parentName = "";
                    String markerType = "";
                    String markerColor = "";

                    // 親が marker でない場合はdisposalとする。
                    MfpProperty parent=(MfpProperty)this.parent;
                    parentName = parent.retPropertyName();
                    if(parentName.equals("marker") ){
                    	//判定１ type がopc or developer であれば マーカーのタイプはdrum
                        IMfpProperty property = this.parent.selectChild("type");
                        int propertyType = property.retPropertyType();
                        if (propertyType == IMfpProperty.PropertyType.TYPE_VALUE || propertyType == IMfpProperty.PropertyType.TYPE_VALUELIST) {
                            IMfpValueProperty valueProperty = (IMfpValueProperty) property;
                            String type = valueProperty.getValue();
                            if( type.equals("opc") || type.equals("developer") ){
                                markerType = "drum";
                            } else {
                            	// opc or developer以外はmarkerとする
                                markerType = "marker";
                                property = this.parent.selectChild("color");
                                propertyType = property.retPropertyType();

                                if (propertyType == IMfpProperty.PropertyType.TYPE_VALUE || propertyType == IMfpProperty.PropertyType.TYPE_VALUELIST) {
                                    valueProperty = (IMfpValueProperty) property;
                                    markerColor = valueProperty.getValue();
                                }
                            }
                        }
                    } else {
                        // For "disposal", BrMarkerState finds no matching record and reports
                        // "unknown".
                        markerType = "disposal";
                    }
                    // 共通のSNMPデータを機種依存でパースする
                            state = new BrMarkerState(this, GET_MARKER_STATE, new OID("0"), markerType, markerColor );
                    return state;
                }

                /**
                 * Br専用のState に対応したクラスです。
                 * 複数のマーカーの情報を取得できるクラスに対応するためにBr仕様の定義とします。
                 */
                public class BrMarkerState extends MfpDeviceCommonAmount.State{

                    /**
                     * Kind ("drum", "marker", "disposal" or empty) and color chosen by
                     * createState; together they select which record is read.
                     */
                    protected String markerType;
                    protected String markerColor;

                    public BrMarkerState(MfpProperty parent, String baseOid,
                            OID indexOid,String markerType, String markerColor ) {
                        super(parent, baseOid, indexOid);
                        this.markerType = markerType;
                        this.markerColor = markerColor;
                    }

                    @Override
                    public void prepare() {
                        if (!prepareFlg) {
                           // editFlg is set before the base prepare fills value; the raw text is
                           // then replaced by a status word further down.
                           editFlg = true;
                           super.prepare();
                           String result = "unknown";
                           // The raw value is split on ':' and walked seven tokens at a time.
                           // Token 0 of each step is the record id, and tokens 3 to 6 are joined
                           // into a hex number. Example: for a drum, "41:01:04:00:00:27:10" gives
                           // "00002710".
                           String [] gatDate = value.split(":");
                           for(int i=0;i<gatDate.length;){
                               if("drum".equals(markerType) && DRUM_LIFE_ID.equals(gatDate[i])){
                                   result = gatDate[i+3]+gatDate[i+4]+gatDate[i+5]+gatDate[i+6];
                                   break;
                               }
                               // For a marker, only black has a record id to look for; the i + 6
                               // bound stops a short final record from being read.
                               if("marker".equals(markerType) ){
                                   String marKerLifeId = "";
                                   if(markerColor.equals("black") ){
                                       marKerLifeId = TONER_LIFE_BLACK_ID;
                                   }
                                   if(marKerLifeId.equals(gatDate[i]) && i + 6 < gatDate.length){
                                       result = gatDate[i+3]+gatDate[i+4]+gatDate[i+5]+gatDate[i+6];
                                       break;
                                   }
                               }
                               i=i+7;
                           }
                           try{
                               if(!result.equals("unknown")){
                                   // Hex 00002710 is 10000, and 10000 / 100 = 100, so the result
                                   // is "ok". Hex 00000063 is 99, which integer division turns
                                   // into 0, so the result is "empty". Eight hex digits above
                                   // 7FFFFFFF overflow int and throw, and that is caught as
                                   // "unknown".
                                   int iValue=Integer.parseInt(result,16)/100;
                                   if(iValue > 0){
                                       result="ok";
                                   }else if(iValue==0){
                                       result="empty";
                                   }else{
                                       result="unknown";
                                   }
                               }
                           }catch(NumberFormatException e){
                               result = "unknown";
                           }

                           // The status word replaces the raw SNMP text, and prepareFlg stops a
                           // later call from parsing it again.
                           value = result;
                           prepareFlg = true;
                        }
                    }

                }

                /**
                 * Br専用のUnitに対応したクラスです。
                 *
                 */
                public class BrMarkerUnit extends MfpDeviceCommonAmount.Unit {
                    /**
                     * Unit のコンストラクタです。
                     *
                     * @param parent 親プロパティ
                     * @param indexOid IndexOid
                     */
                    BrMarkerUnit(MfpProperty parent,OID baseOid, OID indexOID) {
                        super(parent, baseOid, indexOID);
                    }
                    /* (非 Javadoc)
                     *
                     * @see jp.co.welrirel.personalityModule.core.MfpProperty#prepare()
                     */
                    @Override
                    public void prepare() {
                        // Always "percent", the unit of the number that BrTypical reports.
                        value = "percent";
                        editFlg = true;
                        prepareFlg = true;
                    }
                    /* (非 Javadoc)
                     *
                     * @see jp.co.welrirel.personalityModule.core.MfpValueProperty#getValue()
                     */
                    @Override
                    public String getValue() {
                        // Calls prepare() on every read, so the value is reset to "percent" each
                        // time.
                        prepare();
                        return value;
                    }

                }


                /**
                 * リモートMFP 仕様の Typicalの取得 に対応したクラスです。
                 * 複数マーカーに対応するためにBr独自にTypicalを実装します。
                 *
                 */
                public class BrTypical extends MfpValueProperty {

                    protected String markerType;
                    protected String markerColor;

                    public BrTypical(MfpProperty parent, String baseOid,
                            OID indexOid, String markerType, String markerColor) {
                        super(parent);
                        // The OID is baseOid with indexOid appended; with the "0" from
                        // createBrTypical, it is GET_MARKER_STATE followed by .0.
                        oid = new OID(baseOid);
                        oid.append(new OID(indexOid));
                        this.markerType = markerType;
                        this.markerColor = markerColor;
                    }

                    public void prepare() {
                        if (!prepareFlg) {
                            super.prepare();
                            String result = "unknown";
                            // Same record search as BrMarkerState.prepare(): seven-token steps,
                            // the id in token 0, and four hex tokens at positions 3 to 6.
                            String [] gatDate = value.split(":");
                            for(int i=0;i<gatDate.length;){
                                if("drum".equals(markerType) && DRUM_LIFE_ID.equals(gatDate[i])){
                                    result = gatDate[i+3]+gatDate[i+4]+gatDate[i+5]+gatDate[i+6];
                                    break;
                                }
                                if("marker".equals(markerType) ){
                                    String marKerLifeId = "";
                                    if(markerColor.equals("black") ){
                                        marKerLifeId = TONER_LIFE_BLACK_ID;
                                    }
                                    if(marKerLifeId.equals(gatDate[i]) && i + 6 < gatDate.length){
                                        result = gatDate[i+3]+gatDate[i+4]+gatDate[i+5]+gatDate[i+6];
                                        break;
                                    }
                                }
                                i=i+7;
                            }
                            // -1 marks "no usable reading". Example: the tokens "00", "00", "27",
                            // "10" give 10000 / 100, so value becomes "100". A missing record, or
                            // hex that overflows int, leaves -1, and value becomes "".
                            int iValue=-1;
                            try{
                                if(!result.equals("unknown")){
                                    iValue=Integer.parseInt(result,16)/100;
                                }
                            }catch(NumberFormatException e){
                                iValue=-1;
                            }
                            if(iValue < 0 ){
                                value="";
                            }else{
                                value = String.valueOf(iValue);
                            }
                            prepareFlg = true;
                        }
                    }
                }
            }
        }

    }

}
