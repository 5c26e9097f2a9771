/*
 * Serializable holder, built through Lombok's builder, for the SNMPv3 timeout, retry count,
 * context, user, and authentication and privacy protocol OIDs with their keys.
 */
package jp.co.welrirel.common.discovery.handler;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

import org.snmp4j.smi.OID;

@Builder
@Data
public class SnmpV3Setting implements Serializable {

    private static final long serialVersionUID = 6264547538612494275L;

    private long timeout;
    private int retries;

    private String contextName;
    private String userName;
    private OID securityAuthType;
    private String securityAuthKey;
    private OID securityPrivType;
    private String securityPrivKey;
}
