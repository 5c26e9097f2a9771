/*
 * Serializable top-level request handed to PersonalityModule's discovery calls, holding a list of
 * strings and a list of DiscoverySetting entries, both starting empty.
 */
package jp.co.welrirel.personalityModule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DiscoverySettings implements Serializable {
  private static final long serialVersionUID = 2221639729792096691L;
  private List<String> targetSmsProperties = new ArrayList<>();
  private List<DiscoverySetting> discoverSettingList = new ArrayList<>();
}
