/*
 * Contract for deriving a family id from a device's base information.
 */
package jp.co.welrirel.personalityModule.core;

public interface IVendor {
	public String getFamilyId(DeviceBaseInfo deviceBaseInfo);
}
