/*
 * Base node of the device property tree, addressed by slash-separated paths. Each node shares its
 * parent's target and keeps named children in a map. It resolves a path like "A/B/C" by preparing
 * itself, taking its child "A" and handing "B/C" on to that child; unknown children end in "#N/A"
 * nodes. A found node turns itself into nested SMS maps keyed by the names along its path.
 * Non-value nodes are serialized through Jackson, so annotated getters such as a group list's LIST
 * are read, and prepared, at that point.
 */
package jp.co.welrirel.personalityModule.core;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.welrirel.personalityModule.sms.SmsPropertiesAny;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MfpProperty implements IMfpProperty {
    protected static final Logger log = LoggerFactory.getLogger(MfpProperty.class);
    /**
     * ノード名.
     */
    protected String name;

    /**
     * エラーコード.
     */
    int errorCode = 0;
    /**
     * ノードの読み込み完了判定.
     */
    protected boolean prepareFlg = false;
    /**
     * このノードの属性.
     */
    protected int propertyType = IMfpProperty.PropertyType.TYPE_GROUP;
    /**
     * Copied from the parent in the constructor, so every node of one tree works against the same
     * device target.
     */
    protected IMfpTarget mfpTarget;
    /**
     * 親ノード.
     */
    protected IMfpProperty parent;
    /**
     * このノードのSMS表現
     */
    protected String path;
    /**
     * Keyed by node name; it is null when the protected no-argument constructor was used, which is
     * why the accessors below create it or check it.
     */
    private Map<String, MfpProperty> childProperties;

    /**
     * 属性の基底クラス
     */
    protected MfpProperty() {
    }
    /**
     * コンストラクタ.
     * @param parent    親ノード
     */
    public MfpProperty(MfpProperty parent) {
        // A null parent gives a root with no target copied.
        if (parent != null) {
            this.parent = parent;
            if (parent.mfpTarget != null) {
                this.mfpTarget = parent.mfpTarget;
            }
        }
        childProperties = new HashMap<>();
    }
    /**
     * ノードの読み込み.
     */
    @Override
    public void prepare() {
        
    }
    /**
     * SMS形式のノードの取得.
     * @param sms 取得したいノードのSMS形式
     * @return  ノードオブジェクト
     */
    @Override
    public IMfpProperty selectProperty(String sms) {
        IMfpProperty property = null;
        try {
            // Splits at the first '/' only. Example: "A/B/C" selects child "A" here and passes
            // "B/C" to it. A leading '/' (pos 0) is not split, so the whole string is looked up as
            // one child name.
            int pos = sms.indexOf('/');
            if (pos > 0) {
                //SMSをAとBに分割する
                String child = sms.substring(0,  pos);
                String grandChildren   = sms.substring(pos + 1);
                IMfpProperty childProperty = selectChild(child);
                if (childProperty != null) {
                    property = childProperty.selectProperty(grandChildren);
                } else {
                    property = new MfpNotSupportNode(this);
                }
            } else {
                String child = sms;
                property = selectChild(child);
            }
            // Missing children become a fresh "#N/A" node; only an exception leaves null to be
            // returned.
            if (property == null) {
                property = new MfpNotSupportNode(this);
            }
        } catch (Exception ex) {
            log.error("selectProperty error.", ex);
        }
        return property;
    }
    /**
     * 子ノードの取得.
     * @param child 子ノードの名前
     * @return  子ノードのオブジェクト
     */
    @Override
    public IMfpProperty selectChild(String child) {
        // Starts as the shared not-supported node, so a failing prepare still yields it; a missing
        // child makes retChildPropety return null, which selectProperty replaces.
        IMfpProperty property = PmDefinition.NotSupportProperty;
        try {
            prepare();
            property = retChildPropety(child);
        } catch (Exception e) {
        }
        return property;
    }
    /**
     * ノードタイプの取得.
     * @return 種類
     */
    @Override
    public int retPropertyType() {
        return propertyType;
    }
    /**
     * 親ノードの取得.
     * @return  親ノード
     */
    @Override
    public IMfpProperty retParent() {
        return parent;
    }
    /**
     * このノードのSMS表現の取得.
     * @return  SMS表現
     */
    @Override
    public String retPath() {
        // The root (no parent) contributes nothing, so paths start at its children. Example: root,
        // then "Device", then "Status" gives "Device/Status"; a node without a name yields an
        // empty path.
        String path = "";
        if (name == null) {
            return path;
        } else {
            if (parent == null) {
                return path;
            } else {
                path = parent.retPath();
                if (path.length() != 0) {
                    path += '/';
                }
                path += name;
            }
        }
        return path;
    }
    /**
     * エラーコードの設定.
     * @param errorCode 設定値
     */
    public void putErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return;
    }
    /**
     * エラーコードの取得.
     * @return  エラーコード
     */
    @Override
    public int retErrorCode() {
        return errorCode;
    }
    /**
     * ミドルウェアへ渡す情報のインナーノードをJSONに変換する.
     * @return インナーノードJSON形式
     */
    @Override
    public SmsPropertiesAny toSmsPropertiesAbsolute() {
        String path = retPath();
        SmsPropertiesAny smsProperties = toSmsProperties();
        List<String> pathList = Arrays.asList(path.split("\\/"));
        // A single-segment or empty path needs no wrapping, since toSmsProperties already keys the
        // result by this node's name.
        if (pathList.size() < 2) {
            return smsProperties;
        }
        smsProperties = makeJsonMap(pathList, smsProperties);
        return smsProperties;
    }
    /**
     * Wraps valueMap in one map per path segment except the last, which valueMap already carries.
     * Example: ["A","B","C"] with {C:x} gives {A:{B:{C:x}}}.
     */
    private SmsPropertiesAny makeJsonMap(List<String> keyList, SmsPropertiesAny valueMap) {
        SmsPropertiesAny smsProperties = new SmsPropertiesAny();
        if (keyList.size() > 2 )  {
            smsProperties.setAnyProperties(keyList.get(0), makeJsonMap(keyList.subList(1, keyList.size()), valueMap));
        } else {
            smsProperties.setAnyProperties(keyList.get(0), valueMap);
        }
        return smsProperties;
    }
    private SmsPropertiesAny toSmsProperties() {
        SmsPropertiesAny smsProperties = new SmsPropertiesAny();
        // Value nodes are keyed by name with their text; an unexpected class among them is logged
        // and given an empty string.
        if (propertyType == IMfpProperty.PropertyType.TYPE_VALUE
            || propertyType == IMfpProperty.PropertyType.TYPE_WALKVALUE
            || propertyType == IMfpProperty.PropertyType.TYPE_VALUELIST) {
            String text ;
            if (this instanceof MfpValueProperty) {
                MfpValueProperty me = (MfpValueProperty) this;
                text = me.getValue();
            } else if (this instanceof MfpValue2Property) {
                MfpValue2Property me = (MfpValue2Property) this;
                text = me.getValue();
            } else if (this instanceof MfpWalkValueProperty) {
                MfpWalkValueProperty me = (MfpWalkValueProperty) this;
                text = me.getValue();
            } else {
                text = "";
                log.error("toJsonText() error. Unexpected class.[" + name + "]");
            }
            if (name != null) {
                smsProperties.setAnyProperties(name, text);
            } else {
                log.warn("name is null.");
            }
        } else {
            // Other nodes are serialized through their Jackson-visible getters and read back as
            // maps. For an array only the first element is kept, stored under this node's name,
            // and a JSON failure is logged and leaves the returned map empty.
            ObjectMapper mapper = new ObjectMapper();
            JsonFactory factory = new JsonFactory();
            try (JsonParser parser = factory.createParser(mapper.writeValueAsString(this))) {
                List<SmsPropertiesAny> smsPropertiesList = new ArrayList<>();
                JsonNode node = mapper.readTree(parser);
                if (node.isArray()) {
                    // json配列の場合
                    smsPropertiesList.addAll(Arrays.asList(mapper.readValue(node.traverse(), SmsPropertiesAny[].class)));
                } else {
                    // jsonオブジェクトの場合
                    smsPropertiesList.add(mapper.readValue(node.traverse(), SmsPropertiesAny.class));
                }

                smsProperties.setAnyProperties(this.name, smsPropertiesList.get(0));
            } catch (IOException ex) {
                log.error("JSON parse error.", ex);
            }
        }
        return smsProperties;
    }
    /**
     * ノードの値設定.
     * @param propertyName　ノードのSMS表現
     * @param value　    設定値
     * @return  0
     */
    @Override
    public int setPropertyValue(String propertyName, String value) {
        // Only TYPE_VALUE nodes are written, others are ignored, and 0 is returned in every case;
        // the "#N/A" node found for a missing path also has TYPE_VALUE but ignores setValue.
        IMfpProperty targetProperty = selectProperty(propertyName);
        if (targetProperty != null) {
            if (targetProperty.retPropertyType() == IMfpProperty.PropertyType.TYPE_VALUE) {
                // 上で位を確認しているので、キャスト結果はOK
                MfpValueProperty valuePropety = (MfpValueProperty) targetProperty;
                valuePropety.setValue(value);
            }
        }
        return 0;
    }
    /**
     * ノード名の取得.
     * @return ノード名
     */
    @Override
    public String retPropertyName() {
        return name;
    }
    /**
     * キーに紐づくノードの設定.
     * @see MfpProperty#putChildPropety(String, MfpProperty, boolean)
     * @param name  ノード名
     * @param property  設定するノード
     */
    @Override
    public void putChildPropety(String name, MfpProperty property) {
        putChildPropety(name, property, false);
    }
    @Override
    public void putChildPropety(String name, MfpProperty property, boolean overwriteFlg) {
        if (childProperties == null) {
            childProperties = new HashMap<>();
        }
        // Without overwrite, the first node registered under a name is kept and later ones are
        // dropped silently.
        if (!overwriteFlg && childProperties.containsKey(name)) {
            return;
        }
        childProperties.put(name,  property);
    }
    /**
     * キーに紐づくノードの取得.
     * @param name  ノード名
     * @return ノード
     */
    @Override
    public MfpProperty retChildPropety(String name) {
        // Prepares first, so that nodes which fill their children lazily have them before the
        // lookup.
        prepare();
        if (childProperties != null) {
            return childProperties.get(name);
        }
        return null;
    }
    @Override
    public String retPropertyValue(String propetyName) {
        // Returned for a missing child and for children that are neither value nor value-list
        // nodes.
        String ret = "#N/A";
        try {
            MfpProperty property = retChildPropety(propetyName);
            if (property == null) {
                return ret;
            }
            if (property.retPropertyType() == IMfpProperty.PropertyType.TYPE_VALUE
                || property.retPropertyType() == IMfpProperty.PropertyType.TYPE_VALUELIST) {
                // 上で位を確認しているので、キャスト結果はOK
                MfpValueProperty valuePropety = (MfpValueProperty) property;
                ret = valuePropety.getValue();
            }
        } catch (Exception e) {
            log.error("retPropertyValue error.", e);
        }
        return ret;
    }
    /**
     * 値の有無判定.
     * 値がセットされたノードならtrue
     * @return ノードの判定状態
     */
    @Override
    public boolean checkValueProperty() {
        return false;
    }
    /**
     * ノード名の設定.
     * @param name ノード名
     */
    @Override
    public void setPropertyName(String name) {
        this.name = name;
    }
    /**
     * 子ノード List の取得.
     * @return child property list.
     */
    @Override
    public ArrayList<IMfpProperty> retChildProperties() {
        ArrayList<IMfpProperty> properties = new ArrayList<>();
        if (childProperties != null) {
            // Order follows the HashMap, not insertion order.
            Iterator it = childProperties.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                IMfpProperty value = (IMfpProperty) entry.getValue();
                properties.add(value);
            }
        }
        return properties;
    }
    void byteLog(final byte[] bdata) {
        // Does nothing unless debug logging is enabled.
        if (log.isDebugEnabled()) {
            try {
                // デバッグ用　バイトログ出力
                int i = 0;
                while (i < bdata.length) {
                    StringBuilder iStr = new StringBuilder("bdata[" + i + "]=");
                    String str = "";
                    // Prints 16 bytes per line, each as two hex digits; 20 bytes give a
                    // "bdata[0]=" line of 16 bytes and a "bdata[16]=" line of 4.
                    for (int j = i; j < (i + 16) && (j < bdata.length); j++) {
                        str = "0x" + String.format("%02x", bdata[j]) + " ";
                        iStr.append(str);
                    }
                    i += 16;
                    log.debug(iStr.toString());
                }
            } catch (Exception e) {
                log.error("log output error", e);
            }
        }  // log.debug
    }
}   // class MfpProperty
