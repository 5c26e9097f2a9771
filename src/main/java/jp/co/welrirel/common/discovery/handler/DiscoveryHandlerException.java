package jp.co.welrirel.common.discovery.handler;

import lombok.Getter;

/**
 * DiscoveryHandler例外
 *
 */
public class DiscoveryHandlerException extends Exception {


    /**
     * Changing this value breaks deserialization of previously serialized exceptions.
     */
    private static final long serialVersionUID = -1339410873841996822L;

    /**
     * The constructors without an explicit code set -1. FetchSmsWorker copies this value into the
     * error event.
     */
    @Getter
    private final int result;

    /**
     * @see java.lang.Exception#Exception(String)
     * @param message 例外に関するメッセージ
     */
    public DiscoveryHandlerException(final String message) {
        // -1 is the code used whenever the caller gives none. FetchSmsWorker also reports -1 for
        // any other exception type.
        this(-1, message);
    }

    /**
     * @see java.lang.Exception#Exception(Throwable)
     * @param cause スローされる例外
     */
    public DiscoveryHandlerException(final Throwable cause) {
        this(-1, cause);
    }

    /**
     * @see java.lang.Exception#Exception(String,Throwable)
     * @param message 例外に関するメッセージ
     * @param cause スローされる例外
     */
    public DiscoveryHandlerException(final String message, final Throwable cause) {
        this(-1, message, cause);
    }

    /**
     * @see java.lang.Exception#Exception(String,Throwable)
     * @param result 例外番号
     * @param message 例外に関するメッセージ
     * @param cause スローされる例外
     */
    public DiscoveryHandlerException(final int result, final String message, final Throwable cause) {
        super(message, cause);
        this.result = result;
    }

    /**
     * @see java.lang.Exception#Exception(String)
     * @param result 例外番号
     * @param message 例外に関するメッセージ
     */
    public DiscoveryHandlerException(final int result, final String message) {
        super(message);
        this.result = result;
    }

    /**
     * @see java.lang.Exception#Exception(Throwable)
     * @param result 例外番号
     * @param cause スローされる例外
     */
    public DiscoveryHandlerException(final int result, final Throwable cause) {
        // With only a cause, getMessage() is the cause's toString(). For example, it gives
        // "java.lang.NullPointerException: SnmpSession".
        super(cause);
        this.result = result;
    }

}
