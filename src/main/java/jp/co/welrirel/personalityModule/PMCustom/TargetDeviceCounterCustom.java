/*
 * Builds a tree of device counter properties for a custom target, plus two work lists that fetch
 * counter values by OID using the counter settings from the target's base info. The outer
 * prepare() registers the two work lists and a TYPE node, then hands over to the superclass. Every
 * node below works the same way: a getter calls prepare(), which registers named children once
 * under prepareFlg, and then looks the child up by that name. CounterWorkList and CustomWorkList
 * run their GET and GETNEXT retrievals only when first prepared, and they pair each response with
 * a configured name by list index. The TYPE subtree groups counters into total, detail, a3orAbove,
 * postcard, duplex, feeder and customList, with leaf counters bound to path constants from
 * PMCustomDefinition.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.PM000.MfpDeviceCounter;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValue2Property;
import jp.co.welrirel.personalityModule.core.MfpValuePropertyGetNext;

/**
 * Extends the base device counter with setting-driven work lists and its own TYPE subtree. The
 * customCounterSettingInfo field is read from mfpTarget once per instance, after super(parent) has
 * returned, because Java runs field initializers after the superclass constructor. Both work lists
 * receive this same settings object.
 */
public class TargetDeviceCounterCustom extends MfpDeviceCounter {
    /** カスタム用カウンタ設定情報 */
    CounterSettingInfo customCounterSettingInfo = mfpTarget.getDeviceBaseInfo().getCounterSettingInfo();

    /** コンストラクタ */
    public TargetDeviceCounterCustom(MfpProperty parent) { super(parent); }

    /** TYPE */
    @Override
    @JsonProperty("TYPE")
    public Type getTYPE() {
        // Builds the children first so the TYPE lookup below can find a node; repeated calls cost
        // little because prepare() is guarded by prepareFlg.
        prepare();
        MfpProperty prop = retChildPropety("TYPE");
        // Returns null rather than throwing when the child registered as TYPE is missing or is of
        // a class other than this file's Type.
        if(prop instanceof Type) {
            return (Type) prop;
        }
        return null;
    }

    // 各カウンタ用Propertyの構築
    @Override
    public void prepare(){
        // One-shot guard: children are created only on the first call, so each work list and the
        // TYPE node are single instances shared by all later getters of this object.
        if(!this.prepareFlg) {

            //カスタム用カウンタ情報設定
            putChildPropety("CounterWorkList", new CounterWorkList(this, customCounterSettingInfo));
            putChildPropety("CustomWorkList", new CustomWorkList(this, customCounterSettingInfo));
            putChildPropety("TYPE", new Type(this));

            // The subclass children are registered before the superclass prepare() runs, so they
            // already exist while the base class prepares. The flag is set only afterwards, so if
            // super.prepare() throws, the flag stays false and the next call registers new work
            // list and TYPE instances under the same names.
            super.prepare();
            this.prepareFlg = true;
        }
    }

    /**
     * カスタムカウンタ情報WorkListクラス
     * customCounterSettingInfoより、通信するOID情報を取得してMap形式にして格納(Get用)
     * 初期化時に通信も行う
     */
    public static class CounterWorkList extends MfpProperty {
        //カウンタ設定情報
        CounterSettingInfo customCounterSettingInfo;

        //OIDで値通信してMap保持
        Map<String, String> counterPathValueMap;

        /** コンストラクタ */
        CounterWorkList(MfpProperty parent, CounterSettingInfo customCounterSettingInfo) {
            super(parent);
            this.customCounterSettingInfo = customCounterSettingInfo;
            // Starts empty, so retValue returns null for every path until prepare() has filled the
            // map.
            this.counterPathValueMap = new HashMap<>();
        }

        //OID通信しMap格納
        @Override
        public void prepare() {
            // Runs the GET pass and then the GETNEXT pass exactly once. A pass is skipped when its
            // OID list is null or empty, so with no OIDs configured the map stays empty and every
            // retValue call returns null.
            if(!prepareFlg) {
                List<String> oidList;
                oidList = customCounterSettingInfo.getOutputUsageDeviceCounterGetOidSetting();
                if(oidList != null && !oidList.isEmpty()){
                    // A fresh request object is built for each pass, with this list as parent; its
                    // own prepare() performs the retrieval. putCounterPathValueMap pairs the
                    // returned responses with the name setting by index, so the name list must
                    // follow the same order as the OID list.
                    CounterWorkList.CounterGetWorkList counterGetWorkList = new CounterWorkList.CounterGetWorkList(this, oidList);
                    counterGetWorkList.prepare();
                    List<String> responseList = counterGetWorkList.retResponseValue();
                    // The GET name setting is paired with the GET responses. Both lists come from
                    // the same settings object, and the name list decides how many entries are
                    // written.
                    putCounterPathValueMap(customCounterSettingInfo.getOutputUsageDeviceCounterGetNameSetting(), responseList);
                }

                // The GETNEXT pass runs after GET, so if a GETNEXT name maps to the same path as a
                // GET name, its value overwrites the earlier one.
                oidList = customCounterSettingInfo.getOutputUsageDeviceCounterGetNextOidSetting();
                if(oidList != null && !oidList.isEmpty()){
                    CounterWorkList.CounterGetNextWorkList counterGetNextWorkList = new CounterWorkList.CounterGetNextWorkList(this, oidList);
                    counterGetNextWorkList.prepare();
                    List<String> responseList = counterGetNextWorkList.retResponseValue();
                    putCounterPathValueMap(customCounterSettingInfo.getOutputUsageDeviceCounterGetNextNameSetting(), responseList);
                }
                // Set only after both passes finish; if a retrieval throws, the flag stays false
                // and the next call repeats both passes.
                prepareFlg = true;
            }
        }

