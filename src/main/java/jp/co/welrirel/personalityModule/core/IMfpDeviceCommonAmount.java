package jp.co.welrirel.personalityModule.core;

import jp.co.welrirel.personalityModule.PM000.MfpDeviceCommonAmount;

import org.snmp4j.smi.OID;

/**
 * Factories that build the Capacity, Unit, Typical and State parts of MfpDeviceCommonAmount from
 * an OID. Per the method comments, a required count of zero gives null, so callers must check for
 * it.
 */
public interface IMfpDeviceCommonAmount {

	/**
	 * 設定値必要数からCapacityオブジェクトを生成する。
	 * 必要数が0の場合は、nullを返す。
	 * @param enableCount 使用可能数
	 * @return Capacityオブジェクト
	 */
	public MfpDeviceCommonAmount.Capacity createCapacity( OID enableCount );
	
	/**
	 * 設定値の必要数から、Unitオブジェクトを生成する。
	 * 必要数が0の場合（Tray）は、nullを返す。
	 * 必要数が1の場合（UnitLink）は、Unitオブジェクト一つを返す。
	 * 上記以外は、必要数の数分Unitオブジェクトを生成して、List形式で返す。
	 * @param sayUnit
	 * @return Unit or List<Unit>
	 */
	public MfpDeviceCommonAmount.Unit createUnit( OID sayUnit );
	
	/**
	 * 設定値の必要数からTypicalオブジェクトを生成する。
	 * 必要数が0の場合は、nullを返す。
	 * @param enableCount 使用可能数
	 * @return  Typicalオブジェクト
	 */
	public MfpDeviceCommonAmount.Typical createTypical( OID enableCount );
	
	/**
	 * 設定値の必要数からStateオブジェクトを生成する。
	 * 必要数が0の場合は、nullを返す。
	 * @param enableCount 使用可能数
	 * @return Stateオブジェクト
	 */
	public MfpDeviceCommonAmount.State createState( OID enableCount );
}
