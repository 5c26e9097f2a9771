package jp.co.welrirel.common.discovery.handler;

/**
 * Fetch SMS Execute Functional interface.
 *
 */
@FunctionalInterface
interface FetchSmsFunctionalIF {

    /**
     * execution fetch sms properties.
     *
     * @param worker Runnable instance.
     */
    void executeFetchSms(Runnable worker);
}