        //OID通信値をハッシュマップ形式に変換
        private void putCounterPathValueMap(List<String> counterIdList, List<String> responseList) {
            // Translates each configured counter id into a map key through
            // PMCustomDefinition.outputDeviceUsageCounterPathMap and stores the response at the
            // same index. The id list drives the loop and must not be null; responses beyond its
            // length are ignored. Example: ids [a, b, c] with responses [10, 20] map a's path to
            // 10, b's path to 20, and c's path to null after a logged warning.
            String targetPath;
            for (int i = 0; i < counterIdList.size(); i++) {
                // With ordinary Map lookup, an id absent from the path map yields a null key,
                // which HashMap accepts. Ids that resolve to the same path keep only the last
                // value written.
                targetPath = PMCustomDefinition.outputDeviceUsageCounterPathMap.get(counterIdList.get(i));
                // A null response list still records every configured path with a null value, so
                // the key set always matches the configured ids.
                if (responseList != null){
                    try {
                        // List.get throws IndexOutOfBoundsException when there are fewer responses
                        // than ids; the catch below turns that into a null entry instead of
                        // stopping the remaining ids.
                        String responseValue = responseList.get(i);
                        // Both branches store the element as it is. A null value in the map can
                        // therefore mean a null response, a short response list or no response
                        // list at all.
                        if(responseValue == null){
                            counterPathValueMap.put(targetPath, null);
                        }
                        else {
                            counterPathValueMap.put(targetPath, responseValue);
                        }
                    } catch (IndexOutOfBoundsException exception) {
                        counterPathValueMap.put(targetPath, null);
                        // Logs only the exception message, at warn level, and then continues with
                        // the next id.
                        log.warn(exception.getMessage());
                    }
                }
                else {
                    counterPathValueMap.put(targetPath, null);
                }
            }
        }

        //引数で指定したパスの値を返す
        public String retValue(String targetPath){
            // Triggers the one-time retrieval on first access, so the first call carries the cost
            // of both passes and later calls read the stored map.
            prepare();
            // Returns null both for a path that was never configured and for a configured path
            // without a value; HashMap.get does not distinguish these.
            return this.counterPathValueMap.get(targetPath);
        }

        /**
         * GET用カスタム情報のWorkクラス
         */
        public static class CounterGetWorkList extends MfpValue2Property{
            /** コンストラクタ */
            CounterGetWorkList(MfpProperty parent, List<String> oidList) {
                super(parent);
                // Registers the OIDs on the superclass at construction. The owning list then calls
                // prepare() and retResponseValue() and pairs the results with names by index.
                putOid(oidList);
            }
        }

        /**
         * GETNext用カスタム情報のWorkクラス
         */
        public static class CounterGetNextWorkList extends MfpValuePropertyGetNext{
            CounterGetNextWorkList(MfpProperty parent, List<String> oidList) {
                super(parent);
                // Same contract as the GET work class, but built on MfpValuePropertyGetNext, so
                // the GETNEXT OID settings are retrieved through that superclass.
                putOid(oidList);
            }
        }
    }

    /**
     * カスタム向けカウンタリストWorkListクラス
     * customCounterSettingInfoより、通信するOID情報を取得してMap形式にして格納
     * 初期化時に通信行う
     */
    public static class CustomWorkList extends MfpProperty {
        //カウンタ設定情報
        CounterSettingInfo customCounterSettingInfo;

        //OID通信値格納用Map
        Map<String, String> customCounterMap = new HashMap<>();

        /** コンストラクタ */
        CustomWorkList(MfpProperty parent, CounterSettingInfo customCounterSettingInfo) {
            super(parent);
            // Unlike CounterWorkList, the map here is keyed by the configured counter names
            // themselves, with no translation through a path map. The map is created by its field
            // initializer and starts empty.
            this.customCounterSettingInfo = customCounterSettingInfo;
        }

