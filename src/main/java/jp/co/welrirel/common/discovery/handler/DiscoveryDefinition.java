package jp.co.welrirel.common.discovery.handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Discovery処理定数
 */
public final class DiscoveryDefinition {

    /**
     * SNMPバージョン定数<br>
     * SNMPv1
     */
    public static final String SNMP_VER_v1 = "v1";
    /**
     * SNMPバージョン定数<br>
     * SNMPv3
     */
    public static final String SNMP_VER_v3 = "v3";

    /**
     * AuthenticationTypeプロトコル設定定数<br>
     * MD5
     */
    public static final String AUTHTYPE_MD5 = "MD5";
    /**
     * AuthenticationTypeプロトコル設定定数<br>
     * SHA
     */
    public static final String AUTHTYPE_SHA = "SHA-1";

    /**
     * PrivacyType設定定数<br>
     * DES
     */
    public static final String PRIVTYPE_DES = "DES";
    /**
     * PrivacyType設定定数<br>
     * AES
     */
    public static final String PRIVTYPE_AES = "usmAesCfb128Protocol";

    /**
     * デフォルトSMS取得項目
     */
    public static final List<String> DEFAULT_SMS = Collections.unmodifiableList(
            new ArrayList<String>(Arrays.asList(
                    "device/address",
                    "device/serialId",
                    "device/modelName",
                    "device/familyName",
                    "device/friendlyName",
                    "device/location/address"
                )));

}
