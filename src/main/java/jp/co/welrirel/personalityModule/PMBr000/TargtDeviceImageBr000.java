/*
 * Builds a device-image property whose data comes from a local image file. The constructor looks
 * up the file name in the model config, loads that file from a folder beside the classpath root,
 * and keeps its hex bytes and pixel size in fields. prepare() then lazily adds two children,
 * allowedFormat and currentImage. currentImage's value children read the outer fields on each
 * getValue(), so they report whatever the constructor managed to load. A failure is logged and
 * stops loading at that point, and fields not yet filled keep their defaults of 0 or "".
 */
package jp.co.welrirel.personalityModule.PMBr000;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import javax.imageio.ImageIO;

import jp.co.welrirel.personalityModule.core.ILoadPMFile;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.IMfpValueProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValue2Property;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;
import jp.co.welrirel.personalityModule.core.MfpWalkValueProperty;

import org.snmp4j.smi.OctetString;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * TargtDeviceImage に対応したクラスです。
 *
 */
public class TargtDeviceImageBr000 extends MfpProperty {



    /**
     * Reported by both Format classes, whatever type the loaded file actually is.
     */
    private static final String DEVICEIMAGE_FORMAT_VALUE = "png";

    /**
     * Copied into the URL child's value whenever that child prepares.
     */
    private static final String DEVICEIMAGE_URL_VALUE = "";

    // プロジェクト直下
    private static final String DEVICEIMAGE_FOLDER = "deviceImage";

    /**
     * Filled only by a successful load in the constructor; otherwise they stay at these defaults,
     * and CurrentImage's children report them, for example width "0".
     */
    private int height = 0;
    private int width =0;
    private String size = "";
    /**
     * Hex text of the whole file. It is set before the file is decoded as an image, so it can hold
     * data even when the dimensions stay 0.
     */
    private String rawData = "";


    /**
     * TargtDeviceImage のコンストラクタです。
     *
     * @param parent 親プロパティ
     */
    TargtDeviceImageBr000(MfpProperty parent) {
        super(parent);
        name = "deviceImage";
        String imageFileName = "";

        // ModelConfigFileより画像ファイル名を取得する
        ILoadPMFile pmFile = mfpTarget.getModelConfigFile();
        if (pmFile != null) {
            String myPath = retPath();
            // The lookup path is built from this property's own path; for example, a path of
            // "a/deviceImage" would give "deviceList/properties/root/a/deviceImage/value".
            String xmlPath = "deviceList/properties/root/" + myPath + "/value";
            Element tmpElement = pmFile.selectSingleNode(xmlPath);
            if (tmpElement != null) {
                Node firstChild = tmpElement.getFirstChild();
                // Only the element's first child node is read; an element with no children gives
                // an empty name.
                imageFileName = (firstChild != null) ? firstChild.getNodeValue() : "";
                // A name containing '\\' or '/' is logged and loading stops, so every image field
                // keeps its default.
                if( imageFileName.contains("\\")  || imageFileName.contains("/")){
                    log.error("\"\\\" or \"/\" is included. imageFileName["+imageFileName+"]");
                    return;
                }
            }
        }
        Path imageFilePath;
        try {
            // The classpath root found through getResource("/") is turned into a file-system path,
            // and the image folder is looked for in its parent directory. Example: a root of
            // /app/classes gives /app/deviceImage/<name>.
            Path resourcePath = Paths.get(VendorBrother.class.getResource("/").toURI());
            Path parentPath = resourcePath.toAbsolutePath().getParent();
            // A root with no parent cannot have a sibling folder, so loading stops here.
            if (parentPath == null) {
                log.error("resouece Path error. resouecePath["+resourcePath.toString()+"]");
                return;
            }
            String strPath = parentPath.toString();
            imageFilePath = Paths.get(strPath, DEVICEIMAGE_FOLDER, imageFileName);
        } catch (URISyntaxException e) {
            log.error("imageFilePath create error.",e);
            return;
        }

        // 画像ファイルを読み込みsize/rawDataを生成する
        try (BufferedInputStream bis = new BufferedInputStream(Files.newInputStream(imageFilePath, StandardOpenOption.READ));){

            // The file is copied in 8192-byte chunks into one OctetString. read() returns -1 only
            // at end of stream, so every byte is appended before the loop ends.
            byte[] bytes = new byte[8192];
            OctetString octetString = new OctetString();
            int len;
            while((len = bis.read(bytes)) >= 0){
                octetString.append(new OctetString(bytes, 0, len));
            }
            rawData = octetString.toHexString();
            // The file is read a second time, by ImageIO, to get its dimensions. A null result
            // means no installed reader recognises the format; size then stays "" even though
            // rawData is already set.
            BufferedImage readImage = ImageIO.read(imageFilePath.toFile());
            if (readImage == null) {
                log.error("deviceImage file format not supported");
                return;
            }
            height = readImage.getHeight();
            width = readImage.getWidth();
            // Height comes first: an image 300 pixels wide and 200 high gives "200 x 300".
            size= height + " x " + width;

        } catch (IOException e) {
            // Covers both a missing file and a failed read; fields set before the error keep their
            // values.
            log.error("deviceImage file not found");
        }
    }

