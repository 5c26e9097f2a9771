/*
 * Builds the device image property tree for a printer: an allowedFormat node and a currentImage
 * node, each holding value children that read device values by OID. Children are created lazily by
 * each node's prepare, which runs once per instance under prepareFlg. Both selectChild and the
 * getters call prepare first. The getters look up a child by its registered key and return its
 * value, or "#N/A" (null for the two node getters) when the lookup or read fails. Some children
 * rewrite the raw reply: both format nodes turn it into "unknown" or "bmp", and size joins two
 * pixel counts into one string.
 */
package jp.co.welrirel.personalityModule.PM000;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.IMfpValueProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValue2Property;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;
import jp.co.welrirel.personalityModule.core.MfpWalkValueProperty;

/**
 * Device/image
 *
 */
public class MfpDeviceImage extends MfpProperty {

    /**
    * コンストラクタ。<br>
    * @param parent 親プロパティ
    * @return 無し 
    */
    MfpDeviceImage(MfpProperty parent) {
        super(parent);
        this.name = "deviceImage";
    }
    
    @Override
    public void prepare() {
        // Children are registered only on the first call; prepareFlg stops later calls from
        // creating and registering fresh child objects under the same keys.
        if (!this.prepareFlg) {
            this.putChildPropety("allowedFormat", new AllowedFormat(this));
            this.putChildPropety("currentImage", new CurrentImage(this));
            this.prepareFlg = true;
        }
    }

    @Override
    public IMfpProperty selectChild(String child) {
        // Preparing before delegating means a lookup by name succeeds even when no getter has run
        // yet on this instance.
        prepare();
        return super.selectChild(child);
    }

    /**
     * allowedFormatへのアクセスを提供する。
     * 
     * @return 取得成功：allowedFormat、取得失敗：null
     */
    public MfpProperty getAllowedFormat() {
        this.prepare();

        MfpProperty property = null;
        try {
            // Any exception from the lookup is swallowed, so the result is null both when the
            // child is absent and when retrieval fails, and callers must check for null.
            property = this.retChildPropety("allowedFormat");
        } catch (Exception e) {
            // プロパティの取得に失敗
        }

        return property;
    }
    
    /**
     * currentImageへのアクセスを提供する。
     * 
     * @return 取得成功：currentImage、取得失敗：null
     */
    public MfpProperty getCurrentImage() {
        this.prepare();

        MfpProperty property = null;
        try {
            // Same null-on-failure contract as getAllowedFormat.
            property = this.retChildPropety("currentImage");
        } catch (Exception e) {
            // プロパティの取得に失敗
        }

        return property;
    }

    /**
     * Device/image/allowedFormat
     *
     */
    public class AllowedFormat extends MfpProperty {

        /**
        * コンストラクタ。<br>
        * @param parent 親プロパティ
        * @return 無し 
        */
        AllowedFormat(MfpProperty parent) {
            super(parent);
            this.name = "allowedFormat";
        }

        @Override
        public void prepare() {
            if (!this.prepareFlg) {
                this.putChildPropety("format", new Format(this));
                this.prepareFlg = true;
            }
        }

        @Override
        public IMfpProperty selectChild(String child) {
            prepare();
            return super.selectChild(child);
        }

        /**
         * formatへのアクセスを提供する。
         * 
         * @return 取得成功：format、取得失敗："#N/A"
         */
        public String getFormat() {
            this.prepare();
            // "#N/A" is the result for every failure path: a null child, a failed cast to
            // IMfpValueProperty, or an exception while reading the value.
            String wkString = "#N/A";

            try {
                IMfpValueProperty property = null;
                property = (IMfpValueProperty) this.retChildPropety("format");
                if (property == null) {
                    return wkString;
                }
                wkString = property.getValue();
            } catch (Exception e) {
                // プロパティの取得に失敗
            }

            return wkString;
        }
        
        /**
         * Device/image/allowedFormat/[number]/format
         *
         */
        public class Format extends MfpValueProperty {
            /**
             * Once true, getValue returns the stored edited value and does not call the superclass
             * read again.
             */
            boolean editFlg = false;
            
            /**
            * コンストラクタ。<br>
            * @param parent 親プロパティ
            * @return 無し 
            */
            Format(MfpProperty parent){
                super(parent);
                this.putOid("1.3.6.1.4.1.2385.1.1.12.2.1.4.1");    //Device/image/allowedFormat/[number]/format
                this.name = "format";
            }
            
            @Override
            /**
             * 値の生成（取得）を行う。
             * 
             * @return value 生成した（取得した）値
             */
            public String getValue(){
                // Only success or failure of the read is kept: a raw reply of "#N/A" becomes
                // "unknown", and any other reply, whatever its content (say "5"), becomes "bmp".
                if(!this.editFlg){
                    super.getValue();
                    if(this.value.equals("#N/A")){
                        this.value = "unknown";
                    } else {
                        this.value = "bmp";  //Bitmap(bmp)固定
                    }
                    // Marking the value as edited here also keeps a later call from rewriting
                    // "bmp" or "unknown" a second time.
                    this.editFlg = true;
                }
                return this.value;
            }
        }
    }
    
