/*
 * Loads key-value settings once, when the class is first initialized, and serves them through
 * static getters that return numbers as Optional. The static block reads the classpath resource of
 * defaults into propMap. Only if that gave at least one entry does it lay the custom resource over
 * it, so a custom key replaces the default one. Each lookup first checks the process environment
 * for a variable with exactly the key's name, so an environment value wins over both files. A
 * missing key, or a value that is not a whole number, gives an empty Optional and an error log
 * line.
 */
package jp.co.welrirel.common.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PropertyConfig {
    private static final Logger log = LoggerFactory.getLogger(PropertyConfig.class);

    // デフォルト値を設定するプロパティファイル名
    private static final String DEFAULT_PROPERTIES = "/personalityModule.properties";

    // カスタム値を設定するプロパティファイル
    private static final String CUSTOM_PROPERTIES = "/pm_custom.properties";

    /**
     * Declared above the static block so it already exists when the block fills it. Both loads and
     * all lookups share this one map, and a later put for the same key replaces the earlier value.
     */
    private static Map<String, String> propMap = new HashMap<>();

    // -------------------------------------------------------------
    // メソッド定義
    // -------------------------------------------------------------

    /**
     * コンストラクタ
     */
    private PropertyConfig() {
    }

    /**
     * 指定されたキーのプロパティ値を取得する。<br>
     * 該当するキーなし、または数値変換できない場合は空のOptionalを返す。
     * @param key プロパティキー
     * @return 指定されたキーのプロパティ値
     */
    public static Optional<Long> getLongValue(String key) {
        Long value;

        try {
            // getValue returns null for a missing key, and Long.valueOf then throws
            // NumberFormatException just as for text such as "12a", so both cases end in the
            // catch; "42" gives Optional.of(42L).
            value = Long.valueOf(getValue(key));
        } catch (NumberFormatException e) {
            log.error("getLongValue error. key[" + key + "]");
            value = null;
        }

        return Optional.ofNullable(value);
    }

    /**
     * 指定されたキーのプロパティ値を取得する。<br>
     * 該当するキーなし、または数値変換できない場合は空のOptionalを返す。
     * @param key プロパティキー
     * @return 指定されたキーのプロパティ値
     */
    public static Optional<Integer> getIntValue(String key) {
        Integer value;

        try {
            // Same path as getLongValue, but a number outside the int range, such as "3000000000",
            // also lands in the catch and returns empty.
            value = Integer.valueOf(getValue(key));
        } catch (NumberFormatException e) {
            log.error("getIntValue error. key[" + key + "]");
            value = null;
        }

        return Optional.ofNullable(value);
    }

    /**
     * 指定されたキーの値を取得する。<br>
     * 環境変数に値があればその値を、なければプロパティ値を返す。
     * @param key プロパティキー
     * @return プロパティ値
     */
    private static String getValue(String key) {
        // Environment first: a variable that is set is returned as it is, and the map is not
        // consulted at all.
        String value = System.getenv(key);
        if (value == null) {
            value = propMap.get(key);
            log.info("getValue() from propMap key[" + key + "], value[" + value + "]");
        } else {
            log.info("getValue() from Env key[" + key + "], value[" + value + "]");
        }

        return value;
    }

    static {
        // デフォルト値のプロパティファイル取得
        // プロパティ読み込みのもとになるプロパティファイルはjarの中に格納されているので
        // GETRESOURCEで取得
        URL defaultPropUrl = PropertyConfig.class.getResource(DEFAULT_PROPERTIES);

        if (defaultPropUrl != null) {
            log.info("default property file [" + defaultPropUrl.toString() + "]");

            // The resource is opened a second time as a stream and wrapped in a UTF-8 reader, so
            // Properties.load reads the text as UTF-8 rather than the ISO-8859-1 that its stream
            // form assumes.
            try (BufferedReader defaultPropReader = new BufferedReader(new InputStreamReader(PropertyConfig.class
                            .getResourceAsStream(DEFAULT_PROPERTIES), StandardCharsets.UTF_8))) {

                Properties defaultProp = new Properties();
                defaultProp.load(defaultPropReader);

                // Keys and values go through String.valueOf, turning the Properties entries into
                // the String pairs the map holds.
                defaultProp.forEach((k, v) -> propMap.put(String.valueOf(k), String.valueOf(v)));

            } catch (IOException e) {
                // プロパティファイルの読み込みに問題があった場合
                // 使用不可とする.
                log.error("Default properties file read error.", e);
            }
        } else {
            // 全てのデフォルト値が取得できなかった場合プロパティの参照が出来ないため復旧が困難
            // 使用「不可」とする。
            log.error("Default properties file not found.");
        }

        // カスタム値設定プロパティの取得
        // プロパティファイルは読み込むリソース情報にて保持
        URL usrPropUrl;
        // 取得済みデフォルト値が存在しない場合以降の処理は行わない。
        if (!propMap.isEmpty()) {
            usrPropUrl = PropertyConfig.class.getResource(CUSTOM_PROPERTIES);

            if (usrPropUrl != null) {
                log.info("custom property file [" + usrPropUrl.toString() + "]");
                try {
                    // A file URL must convert to a URI before the existence check; a malformed one
                    // is logged and the defaults stay in effect. A file inside an archive is read
                    // without the check.
                    if (!"file".equals(usrPropUrl.getProtocol()) || Files.exists(Paths.get(usrPropUrl.toURI()))) {
                        try (BufferedReader usrPropReader = new BufferedReader(new InputStreamReader(PropertyConfig.class
                                        .getResourceAsStream(CUSTOM_PROPERTIES), StandardCharsets.UTF_8))) {

                            Properties usrProp = new Properties();
                            usrProp.load(usrPropReader);

                            // Loaded after the defaults, so each key present here overwrites its
                            // default value; keys absent here keep their default values.
                            usrProp.forEach((k, v) -> propMap.put(String.valueOf(k), String.valueOf(v)));
                        } catch (IOException e) {
                            // カスタムプロパティの読み込みに問題があった場合。
                            // デフォルト値のみで処理を正常に継続できるため使用「可能」とする。
                            log.warn("Custom properties file read error. All property is default value.", e);
                        }
                    } else {
                        log.info("Custom properties file is not exists. All property is default value.");// No splint: logback出力なのでフォーマット不要
                    }
                } catch (URISyntaxException e) {
                    log.warn("Custom properties file is not exists. All property is default value." + " e:" + e.getMessage());// No splint: logback出力なのでフォーマット不要
                }
            } else {
                // 上述の通りデフォルト値のみだと使用「可能」とする
                log.info("all properties is default value.");// No splint: logback出力なのでフォーマット不要
            }
        }
    }
}