        //OID通信しMap格納
        @Override
        public void prepare() {
            // Same two-pass scheme as CounterWorkList, using the custom-counter GET and GETNEXT
            // settings. A null or empty OID list skips its pass, and the flag is set only after
            // both passes finish, so an exception leads to a full retry on the next call.
            if(!prepareFlg) {
                List<String> oidList;
                oidList = customCounterSettingInfo.getCustomCounterGetOidSetting();
                if(oidList != null && !oidList.isEmpty()){
                    // Each pass creates its own request object. The response list it returns is
                    // paired by index with the matching name setting, so names and OIDs must be
                    // listed in the same order.
                    CustomGetWorkList customGetWorkList = new CustomGetWorkList(this, oidList);
                    customGetWorkList.prepare();
                    List<String> responseList = customGetWorkList.retResponseValue();
                    putCustomCounterMap(customCounterSettingInfo.getCustomCounterGetNameSetting(), responseList);
                }

                // GETNEXT results are written after GET results, so a name configured in both
                // settings ends up with the GETNEXT value.
                oidList = customCounterSettingInfo.getCustomCounterGetNextOidSetting();
                if(oidList != null && !oidList.isEmpty()){
                    CustomGetNextWorkList customGetNextWorkList = new CustomGetNextWorkList(this, oidList);
                    customGetNextWorkList.prepare();
                    List<String> responseList = customGetNextWorkList.retResponseValue();
                    putCustomCounterMap(customCounterSettingInfo.getCustomCounterGetNextNameSetting(), responseList);
                }
                prepareFlg = true;
            }
        }

        //OID通信値をマップ形式に変換
        private void putCustomCounterMap(List<String> counterNameList, List<String> responseList) {
            // Walks the name list, which must not be null. For each index, the response at that
            // index, or null if the response list is null or too short, is stored under that name.
            // Example: names [x, y] with responses [5] give x mapped to 5 and y mapped to null,
            // with a warning logged.
            for (int i = 0; i < counterNameList.size(); i++) {
                if(responseList != null){
                    try{
                        // Fewer responses than names raises IndexOutOfBoundsException here; it is
                        // caught below so the remaining names are still recorded.
                        String responseValue = responseList.get(i);
                        if(responseValue == null){
                            customCounterMap.put(counterNameList.get(i), null);
                        }
                        else{
                            customCounterMap.put(counterNameList.get(i), responseValue);
                        }
                    } catch (IndexOutOfBoundsException exception) {
                        customCounterMap.put(counterNameList.get(i), null);
                        log.warn(exception.getMessage());
                    }
                }
                else{
                    // With no response list, every name is still put with a null value, so the
                    // map's key set reflects the configuration.
                    customCounterMap.put(counterNameList.get(i), null);
                }
            }
        }

        /**
         * Prepares on first use and returns the internal map itself, not a copy, so changes made
         * by a caller alter what later callers of this instance see.
         */
        public Map<String, String> retCustomWorkList(){
            prepare();
            return this.customCounterMap;
        }

        /**
         * GET用カスタム向けカウンタ情報のWorkクラス
         */
        public static class CustomGetWorkList extends MfpValue2Property{
            /** コンストラクタ */
            CustomGetWorkList(MfpProperty parent,List<String> oidList) {
                super(parent);
                // Carries the custom GET OIDs; the retrieval runs in the superclass when
                // CustomWorkList.prepare() calls prepare() on this object.
                putOid(oidList);
            }
        }

        /**
         * GETNext用カスタム向けカウンタ情報のWorkクラス
         */
        public static class CustomGetNextWorkList extends MfpValuePropertyGetNext{
            CustomGetNextWorkList(MfpProperty parent,List<String> oidList) {
                super(parent);
                // Carries the custom GETNEXT OIDs for the second pass; its responses are paired
                // with the GETNEXT name setting in the same index order.
                putOid(oidList);
            }
        }
    }

    /** TYPE */
    public class Type extends MfpDeviceCounter.Type {
        //コンストラクタ
        Type(MfpProperty parent) { super(parent, "TYPE"); }

        /*
         *      * total
         *           * output
         *           * send
         *      * detail
         *           * output
         *           * send
         *      * a3orAbove
         *           * output
         *      * postcard
         *           * output
         *      * duplex
         *      * feeder
         *      * customList
         */
        public MfpProperty getTotal() { prepare(); return retChildPropety("total"); }
        /**
         * Each of these getters calls prepare() before the lookup, so any child is available on
         * first access. With Jackson's default getter detection, serializing a Type walks all of
         * them and builds the whole subtree.
         */
        public MfpProperty getDetail() { prepare(); return retChildPropety("detail"); }
        public MfpProperty getA3orAbove() { prepare(); return retChildPropety("a3orAbove"); }
        public MfpProperty getPostcard() { prepare(); return retChildPropety("postcard"); }
        public MfpProperty getDuplex() { prepare(); return retChildPropety("duplex"); }
        public MfpProperty getFeeder() { prepare(); return retChildPropety("feeder"); }
        /**
         * Exposed to JSON as customList. The list comes from the MfpCustomListProperty child; a
         * new empty list is returned when that child is missing or of another class, so callers
         * get an empty list rather than null in that case.
         */
        @JsonProperty("customList")
        public ArrayList<MfpProperty> getCustomList() {
            prepare();
            MfpProperty prop = retChildPropety("customList");
            if (prop instanceof MfpCustomListProperty) {
                return ((MfpCustomListProperty) prop).getCustomList();
            }
            return new ArrayList<MfpProperty>();
        }

