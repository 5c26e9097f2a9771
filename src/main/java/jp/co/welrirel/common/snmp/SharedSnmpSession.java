/*
 * Provides one process-wide SnmpSession whose local source port comes from the PM_SNMP_SRCPORT
 * property, falling back to 0 when it is unset. close() does nothing, so users of the shared
 * instance cannot shut it down.
 */
package jp.co.welrirel.common.snmp;

import java.io.IOException;
import java.util.Optional;

import jp.co.welrirel.common.util.PropertyConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * snmp4jで共有できるSnmpSession
 * ポートバインドを自前でやる場合の所持者用シングルトン
 */
public class SharedSnmpSession extends SnmpSession {
	private static final Logger log = LoggerFactory.getLogger(SharedSnmpSession.class);

    private static final String PROP_SRC_PORT = "PM_SNMP_SRCPORT";
    
	/**
	 * The holder class loads only on the first getInstance, after this class's static block has
	 * set srcPort, so the constructor sees the configured port.
	 */
	private SharedSnmpSession() {
		super(srcPort);
	}
	
	/**
	 * Class initialization creates INSTANCE once, lazily, and safely across threads without
	 * locking.
	 */
	private static class SharedSnmpSessionHolder {
        private static final SharedSnmpSession INSTANCE = new SharedSnmpSession();
    }

    public static SharedSnmpSession getInstance() {
    	return SharedSnmpSessionHolder.INSTANCE;
    }
    
    // Close呼び出し時は無処理
    public void close() throws IOException {
    }

	/**
	 * This field has no initializer, so the static block's assignment is the only one.
	 */
	private static int srcPort;

    static {
        Optional<Integer> optSrcPort = PropertyConfig.getIntValue(PROP_SRC_PORT);
        if (optSrcPort.isPresent()) {
        	srcPort = optSrcPort.get();
        	log.info("SNMP4j source port is [" + srcPort + "].");
        } else {
        	srcPort = 0;
        	log.info("SNMP4j source port is arbitrary local port.");
        }
    }
}
