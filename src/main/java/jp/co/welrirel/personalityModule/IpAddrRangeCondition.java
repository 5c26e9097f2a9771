/*
 * Serializable pair of start and end address strings, stored as given with no parsing or ordering
 * check.
 */
package jp.co.welrirel.personalityModule;

import java.io.Serializable;

import lombok.Data;

@Data
public class IpAddrRangeCondition implements Serializable {
  private static final long serialVersionUID = 3358305214413656943L;
  private String startIpAddress;
  private String endIpAddress;
}