        //各カウンタ用Propertyの構築
        @Override
        public void prepare(){
            // Registers seven children once. Duplex and feeder use the generic
            // MfpCounterPropertyCustom with their own name, while total, detail, a3orAbove and
            // postcard are the nested classes below.
            if(!this.prepareFlg) {
                putChildPropety("total", new Total(this));
                putChildPropety("detail", new Detail(this));
                putChildPropety("a3orAbove", new A3orAbove(this));
                putChildPropety("postcard", new Postcard(this));
                putChildPropety("duplex", new MfpCounterPropertyCustom(this, "duplex"));
                putChildPropety("feeder", new MfpCounterPropertyCustom(this, "feeder"));
                // The customList child must be an MfpCustomListProperty, because getCustomList
                // checks for that class before unwrapping the list.
                putChildPropety("customList", new MfpCustomListProperty(this));
                // super.prepare() runs after the seven children exist, the same order as in the
                // outer prepare(), and the flag is set only once both steps succeed.
                super.prepare();
                this.prepareFlg = true;
            }
        }

        /** total */
        public class Total extends MfpProperty{
            /**
             * Groups the output and send totals. It is a plain MfpProperty that defines no
             * getValue of its own, unlike its two children.
             */
            Total(MfpProperty parent) {
                super(parent);
                this.setPropertyName("total");
            }

            /* output
             * send
             */
            public MfpProperty getOutput() { prepare(); return retChildPropety("output"); }
            public MfpProperty getSend() { prepare(); return retChildPropety("send"); }

            @Override
            public void prepare(){
                // Creates both totals once; unlike the counter classes below, this prepare() does
                // not call super.prepare().
                if(!this.prepareFlg) {
                    putChildPropety("output", new OutputTotalCounter(this, "output"));
                    putChildPropety("send", new SendTotalCounter(this, "send"));
                    this.prepareFlg = true;
                }
            }

            /**
             * Output total: its own value comes from retValue() in
             * MfpTotalChildCounterPropertyCustom, and its COLORTYPE child splits the total into
             * monochrome and color.
             */
            public class OutputTotalCounter extends MfpTotalChildCounterPropertyCustom{
                //コンストラクタ
                OutputTotalCounter(MfpProperty parent, String name) {
                    super(parent, name);
                    this.setPropertyName(name);
                }

                /*  COLORTYPE
                 *      monochrome
                 *      color
                 */
                @JsonProperty("COLORTYPE")
                public MfpProperty getCOLORTYPE() { prepare(); return retChildPropety("COLORTYPE"); }
                /**
                 * Prepares first so that COLORTYPE and the superclass children are registered
                 * before retValue() is read.
                 */
                public int getValue() { prepare(); return retValue(); }

                @Override
                public void prepare() {
                    // COLORTYPE is registered before super.prepare(), so it is already a child
                    // while the superclass prepares.
                    if(!this.prepareFlg) {
                        putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
                        super.prepare();
                        this.prepareFlg = true;
                    }
                }

                /** COLORTYPE */
                public class ColorType extends MfpTotalChildCounterPropertyCustom{
                    //コンストラクタ
                    ColorType(MfpProperty parent, String name) {
                        super(parent, name);
                        this.setPropertyName(name);
                    }

                    /* monochrome
                     * color
                     */
                    public MfpProperty getMonochrome() { log.info("Monochrome Total counter value."); prepare(); return retChildPropety("monochrome");}
                    public MfpProperty getColor() { prepare(); return retChildPropety("color"); }

                    @Override
                    public void prepare() {
                        // Monochrome is a leaf bound to the output monochrome path constant, while
                        // color is a composite with its own per-color leaves. This prepare() does
                        // not call super.prepare().
                        if(!this.prepareFlg) {
                            putChildPropety("monochrome", new MfpTotalCounterPropertyCustom(this, "monochrome", PMCustomDefinition.STR_PATH_OutputMonochromeTotal));
                            putChildPropety("color", new Color(this,"color"));
                            this.prepareFlg = true;
                        }
                    }

                    /** color */
                    public class Color extends MfpTotalChildCounterPropertyCustom{
                        /**
                         * Splits the output color count into four leaves, each bound to its own
                         * output path constant. The name is passed only to the superclass
                         * constructor here.
                         */
                        Color(MfpProperty parent, String name) { super(parent, name); }
                        /*  full color
                         *  three color
                         *  two color
                         *  single color
                         */
                        public MfpProperty getFullcolor() { prepare(); return retChildPropety("fullcolor"); }
                        public MfpProperty getThreecolor() { prepare(); return retChildPropety("threecolor"); }
                        public MfpProperty getTwocolor() { prepare(); return retChildPropety("twocolor"); }
                        public MfpProperty getSinglecolor() { prepare(); return retChildPropety("singlecolor"); }
                        /**
                         * Returns retValue() without calling prepare() first, unlike
                         * OutputTotalCounter.getValue().
                         */
                        public int getValue() { return retValue(); }

