/*
 * Serializable holder for a status scan's interval, expiry time and target devices, with Lombok
 * @Data generating accessors, equals, hashCode and toString.
 */
package jp.co.welrirel.personalityModule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class StatusScanSetting implements Serializable {
	
	private static final long serialVersionUID = 2655738550434037726L;
	
	private long interval;
	
	private long expireTime;
	
	List<ScanTarget> targetDevices = new ArrayList<>();
}
