/*
 * Serializable value object holding the SNMPv1 request timeout, retry count and community string
 * used to build each SNMPv1 request during discovery.
 */
package jp.co.welrirel.common.discovery.handler;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * SNMP設定.
 *
 */
@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
class SnmpV1Setting implements Serializable {

    private static final long serialVersionUID = 6666530866006747412L;

    private long timeout;
    private int retries;
    private String communityString;
}