    /**
     * プロパティ情報を子プロパティに設定します。
     */
    @Override
    public void prepare() {
        // Children are created once, on the first prepare(). selectChild() and both getters call
        // prepare() first, so the children are registered before any lookup.
        if (!prepareFlg) {
            putChildPropety("allowedFormat", new AllowedFormat(this));
            putChildPropety("currentImage", new CurrentImage(this));
            prepareFlg = true;
        }
    }

    /**
     * 指定された名前の子プロパティへの参照を取得します。
     *
     * @param child 子プロパティの名前
     * @return 子プロパティ
     */
    @Override
    public IMfpProperty selectChild(String child) {
        prepare();
        return super.selectChild(child);
    }

    /**
     * AllowedFormat プロパティのゲッターメソッドです。
     *
     * @return AllowedFormat プロパティ
     */
    public MfpProperty getAllowedFormat() {
        prepare();
        MfpProperty property = null;
        property = retChildPropety("allowedFormat");
        return property;
    }

    /**
     * CurrentImage プロパティのゲッターメソッドです。
     *
     * @return CurrentImage プロパティ
     */
    public MfpProperty getCurrentImage() {
        prepare();
        MfpProperty property = null;
        property = retChildPropety("currentImage");
        return property;
    }

    /**
     * AllowedFormat クラスです。
     *
     */
    public static class AllowedFormat extends MfpProperty {
        /**
         * AllowedFormat のコンストラクタです。
         *
         * @param parent 親プロパティ
         */
        AllowedFormat(MfpProperty parent) {
            super(parent);
            name = "allowedFormat";
        }

        /**
         * プロパティ情報を子プロパティに設定します。
         */
        @Override
        public void prepare() {
            // AllowedFormat is static, so its only child serves the fixed format constant and
            // cannot reach the loaded image fields.
            if (!prepareFlg) {
                putChildPropety("format", new Format(this));
                prepareFlg = true;
            }
        }

        /**
         * 指定された名前の子プロパティへの参照を取得します。
         *
         * @param child 子プロパティの名前
         * @return 子プロパティ
         */
        @Override
        public IMfpProperty selectChild(String child) {
            prepare();
            return super.selectChild(child);
        }

        /**
         * Format プロパティのゲッターメソッドです。
         *
         * @return format プロパティ
         */
        public String getFormat() {
            prepare();
            IMfpValueProperty property = null;
            property = (IMfpValueProperty) retChildPropety("format");
            if (property != null) {
                return property.getValue();
            }
            // Returned when no "format" child is found by the lookup.
            return "#N/A";
        }

        /**
         * Format クラスです。
         *
         */
        public static class Format extends MfpValueProperty {
            /**
             * This class's own flag: the constant is copied into value on the first getValue() and
             * returned unchanged afterwards.
             */
            boolean editFlg = false;
            /**
             * Format のコンストラクタです。
             *
             * @param parent 親プロパティ
             */
            Format(MfpProperty parent) {
                super(parent);
                name = "format";
            }
            /**
             * 値を取得します。
             */
            @Override
            public String getValue() {
                if(!editFlg) {
                	value = DEVICEIMAGE_FORMAT_VALUE;
                    editFlg = true;
                }
                return value;
            }
        }
    }

    /**
     * CurrentImage クラスです。
     *
     */
    public class CurrentImage extends MfpProperty {
        /**
         * CurrentImage のコンストラクタです。
         *
         * @param parent 親プロパティ
         */
        CurrentImage(MfpProperty parent) {
            // CurrentImage is an inner class, so its value children can read the outer instance's
            // loaded width, height, size and rawData.
            super(parent);
            name = "currentImage";
        }

        /**
         * プロパティ情報を子プロパティに設定します。
         */
        @Override
        public void prepare() {
            // Registers six children once; the getters below return "#N/A" whenever a lookup finds
            // none.
            if (!prepareFlg) {
                putChildPropety("format", new Format(this));
                putChildPropety("width",new Width(this));
                putChildPropety("height",new Height(this));
                putChildPropety("size",new Size(this));
                putChildPropety("rawData",new RawData(this));
                putChildPropety("URL",new URL(this));
                prepareFlg = true;
            }
        }

        /**
         * 指定された名前の子プロパティへの参照を取得します。
         *
         * @param child 子プロパティの名前
         * @return 子プロパティ
         */
        @Override
        public IMfpProperty selectChild(String child) {
            prepare();
            return super.selectChild(child);
        }

        /**
         * Format プロパティのゲッターメソッドです。
         *
         * @return format プロパティ
         */
        public String getFormat() {
            prepare();
            IMfpValueProperty property = null;
            property = (IMfpValueProperty) retChildPropety("format");
            if (property != null) {
                return property.getValue();
            }
            return "#N/A";
        }

