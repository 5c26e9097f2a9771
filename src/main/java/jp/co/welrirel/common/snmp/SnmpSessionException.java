package jp.co.welrirel.common.snmp;

/**
 * SNMPセッションの例外
 * The cause may be a TargetEngineIDException when the engine ID of a target could not be found.
 */
public class SnmpSessionException extends Exception {
	private static final long serialVersionUID = 4406367153155658370L;

	public SnmpSessionException(String message) {
		super(message);
	}

	public SnmpSessionException(Throwable cause) {
		super(cause);
	}

	public SnmpSessionException(String message, Throwable cause) {
		super(message, cause);
	}
}
