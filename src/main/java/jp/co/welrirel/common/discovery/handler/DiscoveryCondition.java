/*
 * Serializable value holding discovery targets, created through the Lombok builder and read
 * through generated getters: addresses to query one at a time, broadcast addresses, and addresses
 * to leave out.
 */
package jp.co.welrirel.common.discovery.handler;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import org.snmp4j.smi.Address;

/**
 * 探索条件リスト
 *
 */
@Builder
@Getter
@ToString
public class DiscoveryCondition implements Serializable {

    private static final long serialVersionUID = -8489112230508833265L;

    /**
     * 個別指定アドレスリスト<br>
     * "xxx.xxx.xxx.xxx" or "xxx.xxx.xxx.xxx/portNo"
     */
    private List<String> unicastList;
    /**
     * ブロードキャストアドレスリスト
     */
    private List<String> broadcastList;
    /**
     * 除外アドレスリスト
     */
    private List<Address> ignoreList;

}
