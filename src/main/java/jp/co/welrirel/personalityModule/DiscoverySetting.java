/*
 * Serializable bean for one discovery job's inputs, with Lombok @Data generating accessors,
 * equals, hashCode and toString.
 */
package jp.co.welrirel.personalityModule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DiscoverySetting implements Serializable {
  private static final long serialVersionUID = 3735931126267689568L;
  /**
   * Every list field starts as an empty list, so its getter returns non-null until a setter
   * replaces it; snmpSetting alone starts null.
   */
  private List<String> specifiedTarget = new ArrayList<>();
  private List<IpAddrRangeCondition> ipRangeList = new ArrayList<>();
  private boolean localBroadcast;
  private List<String> broadcastIpList = new ArrayList<>();
  private List<String> ignoreList = new ArrayList<>();
  private SnmpSetting snmpSetting;
}