    /**
     * Device/image/currentImage
     *
     */
    public class CurrentImage extends MfpProperty {

        /**
        * コンストラクタ。<br>
        * @param parent 親プロパティ
        * @return 無し 
        */
        CurrentImage(MfpProperty parent) {
            super(parent);
            this.name = "currentImage";
        }

        @Override
        public void prepare() {
            // The keys registered here must match the strings the getters below pass to
            // retChildPropety; a mismatch makes that getter return "#N/A".
            if (!this.prepareFlg) {
                this.putChildPropety("format", new Format(this));
                this.putChildPropety("width", new Width(this));
                this.putChildPropety("height", new Height(this));
                this.putChildPropety("size", new Size(this));
                this.putChildPropety("rawData", new RawData(this));
                this.putChildPropety("URL", new URL(this));
                this.prepareFlg = true;
            }
        }

        @Override
        public IMfpProperty selectChild(String child) {
            prepare();
            return super.selectChild(child);
        }

        /**
         * formatへのアクセスを提供する。
         * 
         * @return 取得成功：format、取得失敗："#N/A"
         */
        public String getFormat() {
            this.prepare();
            // Same "#N/A" fallback rules as AllowedFormat.getFormat.
            String wkString = "#N/A";

            try {
                IMfpValueProperty property = null;
                property = (IMfpValueProperty) this.retChildPropety("format");
                if (property == null) {
                    return wkString;
                }
                wkString = property.getValue();
            } catch (Exception e) {
                // プロパティの取得に失敗
            }

            return wkString;
        }

        /**
         * widthへのアクセスを提供する。
         * 
         * @return 取得成功：width、取得失敗："#N/A"
         */
        public String getWidth() {
            this.prepare();
            String wkString = "#N/A";

            try {
                IMfpValueProperty property = null;
                property = (IMfpValueProperty) this.retChildPropety("width");
                if (property == null) {
                    return wkString;
                }
                wkString = property.getValue();
            } catch (Exception e) {
                // プロパティの取得に失敗
            }

            return wkString;
        }

        /**
         * heightへのアクセスを提供する。
         * 
         * @return 取得成功：height、取得失敗："#N/A"
         */
        public String getHeight() {
            this.prepare();
            String wkString = "#N/A";

            try {
                IMfpValueProperty property = null;
                property = (IMfpValueProperty) this.retChildPropety("height");
                if (property == null) {
                    return wkString;
                }
                wkString = property.getValue();
            } catch (Exception e) {
                // プロパティの取得に失敗
            }

            return wkString;
        }

        /**
         * sizeへのアクセスを提供する。
         * 
         * @return 取得成功：size、取得失敗："#N/A"
         */
        public String getSize() {
            this.prepare();
            String wkString = "#N/A";

            try {
                IMfpValueProperty property = null;
                property = (IMfpValueProperty) this.retChildPropety("size");
                if (property == null) {
                    return wkString;
                }
                wkString = property.getValue();
            } catch (Exception e) {
                // プロパティの取得に失敗
            }

            return wkString;
        }

        /**
         * rawDataへのアクセスを提供する。
         * 
         * @return 取得成功：rawData、取得失敗："#N/A"
         */
        public String getRawData() {
            this.prepare();
            String wkString = "#N/A";

            try {
                MfpWalkValueProperty property = null;
                // The cast is to MfpWalkValueProperty, the class RawData extends, rather than to
                // IMfpValueProperty as the other getters use.
                property = (MfpWalkValueProperty) this.retChildPropety("rawData");
                if (property == null) {
                    return wkString;
                }
                wkString = property.getValue();
            } catch (Exception e) {
                // プロパティの取得に失敗
            }

            return wkString;
        }

        /**
         * URLへのアクセスを提供する。
         * 
         * @return 取得成功：URL、取得失敗："#N/A"
         */
        @JsonProperty("URL")
        public String getURL() {
            // The @JsonProperty annotation above keeps the serialized key as "URL"; Jackson's
            // default naming would derive "url" from the getter name getURL.
            this.prepare();
            String wkString = "#N/A";

            try {
                IMfpValueProperty property = null;
                property = (IMfpValueProperty) this.retChildPropety("URL");
                if (property == null) {
                    return wkString;
                }
                wkString = property.getValue();
            } catch (Exception e) {
                // プロパティの取得に失敗
            }

            return wkString;
        }
        
        /**
         * Device/image/currentImage/format
         *
         */
        public class Format extends MfpValueProperty {
            /**
             * Same caching flag as the allowedFormat Format: the edited value is computed once per
             * instance.
             */
            boolean editFlg = false;
            
            /**
            * コンストラクタ。<br>
            * @param parent 親プロパティ
            * @return 無し 
            */
            Format(MfpProperty parent){
                super(parent);
                this.putOid("1.3.6.1.4.1.2385.1.1.12.2.1.4.1");    //Device/image/currentImage/format
                this.name = "format";
            }
            