                        @Override
                        public void prepare() {
                            // Four leaves, fullcolor through singlecolor; the send branch below
                            // has no threecolor leaf, so the two Color classes are not
                            // interchangeable.
                            if(!this.prepareFlg) {
                                putChildPropety("fullcolor", new MfpTotalCounterPropertyCustom(this, "fullcolor", PMCustomDefinition.STR_PATH_OutputFullcolorTotal));
                                putChildPropety("threecolor", new MfpTotalCounterPropertyCustom(this, "threecolor", PMCustomDefinition.STR_PATH_OutputThreecolorTotal));
                                putChildPropety("twocolor", new MfpTotalCounterPropertyCustom(this, "twocolor", PMCustomDefinition.STR_PATH_OutputTwocolorTotal));
                                putChildPropety("singlecolor", new MfpTotalCounterPropertyCustom(this, "singlecolor", PMCustomDefinition.STR_PATH_OutputSinglecolorTotal));
                                this.prepareFlg = true;
                            }
                        }
                    }
                }
            }

            /**
             * Send total: same shape as OutputTotalCounter, but its COLORTYPE subtree is bound to
             * the send path constants.
             */
            public class SendTotalCounter extends MfpTotalChildCounterPropertyCustom{
                SendTotalCounter(MfpProperty parent, String name) {
                    super(parent, name);
                    this.setPropertyName(name);
                }

                /*  COLORTYPE
                 *      monochrome
                 *      color
                 */
                @JsonProperty("COLORTYPE")
                public MfpProperty getCOLORTYPE() { prepare(); return retChildPropety("COLORTYPE"); }
                /**
                 * Prepares before reading retValue(), so COLORTYPE and the superclass children are
                 * registered first.
                 */
                public int getValue() { prepare(); return retValue(); }

                @Override
                public void prepare() {
                    if(!this.prepareFlg) {
                        putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
                        super.prepare();
                        this.prepareFlg = true;
                    }
                }

                /**
                 * This ColorType is a separate class from the output one. It binds monochrome to
                 * the send monochrome path and holds a three-leaf Color.
                 */
                public class ColorType extends MfpTotalChildCounterPropertyCustom{
                    ColorType(MfpProperty parent, String name) {
                        super(parent, name);
                        this.setPropertyName(name);
                    }

                    public MfpProperty getMonochrome() { prepare(); return retChildPropety("monochrome");}
                    public MfpProperty getColor() { prepare(); return retChildPropety("color"); }

                    @Override
                    public void prepare() {
                        // Builds monochrome and color once, without calling super.prepare().
                        if(!this.prepareFlg) {
                            putChildPropety("monochrome", new MfpTotalCounterPropertyCustom(this, "monochrome", PMCustomDefinition.STR_PATH_SendMonochromeTotal));
                            putChildPropety("color", new Color(this, "color"));
                            this.prepareFlg = true;
                        }
                    }

                    /**
                     * Send color has three leaves: fullcolor, twocolor and singlecolor.
                     */
                    public class Color extends MfpTotalChildCounterPropertyCustom{
                        Color(MfpProperty parent, String name) { super(parent, name); }
                        /*  full color
                         *  two color
                         *  single color
                         */
                        public MfpProperty getFullcolor() { prepare(); return retChildPropety("fullcolor"); }
                        public MfpProperty getTwocolor() { prepare(); return retChildPropety("twocolor"); }
                        public MfpProperty getSinglecolor() { prepare(); return retChildPropety("singlecolor"); }
                        /**
                         * Like the output Color, returns retValue() without preparing first.
                         */
                        public int getValue() { return retValue(); }

                        @Override
                        public void prepare() {
                            if(!this.prepareFlg) {
                                putChildPropety("fullcolor", new MfpTotalCounterPropertyCustom(this, "fullcolor", PMCustomDefinition.STR_PATH_SendFullcolorTotal));
                                putChildPropety("twocolor", new MfpTotalCounterPropertyCustom(this, "twocolor", PMCustomDefinition.STR_PATH_SendTwocolorTotal));
                                putChildPropety("singlecolor", new MfpTotalCounterPropertyCustom(this, "singlecolor", PMCustomDefinition.STR_PATH_SendSinglecolorTotal));
                                // Unlike the output Color.prepare(), this one calls
                                // super.prepare() after registering its leaves, and only then sets
                                // the flag.
                                super.prepare();
                                this.prepareFlg = true;
                            }
                        }
                    }
                }
            }

        }

        /** detail */
        public class Detail extends MfpProperty {
            /**
             * Per-job breakdown: output and send each expose a JOBTYPE node whose children are job
             * counters rather than color totals.
             */
            Detail(MfpProperty parent) {
                super(parent);
                this.setPropertyName("detail");
            }

            /* output
             * send
             */
            public MfpProperty getOutput() { prepare(); return retChildPropety("output");}
            public MfpProperty getSend() { prepare(); return retChildPropety("send"); }

            @Override
            public void prepare(){
                if(!this.prepareFlg) {
                    putChildPropety("output", new Output(this, "output"));
                    putChildPropety("send", new Send(this, "send"));
                    this.prepareFlg = true;
                }
            }

            /**
             * Output detail holds a single JOBTYPE child; it is a plain MfpProperty and defines no
             * getValue.
             */
            public class Output extends MfpProperty {
                Output(MfpProperty parent, String nameco) {
                    super(parent);
                    this.setPropertyName(nameco);
                }