        /**
         * Width プロパティのゲッターメソッドです。
         *
         * @return width プロパティ
         */
        public String getWidth() {
            prepare();
            IMfpValueProperty property = null;
            property = (IMfpValueProperty) retChildPropety("width");
            if (property != null) {
                return property.getValue();
            }
            return "#N/A";
        }

        /**
         * Height プロパティのゲッターメソッドです。
         *
         * @return height プロパティ
         */
        public String getHeight() {
            prepare();
            IMfpValueProperty property = null;
            property = (IMfpValueProperty) retChildPropety("height");
            if (property != null) {
                return property.getValue();
            }
            return "#N/A";
        }
        /**
         * Size プロパティのゲッターメソッドです。
         *
         * @return Size プロパティ
         */
        public String getSize() {
            prepare();
            IMfpValueProperty property = null;
            property = (IMfpValueProperty) retChildPropety("size");
            if (property != null) {
                return property.getValue();
            }
            return "#N/A";
        }
        /**
         * RawData プロパティのゲッターメソッドです。
         *
         * @return RawData プロパティ
         */
        public String getRawData() {
            prepare();
            MfpWalkValueProperty property = null;
            // rawData is fetched as an MfpWalkValueProperty, matching the RawData class registered
            // in prepare().
            property = (MfpWalkValueProperty) retChildPropety("rawData");
            if (property != null) {
                return property.getValue();
            }
            return "#N/A";
        }
        /**
         * URL プロパティのゲッターメソッドです。
         *
         * @return URL プロパティ
         */
        @JsonProperty("URL")
        public String getURL() {
            // @JsonProperty keeps the serialized key as "URL"; by bean naming, a getter called
            // getURL would not produce that exact key.
            prepare();
            IMfpValueProperty property = null;
            property = (IMfpValueProperty) retChildPropety("URL");
            if (property != null) {
                return property.getValue();
            }
            return "#N/A";
        }

        /**
         * Format クラスです。
         *
         */
        public class Format extends MfpValueProperty {
            boolean editFlg = false;
            /**
             * Format のコンストラクタです。
             *
             * @param parent 親プロパティ
             */
            Format(MfpProperty parent) {
                super(parent);
                name = "format";
            }
            /**
             * 値を取得します。
             */
            @Override
            public String getValue() {
                // Same behaviour as AllowedFormat.Format, but as an inner class of CurrentImage:
                // value is fixed to "png" on the first read.
                if(!editFlg) {
                	value = DEVICEIMAGE_FORMAT_VALUE;
                    editFlg = true;
                }
                return value;
            }
        }
        /**
         * Width クラスです。
         *
         */
        public class Width extends MfpValueProperty {
            /**
             * Width のコンストラクタです。
             *
             * @param parent 親プロパティ
             */
            Width(MfpProperty parent) {
                super(parent);
                name = "width";
            }

            /**
             * 値を取得します。
             */
            @Override
            public String getValue() {
                // Recomputed from the outer field on every call, so it reflects the constructor's
                // result; it is "0" when loading failed.
                value = String.valueOf(TargtDeviceImageBr000.this.width);
                return value;
            }
        }

        /**
         * Height クラスです。
         *
         */
        public class Height extends MfpValueProperty {
            /**
             * Height のコンストラクタです。
             *
             * @param parent 親プロパティ
             */
            Height(MfpProperty parent) {
                super(parent);
                name = "height";
            }

            /**
             * 値を取得します。
             */
            @Override
            public String getValue() {
                // Read from the outer field on every call, in the same way as Width.
                value = String.valueOf(TargtDeviceImageBr000.this.height);
                return value;
            }
        }
        /**
         * Size クラスです。
         *
         */
        public class Size extends MfpValue2Property {
            /**
             * Size のコンストラクタです。
             *
             * @param parent 親プロパティ
             */
            Size(MfpProperty parent) {
                super(parent);
                name = "size";
            }

            /**
             * 値を取得します。
             */
            @Override
            public String getValue() {
                    // Copies the outer "height x width" text on every call; it stays "" when the
                    // dimensions were never read.
                    value = String.valueOf(TargtDeviceImageBr000.this.size);
                return value;
            }
        }
        /**
         * RawData クラスです。
         *
         */
        public class RawData extends MfpWalkValueProperty {
            /**
             * RawData のコンストラクタです。
             *
             * @param parent 親プロパティ
             */
            RawData(MfpProperty parent) {
                super(parent);
                name = "rawData";
            }

            /**
             * 値を取得します。
             */
            @Override
            public String getValue() {
                    // Returns the outer hex text directly; it is "" when the file could not be
                    // read.
                    value = TargtDeviceImageBr000.this.rawData;
                return value;
            }
        }
        /**
         * URL クラスです。
         *
         */
        public class URL extends MfpValueProperty {
            /**
             * URL のコンストラクタです。
             *
             * @param parent 親プロパティ
             */
            URL (MfpProperty parent) {
                super(parent);
                name = "URL";
            }

            @Override
            public void prepare() {
                    // Sets the value from the constant on every prepare() call, with no prepareFlg
                    // guard.
                    value = DEVICEIMAGE_URL_VALUE;
            }

        }
    }

}