            @Override
            /**
             * 値の生成（取得）を行う。
             * 
             * @return value 生成した（取得した）値
             */
            public String getValue(){
                // Same rewrite as the allowedFormat format node: "#N/A" becomes "unknown" and any
                // other reply becomes "bmp".
                if(!this.editFlg){
                    super.getValue();
                    if(this.value.equals("#N/A")){
                        this.value = "unknown";
                    } else {
                        this.value = "bmp";  //Bitmap(bmp)固定
                    }
                    this.editFlg = true;
                }
                return this.value;
            }
        }
        
        /**
         * Device/image/currentImage/width
         *
         */
        public class Width extends MfpValueProperty {
            
            /**
            * コンストラクタ。<br>
            * @param parent 親プロパティ
            * @return 無し 
            */
            Width(MfpProperty parent){
                super(parent);
                this.putOid("1.3.6.1.4.1.2385.1.1.12.2.1.5.1");    //Device/image/currentImage/width
                this.name = "width";
            }
        }
        
        /**
         * Device/image/currentImage/height
         *
         */
        public class Height extends MfpValueProperty {
            
            /**
            * コンストラクタ。<br>
            * @param parent 親プロパティ
            * @return 無し 
            */
            Height(MfpProperty parent){
                super(parent);
                this.putOid("1.3.6.1.4.1.2385.1.1.12.2.1.6.1");    //Device/image/currentImage/height
                this.name = "height";
            }
        }
        
        /**
         * Device/image/currentImage/size
         *
         */
        public class Size extends MfpValue2Property {
            
            /**
            * コンストラクタ。<br>
            * @param parent 親プロパティ
            * @return 無し 
            */
            Size(MfpProperty parent){
                super(parent);
                // Get_currentImageSize is passed as a whole and also supplies, through size(), the
                // number of reply values getValue expects.
                this.putOid(SnmpDefinition.Get_currentImageSize);    //Device/image/currentImage/size
                this.name = "size";
            }
            
            @Override
            /**
             * 値の生成（取得）を行う。
             * 
             * @return value 生成した（取得した）値
             */
            public String getValue(){
                // If a reply is not numeric, parseInt throws, and the catch stores "#N/A" like the
                // other failure paths.
                try {
                    ArrayList<String> valueList = retResponseValue();
                    // A null list, or one whose length differs from the number of entries in
                    // Get_currentImageSize, is treated as a failed read.
                    if(valueList == null || valueList.size() != SnmpDefinition.Get_currentImageSize.size()){
                        this.value = "#N/A";
                    } else {
                        int YFeedsize = Integer.parseInt(valueList.get(0));  //縦方向ピクセル数
                        int XFeedsize = Integer.parseInt(valueList.get(1));  //横方向ピクセル数
                        
                        // Y方向・１軸目とX方向・２軸目の解像度が「-1」の場合は「other」をセット
                        if(YFeedsize == -1 && XFeedsize == -1){
                            // This branch and the next both yield "other"; for example, replies
                            // (-1, -1) land here and replies (0, -5) land in the next branch.
                            this.value = "other";
                            // 両方とも「0」以下の場合も「other」をセット
                        } else if (YFeedsize <= 0 && XFeedsize <= 0 ){
                            this.value = "other";
                            // それ以外は「 x 」で連結する
                        } else {
                            // Only one side needs to be positive to get here: replies ("600",
                            // "400") give "600 x 400", and ("0", "300") give "0 x 300".
                            this.value = YFeedsize + " x " + XFeedsize;
                        }
                    }
                } catch (Exception e) {
                    this.value = "#N/A";
                }
                
                // Unlike the format nodes there is no caching flag, so every call recomputes the
                // value from retResponseValue.
                return this.value;
            }
        }
        
        /**
         * Device/image/currentImage/rawData
         *
         */
        public class RawData extends MfpWalkValueProperty {
            
            /**
            * コンストラクタ。<br>
            * @param parent 親プロパティ
            * @return 無し 
            */
            RawData(MfpProperty parent){
                super(parent);
                this.putOid("1.3.6.1.4.1.2385.1.1.13.2.1.2.1");    //Device/image/currentImage/rawData
                this.name = "rawData";
                this.setValueType(3);
            }
        }
        
        /**
         * Device/image/currentImage/URL
         *
         */
        public class URL extends MfpValueProperty {
            /**
            * コンストラクタ。<br>
            * @param parent 親プロパティ
            * @return 無し 
            */
            URL(MfpProperty parent){
                // Unlike its sibling nodes, this constructor registers no OID.
                super(parent);
                
                // Device/image/currentImage/URL
                this.name = "URL";
            }
            
            @Override
            /**
             * 値の準備を行う。
             * 
             * @return 無し
             *
             */
            public void prepare(){
                // The override does not call the superclass prepare and only sets the value to the
                // empty string.
                this.value = "";
            }
        }
    }
}