                @JsonProperty("JOBTYPE")
                public MfpProperty getJOBTYPE() { prepare(); return retChildPropety("JOBTYPE"); }

                @Override
                public void prepare() {
                    if(!this.prepareFlg) {
                        putChildPropety("JOBTYPE", new JobType(this, "JOBTYPE"));
                        this.prepareFlg = true;
                    }
                }

                /**
                 * Six output job counters, each built with one of several custom counter classes.
                 * Copies and filingData share MfpCounterMF21ColorJobCustom.
                 */
                public class JobType extends MfpProperty {
                    JobType(MfpProperty parent, String NameJob) {
                        super(parent);
                        this.setPropertyName(NameJob);
                    }

                    public MfpProperty getCopies() {
                        prepare();
                        return retChildPropety("copies");
                    }

                    public MfpProperty getPrints() {
                        prepare();
                        return retChildPropety("prints");
                    }


                    public MfpProperty getFax() {
                        prepare();
                        return retChildPropety("fax");
                    }

                    public MfpProperty getInternetFax() {
                        prepare();
                        return retChildPropety("internetFax");
                    }

                    public MfpProperty getFilingData() {
                        prepare();
                        return retChildPropety("filingData");
                    }

                    public MfpProperty getOthers(){
                        prepare();
                        return retChildPropety("others");
                    }

                    @Override
                    public void prepare() {
                        if(!this.prepareFlg) {
                            log.info("");
                            // The names registered here must match the getter keys exactly,
                            // because retChildPropety looks children up by these strings; a
                            // mismatch makes a getter return whatever the lookup yields for an
                            // unknown name.
                            putChildPropety("copies", new MfpCounterMF21ColorJobCustom(this, "copies"));
                            putChildPropety("prints", new MfpCounterMF321ColorJobCustom(this, "prints"));
                            putChildPropety("fax", new MfpCounterFaxJobCustom(this, "fax"));
                            putChildPropety("internetFax", new MfpCounterMFColorJob2Custom(this, "internetFax"));
                            putChildPropety("filingData", new MfpCounterMF21ColorJobCustom(this, "filingData"));
                            putChildPropety("others", new MfpCounterMFColorJobCustom(this, "others"));
                            this.prepareFlg = true;
                        }
                    }
                }
            }
            /**
             * Send detail mirrors Output, but its JobType constructor takes only a parent and
             * always names the node JOBTYPE.
             */
            public class Send extends MfpProperty{
                Send(MfpProperty parent, String nameco) {
                    super(parent);
                    this.setPropertyName(nameco);
                }

                @JsonProperty("JOBTYPE")
                public MfpProperty getJOBTYPE() { prepare(); return retChildPropety("JOBTYPE"); }

                @Override
                public void prepare() {
                    if(!this.prepareFlg) {
                        putChildPropety("JOBTYPE", new JobType(this));
                        this.prepareFlg = true;
                    }
                }

                public class JobType extends MfpProperty{
                    JobType(MfpProperty parent) {
                        super(parent);
                        this.setPropertyName("JOBTYPE");
                    }

                    public MfpProperty getFaxSend(){
                        prepare();
                        return retChildPropety("faxSend");
                    }

                    public MfpProperty getInternetFaxSend(){
                        prepare();
                        return retChildPropety("internetFaxSend");
                    }

                    public MfpProperty getScanToEmail(){
                        prepare();
                        return retChildPropety("scanToEmail");
                    }

                    public MfpProperty getScanToHDD(){
                        prepare();
                        return retChildPropety("scanToHDD");
                    }

                    @Override
                    public void prepare(){
                        if(!this.prepareFlg) {
                            // Four send job counters, each with a different counter class;
                            // scanToEmail shares its class with the output internetFax job.
                            putChildPropety("faxSend", new MfpCounterFaxSendJobCustom(this, "faxSend"));
                            putChildPropety("internetFaxSend", new MfpCounterMonochromeJobCustom(this, "internetFaxSend"));
                            putChildPropety("scanToEmail", new MfpCounterMFColorJob2Custom(this, "scanToEmail"));
                            putChildPropety("scanToHDD", new MfpCounterMF2ColorJobCustom(this, "scanToHDD"));
                            this.prepareFlg = true;
                        }
                    }

                }
            }
        }

        /** a3orAbove */
        public class A3orAbove extends MfpProperty {
            /**
             * Counters for the a3orAbove group, which has only an output branch; no send side is
             * built.
             */
            A3orAbove(MfpProperty parent) {
                super(parent);
                this.setPropertyName("a3orAbove");
            }

            /* output
             */
            public MfpProperty getOutput() {prepare(); return retChildPropety("output"); }

            @Override
            public void prepare() {
                if(!this.prepareFlg) {
                    putChildPropety("output", new Output(this,"output"));
                    this.prepareFlg = true;
                }
            }

            /**
             * Unlike the total output counters, this Output carries both COLORTYPE and JOBTYPE
             * children.
             */
            public class Output extends MfpTotalChildCounterPropertyCustom{
                Output(MfpProperty parent, String name) {
                    super(parent, name);
                    this.setPropertyName(name);
                }

