/*
 * Serializable value object for one device: its address, counter settings, product, family, serial
 * and model identifiers, and SNMP communication settings. Lombok generates accessors,
 * equals/hashCode and a builder.
 */
package jp.co.welrirel.personalityModule.core;

import java.io.Serializable;

import jp.co.welrirel.common.snmp.SnmpCommSetting;
import jp.co.welrirel.personalityModule.CounterSettingInfo;

import lombok.Builder;
import lombok.Data;

import org.snmp4j.smi.Address;

@Builder
@Data
public class DeviceBaseInfo implements Serializable {
    private static final long serialVersionUID = -846628651422347716L;

    private String            address;
    private CounterSettingInfo    counterSettingInfo;
    @Builder.Default
    private String            productId = "";
    @Builder.Default
    private String            familyId = "000";
    @Builder.Default
    private String            serialID = "";
    @Builder.Default
    private String            modelName = "";
    private SnmpCommSetting<Address>  snmpCommSetting;
}
