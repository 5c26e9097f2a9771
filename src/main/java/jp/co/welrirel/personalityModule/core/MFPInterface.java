/*
 * Builds the SMS-style property tree that answers one device query. When the device's family ID is
 * empty, it first resolves one from conf/Vendor.xml. The file's vendor entries are scanned for a
 * condition whose OID value is a prefix of the product ID, and the matching vendor class is
 * instantiated by reflection and asked for the ID, with "000" kept on failure. The target built by
 * MfpTargetFactory is then asked for each requested path in turn, and each answer, nested by its
 * path, is deep-merged into one result. A cancel flag on the target is checked around every item
 * and turns into a DiscoveryHandlerException.
 */
package jp.co.welrirel.personalityModule.core;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import jp.co.welrirel.common.discovery.handler.DiscoveryHandlerException;
import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.sms.SmsPropertiesAny;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.OID;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MFPInterface {
    private static final Logger log = LoggerFactory.getLogger(MFPInterface.class);
    /**
     * Looked up in the conf directory beside the classpath root; see loadVendorFile.
     */
    private static final String FileName_Vendor = "Vendor.xml";

    /**
     * SMS形式のMFPデバイス情報を返す.
     *
     * @param snmpSession  SnmpSession Object.
     * @param baseInfo     接続MFPデバイスのベース情報
     * @param itemList     取得項目
     * @return             SMS : configuration
     * @throws DiscoveryHandlerException Cancel was detected.
     */
    public SmsPropertiesAny createMfpTargetResult(
        SnmpSession snmpSession, DeviceBaseInfo baseInfo, List<String> itemList)
        throws DiscoveryHandlerException {

        /* ベンダー情報からファミリーIDの取得 */
        String familyId = baseInfo.getFamilyId();
        // The vendor lookup runs only when no family ID is set, so an ID already present in
        // baseInfo is kept and Vendor.xml is not read.
        if (familyId == null || familyId.isEmpty()) {
            /* 未設定なのでベンダー情報から取得する。 */
            baseInfo.setFamilyId(getFamilyId(baseInfo));
        }
        /* MFP Profile 取得 */
        MfpTargetFactory factory = MfpTargetFactory.getFactory();
        // Created after the family ID is filled in, so the factory receives baseInfo with the
        // resolved ID already set.
        IMfpTarget mfpTarget = factory.createMfpTarget(snmpSession, baseInfo);

        /* MFP Profile から要求項目のConfiguration情報を取得 */
        SmsPropertiesAny getMfpData = getResponceData(mfpTarget, itemList);
        return getMfpData;
    }

    /**
     * Method of obtaining response data.
     *
     * @param mfpTarget Target MFP.
     * @param itemList  Item being retrieved.
     * @return          Personality module response data.
     * @throws DiscoveryHandlerException Cancel was detected.
     */
    private SmsPropertiesAny getResponceData(IMfpTarget mfpTarget, List<String> itemList)
    throws DiscoveryHandlerException {
        SmsPropertiesAny responseData = new SmsPropertiesAny();
        // Items are processed in list order, and a later item overwrites leaf values that an
        // earlier one set at the same key (see addResponceData).
        for (String path : itemList) {
            // Checked before each lookup, so a cancel raised while an earlier item was read stops
            // the loop before the next path is queried; the target's reason code becomes the
            // exception's reason.
            if (mfpTarget.retCancelFlg()) {
                String message = "Cancel was detected.";
                int reason = mfpTarget.retCancelReason();
                log.warn("message[" + message + "], reason[" + reason + "]");
                throw new DiscoveryHandlerException(reason, message);
            }
            IMfpProperty property = mfpTarget.selectProperty(path);
            // A null here is skipped and adds nothing to the result.
            if (property != null) {
                // Converting a node can run its SNMP walk (a group list's prepare), which may set
                // the cancel flag on timeout, hence the second check before merging.
                SmsPropertiesAny smsProeprties = property.toSmsPropertiesAbsolute();
                if (mfpTarget.retCancelFlg()) {
                    String message = "Cancel was detected.";
                    int reason = mfpTarget.retCancelReason();
                    log.warn("message[" + message + "], reason[" + reason + "]");
                    throw new DiscoveryHandlerException(reason, message);
                }
                responseData = addResponceData(responseData, smsProeprties);
            }
        }

        return responseData;
    }
    /**
     * MFP の応答結果と既存の応答結果マップをマージする
     * @param responseData  既存の応答データ
     * @param getValueMap   MFP からの応答データ
     * @return マージた結果のマップ
     */
    private SmsPropertiesAny addResponceData(SmsPropertiesAny responseData, SmsPropertiesAny getValueMap) {

        // Merges in place: responseData is changed and returned. Example: existing {A:{B:1}}
        // merged with {A:{C:2}, D:3} gives {A:{B:1,C:2}, D:3}.
        for (Map.Entry<String, Object> entry : getValueMap.getAnyProperties().entrySet()) {
            String key = entry.getKey();
            Object obj = entry.getValue();
            // A key mapped to null counts as absent and is simply set.
            if (responseData.getAnyProperties().get(key) == null) {
                // key自体が存在しない場合に追加
                responseData.setAnyProperties(key, obj);
            } else {
                // MFPの応答結果と既存の応答結果をマージする
                log.debug("key:" + key);
                Object respChild = responseData.getAnyProperties().get(key);
                // Only when both sides are nested maps does the merge recurse; a map meeting a
                // leaf, or two leaves, ends with the new value replacing the old one.
                if (respChild instanceof SmsPropertiesAny && obj instanceof SmsPropertiesAny) {
                    respChild = addResponceData((SmsPropertiesAny) respChild, (SmsPropertiesAny) obj);
                    responseData.setAnyProperties(key, respChild);
                } else {
                    responseData.setAnyProperties(key, obj);
                }
            }
        }
        return responseData;
    }
    /**
     * ベンダークラスからFamilyIdを取得する。
     * @param baseInfo 接続先情報
     * @return FamilyId
     */
    private synchronized String getFamilyId(DeviceBaseInfo baseInfo) {
        // Default returned when no vendor matches, when loading fails, or when the vendor returns
        // null.
        String familyId = "000";
        try {
            String className = getVendorClaseName(baseInfo);
            if (className != null) {
                // The class named in Vendor.xml needs a public no-argument constructor; the
                // reflection failures caught below are logged and leave the default in place.
                IVendor vender = (IVendor) Class.forName(className).getConstructor().newInstance();
                if (vender != null) {
                    String id = vender.getFamilyId(baseInfo);
                    if (id != null) {
                        familyId = id;
                    }
                } else {
                    log.warn("Vendor class is null.");
                }
            } else {
                log.warn("vendor class is null.");
            }
        } catch (URISyntaxException | DiscoveryHandlerException e) {
            log.warn("vendor file read error.", e);
        } catch (
            InstantiationException | IllegalAccessException |
            IllegalArgumentException | InvocationTargetException |
            NoSuchMethodException | SecurityException |
            ClassNotFoundException e
            ) {
            log.warn("Vender class create instance error.", e);
        }
        return familyId;
    }
    /**
     * ベンダー設定ファイルから接続先に該当するベンダークラス名を取得する。
     * @param baseInfo 接続先情報
     * @return ベンダークラス名
     * @throws URISyntaxException ベンダー設定ファイルのURIの形式が不正な時
     * @throws DiscoveryHandlerException ベンダー設定ファイルのパスが取得できない時
     */
    private String getVendorClaseName(DeviceBaseInfo baseInfo) throws URISyntaxException, DiscoveryHandlerException {
        // Returns null when the file did not load, when the root element is not "system", or when
        // no vendor entry matches.
        String retClassName = null;

        // A new LoadPMFile is created on every call; no instance is kept between lookups.
        ILoadPMFile vendorFile = loadVendorFile(FileName_Vendor);
        Element systemNode  = vendorFile.retRootElement();
        if (systemNode != null && systemNode.getNodeName().equals("system")) {
            NodeList vendorList = systemNode.getElementsByTagName("vendorList");
            // Every vendorList element under the root is scanned in document order, and the first
            // one with a matching vendor wins.
            for (int i = 0; i < vendorList.getLength(); i++) {
                Node vendorListNode = vendorList.item(i);
                String className = checkVendor(vendorListNode, baseInfo.getProductId());
                if (className != null) {
                    /* ベンダー判定結果あり */
                    retClassName = className;
                    break; /* loop for i */
                }
            }
        }
        return retClassName;
    }
    /**
     * ロードするファイルをセットし、インスタンスを返却する。
     * @param loadFileName ロードするファイル名
     * @return  ロードするファイル情報
     * @throws URISyntaxException ベンダー設定ファイルのURIの形式が不正な時
     * @throws DiscoveryHandlerException ベンダー設定ファイルのパスが取得できない時
     */
    private ILoadPMFile loadVendorFile(String loadFileName) throws URISyntaxException, DiscoveryHandlerException {
        /*
         * classpathのあるディレクトリの親ディレクトリ配下の conf を公開ディレクトリとする。
         */

        URI reourceUri = MFPInterface.class.getResource("/").toURI();
        // The classpath root becomes a path whose parent holds the conf directory; for a root of
        // /app/classes the file is /app/conf/Vendor.xml.
        Path resourcePath = Paths.get(reourceUri);

        Path parentPath = resourcePath.toAbsolutePath().getParent();
        // A root with no parent cannot have a sibling conf directory, so this is reported as a
        // DiscoveryHandlerException, which getFamilyId logs.
        if (parentPath != null) {
            String strPath = parentPath.toString();
            URI fileUri = Paths.get(strPath, "conf", loadFileName).toUri();

            ILoadPMFile vendorFile = new LoadPMFile(fileUri);
            return vendorFile;
        } else {
            String message = "resouece Path error.";
            log.warn(message + " resouecePath[" + resourcePath.toString() + "]");
            throw new DiscoveryHandlerException(message);
        }
    }
    /**
     * Vendor.xml のvendor リストに指定されたIDからベンダーを特定する。
     * ベンダーのクラス名を返却する。
     * @param vendorListNode ベンダー種別のリスト
     * @param productId      検索対象のID
     * @return           ベンダーが見つかった時はベンダーのクラス名。
     *                   見つからない場合はnull
     */
    private String checkVendor(Node vendorListNode, String productId) {
        NodeList vendors = null;
        // A node that is not an element yields no vendors, so the method falls through to null.
        if (vendorListNode instanceof Element) {
            vendors = ((Element) vendorListNode).getElementsByTagName("vendor");
        }
        if (vendors != null) {
            for (int i = 0; i < vendors.getLength(); i++) {
                Node vendorNode = vendors.item(i);
                NamedNodeMap Attr = vendorNode.getAttributes();

                /* vendor Node 属性チェック
                 * 名前付きノードマップからキーとなる値をもつインスタンスを取得する。
                 */
                Node classNameAttr = Attr.getNamedItem("className");
                // The className attribute is read before the conditions are checked, so every
                // vendor entry is expected to carry it.
                String className = classNameAttr.getNodeValue();

                NodeList conditions;
                if (vendorNode instanceof Element) {
                    /* contidion Node チェック */
                    conditions = ((Element) vendorNode).getElementsByTagName("condition");
                    // Conditions are tried in order, and the first one that passes returns this
                    // vendor's class; since vendors are also tried in document order, earlier
                    // entries win.
                    for (int j = 0; j < conditions.getLength(); j++) {
                        Node condition = conditions.item(j);
                        if (checkOidValue(condition, productId)) {
                            return className;
                        }
                    }
                }

            }
        }
        return null;
    }
    /**
     * OID value チェック.
     * 第一引数のnode からOID値を取得する。
     * 取得したOID値でproductIdが始まる場合にtrueを返す。
     * @param condition 判定条件のノード
     * @param productId 判定対象のプロダクトID
     * @return 判定結果を利用する場合にtrue, 利用しない場合はfalse.
     */
    private boolean checkOidValue(Node condition, String productId) {
        try {
            NamedNodeMap Attr = condition.getAttributes();
            Node nameNode = Attr.getNamedItem("name");
            Node optionNode = Attr.getNamedItem("option");
            // A condition lacking either the name or the option attribute never matches; the
            // name's value is not otherwise used.
            if (nameNode == null || optionNode == null) {
                return false;
            }
            String option = optionNode.getNodeValue();
            // Only the "start-with" option is recognised; any other option yields false.
            if (option.equals("start-with")) {
                if (condition instanceof Element) {
                    NodeList valueNodes = ((Element) condition).getElementsByTagName("value");
                    for (int i = 0; i < valueNodes.getLength(); i++) {
                        Node valueNode = valueNodes.item(i);
                        Node content = valueNode.getFirstChild();
                        String value = content.getNodeValue();

                        OID productIdOid = new OID(productId);
                        OID valueOid = new OID(value);
                        if (value != null) {
                            if (productIdOid.startsWith(valueOid)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            } else {
                return false;
            }
            
        } catch (Exception e) {
            log.warn("checkOidValue error.", e);
            return false;
        }
    }
}