                @JsonProperty("COLORTYPE")
                public MfpProperty getCOLORTYPE() {prepare();return retChildPropety("COLORTYPE");}
                @JsonProperty("JOBTYPE")
                public MfpProperty getJOBTYPE() {prepare();return retChildPropety("JOBTYPE");}
                /**
                 * Prepares before retValue(); this prepare() registers only COLORTYPE and JOBTYPE
                 * and does not call super.prepare().
                 */
                public int getValue() { prepare(); return retValue(); }

                @Override
                public void prepare() {
                    if(!this.prepareFlg) {
                        putChildPropety("COLORTYPE", new ColorType(this,"COLORTYPE"));
                        putChildPropety("JOBTYPE", new JobType(this,"JOBTYPE"));
                        this.prepareFlg = true;
                    }
                }

                /**
                 * Binds monochrome to the a3orAbove monochrome path constant, with a four-leaf
                 * Color like the one in the total output branch.
                 */
                public class ColorType extends MfpTotalChildCounterPropertyCustom{
                    ColorType(MfpProperty parent, String name) {
                        super(parent, name);
                        this.setPropertyName(name);
                    }

                    public MfpProperty getMonochrome() {
                        prepare();
                        return retChildPropety("monochrome");
                    }

                    public MfpProperty getColor() {
                        prepare();
                        return retChildPropety("color");
                    }

                    @Override
                    public void prepare() {
                        if(!this.prepareFlg) {
                            putChildPropety("monochrome",new MfpTotalCounterPropertyCustom(this, "monochrome", PMCustomDefinition.STR_PATH_A3orAboveOutputMonochromeTotal));
                            putChildPropety("color", new Color(this,"color"));
                            this.prepareFlg = true;
                        }
                    }

                    public class Color extends MfpTotalChildCounterPropertyCustom{
                        Color(MfpProperty parent, String name) {
                            super(parent, name);
                        }

                        public MfpProperty getFullcolor(){
                            prepare();
                            return retChildPropety("fullcolor");
                        }

                        public MfpProperty getThreecolor(){
                            prepare();
                            return retChildPropety("threecolor");
                        }

                        public MfpProperty getTwocolor(){
                            prepare();
                            return retChildPropety("twocolor");
                        }

                        public MfpProperty getSinglecolor(){
                            prepare();
                            return retChildPropety("singlecolor");
                        }
                        /**
                         * Returns retValue() without preparing first, as the other Color classes
                         * do.
                         */
                        public int getValue() { return retValue(); }
                        @Override
                        public void prepare(){
                            // The four leaves are bound to the a3orAbove output path constants for
                            // fullcolor, threecolor, twocolor and singlecolor.
                            if(!this.prepareFlg) {
                                putChildPropety("fullcolor",new MfpTotalCounterPropertyCustom(this, "fullcolor", PMCustomDefinition.STR_PATH_A3orAboveOutputFullcolorTotal));
                                putChildPropety("threecolor",new MfpTotalCounterPropertyCustom(this, "threecolor", PMCustomDefinition.STR_PATH_A3orAboveOutputThreecolorTotal));
                                putChildPropety("twocolor",new MfpTotalCounterPropertyCustom(this, "twocolor", PMCustomDefinition.STR_PATH_A3orAboveOutputTwocolorTotal));
                                putChildPropety("singlecolor",new MfpTotalCounterPropertyCustom(this, "singlecolor", PMCustomDefinition.STR_PATH_A3orAboveOutputSinglecolorTotal));
                                this.prepareFlg = true;
                            }
                        }
                    }

                }

                /**
                 * Job counters for a3orAbove output: the output detail job set without fax and
                 * internetFax.
                 */
                public class JobType extends MfpProperty{
                    JobType(MfpProperty parent, String nameMe) {
                        super(parent);
                        this.setPropertyName(nameMe);
                    }

                    public MfpProperty getCopies(){
                        prepare();
                        return retChildPropety("copies");
                    }
                    public MfpProperty getPrints(){
                        prepare();
                        return retChildPropety("prints");
                    }
                    public MfpProperty getFilingData(){
                        prepare();
                        return retChildPropety("filingData");
                    }

                    public MfpProperty getOthers(){
                        prepare();
                        return retChildPropety("others");
                    }

                    @Override
                    public void prepare(){
                        // Copies, prints, filingData and others reuse the counter classes of the
                        // output detail JobType, under the same names the getters use.
                        if(!this.prepareFlg) {
                            putChildPropety("copies", new MfpCounterMF21ColorJobCustom(this, "copies"));
                            putChildPropety("prints", new MfpCounterMF321ColorJobCustom(this, "prints"));
                            putChildPropety("filingData", new MfpCounterMF21ColorJobCustom(this, "filingData"));
                            putChildPropety("others", new MfpCounterMFColorJobCustom(this, "others"));
                            this.prepareFlg = true;
                        }
                    }

                }

            }

        }

        /** postcard */
        public class Postcard extends MfpProperty{
            /**
             * Postcard counters: same layout as a3orAbove, with its own path constants and a
             * shorter job list.
             */
            Postcard(MfpProperty parent) {
                super(parent);
                this.setPropertyName("postcard");
            }

