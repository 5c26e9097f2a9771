/*
 * Serializable SNMP connection settings; the string credentials start as empty strings rather than
 * null, while snmp starts null and retry and timeout start at zero.
 */
package jp.co.welrirel.personalityModule;

import java.io.Serializable;

import lombok.Data;

@Data
public class SnmpSetting implements Serializable {
  private static final long serialVersionUID = -2821743901521538197L;
  private String snmp;
  private String community = "";
  private String contextName = "";
  private String userName = "";
  private String securityAuthType = "";
  private String securityAuthKey = "";
  private String securityPrivType = "";
  private String securityPrivKey = "";
  private long retry;
  private long timeout;
}
