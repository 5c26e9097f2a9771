/*
 * Serializable per-device record holding an identifier, an address, a raw status string, an online
 * flag and SNMP settings; fields start null or false.
 */
package jp.co.welrirel.personalityModule;

import java.io.Serializable;

import lombok.Data;

@Data
public class ScanTarget implements Serializable {
  private static final long serialVersionUID = -245503847662076461L;
  private String targetId;
  private String address;
  private String statusRawValue;
  private boolean online;
  private SnmpSetting snmpSetting;
}
