/*
 * Checked exception that carries only a text message and no cause.
 */
package jp.co.welrirel.common.snmp;

public class TargetEngineIDException extends Exception {
	private static final long serialVersionUID = -1535851796415197353L;
	public TargetEngineIDException(String message){
		super(message);
	}
}