            /* output
             */
            public MfpProperty getOutput(){prepare();return retChildPropety("output");}

            @Override
            public void prepare(){
                if(!this.prepareFlg) {
                    putChildPropety("output", new Output(this,"output"));
                    this.prepareFlg = true;
                }
            }

            public class Output extends MfpTotalChildCounterPropertyCustom{
                Output(MfpProperty parent, String name) {
                    super(parent, name);
                    this.setPropertyName(name);
                }
                @JsonProperty("COLORTYPE")
                public MfpProperty getCOLORTYPE() {
                    prepare();
                    return retChildPropety("COLORTYPE");
                }

                @JsonProperty("JOBTYPE")
                public MfpProperty getJOBTYPE() {
                    prepare();
                    return retChildPropety("JOBTYPE");
                }

                /**
                 * Prepares before retValue(); prepare() here registers COLORTYPE and JOBTYPE only,
                 * without super.prepare().
                 */
                public int getValue() { prepare(); return retValue(); }

                @Override
                public void prepare(){
                    if(!this.prepareFlg) {
                        putChildPropety("COLORTYPE", new ColorType(this,"COLORTYPE"));
                        putChildPropety("JOBTYPE", new JobType(this,"JOBTYPE"));
                        this.prepareFlg = true;
                    }
                }

                /**
                 * Binds monochrome to the postcard path constant; color is a four-leaf composite.
                 */
                public class ColorType extends MfpTotalChildCounterPropertyCustom{
                    ColorType(MfpProperty parent, String name) {
                        super(parent, name);
                        this.setPropertyName(name);
                    }

                    public MfpProperty getMonochrome() {
                        prepare();
                        return retChildPropety("monochrome");
                    }

                    public MfpProperty getColor() {
                        prepare();
                        return retChildPropety("color");
                    }

                    @Override
                    public void prepare() {
                        if(!this.prepareFlg) {
                            putChildPropety("monochrome",new MfpTotalCounterPropertyCustom(this, "monochrome", PMCustomDefinition.STR_PATH_PostcardOutputMonochromeTotal));
                            putChildPropety("color", new Color(this,"color"));
                            this.prepareFlg = true;
                        }
                    }

                    public class Color extends MfpTotalChildCounterPropertyCustom{
                        Color(MfpProperty parent, String name) {
                            super(parent, name);
                        }

                        public MfpProperty getFullcolor(){
                            prepare();
                            return retChildPropety("fullcolor");
                        }

                        public MfpProperty getThreecolor(){
                            prepare();
                            return retChildPropety("threecolor");
                        }

                        public MfpProperty getTwocolor(){
                            prepare();
                            return retChildPropety("twocolor");
                        }

                        public MfpProperty getSinglecolor(){
                            prepare();
                            return retChildPropety("singlecolor");
                        }

                        /**
                         * Returns retValue() without preparing first, as in the other Color
                         * classes.
                         */
                        public int getValue() { return retValue(); }

                        @Override
                        public void prepare(){
                            // Binds the four color leaves to the postcard output path constants.
                            if(!this.prepareFlg) {
                                putChildPropety("fullcolor",new MfpTotalCounterPropertyCustom(this, "fullcolor", PMCustomDefinition.STR_PATH_PostcardOutputFullcolorTotal));
                                putChildPropety("threecolor",new MfpTotalCounterPropertyCustom(this, "threecolor", PMCustomDefinition.STR_PATH_PostcardOutputThreecolorTotal));
                                putChildPropety("twocolor",new MfpTotalCounterPropertyCustom(this, "twocolor", PMCustomDefinition.STR_PATH_PostcardOutputTwocolorTotal));
                                putChildPropety("singlecolor",new MfpTotalCounterPropertyCustom(this, "singlecolor", PMCustomDefinition.STR_PATH_PostcardOutputSinglecolorTotal));
                                this.prepareFlg = true;
                            }
                        }

                    }
                }

                /**
                 * Postcard jobs are copies, prints and filingData only; there is no others entry
                 * and no getter for one.
                 */
                public class JobType extends MfpProperty{
                    JobType(MfpProperty parent, String nameMe) {
                        super(parent);
                        this.setPropertyName(nameMe);
                    }

                    public MfpProperty getCopies(){
                        prepare();
                        return retChildPropety("copies");
                    }

                    public MfpProperty getPrints(){
                        prepare();
                        return retChildPropety("prints");
                    }

                    public MfpProperty getFilingData(){
                        prepare();
                        return retChildPropety("filingData");
                    }

                    @Override
                    public void prepare(){
                        // Uses the same counter classes as the a3orAbove jobs for the three names
                        // both groups share.
                        if(!this.prepareFlg) {
                            putChildPropety("copies", new MfpCounterMF21ColorJobCustom(this, "copies"));
                            putChildPropety("prints", new MfpCounterMF321ColorJobCustom(this, "prints"));
                            putChildPropety("filingData", new MfpCounterMF21ColorJobCustom(this, "filingData"));
                            this.prepareFlg = true;
                        }
                    }
                }
            }

        }

    }
}
