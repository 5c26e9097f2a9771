/*
 * Limits concurrent SNMP sends with a semaphore and counts outstanding targets so one thread can
 * wait until all are finished. Each send calls getSemaphore then addTarget, and each completion or
 * failure calls removeTarget, which returns one permit. awaitTermination returns only after
 * close() has been called and the count is zero. Targets added after close are not counted but
 * kept in uncounted, so their removal returns the permit without lowering the count.
 */
package jp.co.welrirel.common.discovery.handler;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

import jp.co.welrirel.common.snmp.SnmpCommSetting;
import jp.co.welrirel.common.util.PropertyConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.Address;

/**
 * SNMP送信用Semaphore、送信先件数管理
 */
public class TargetListCache<A extends Address> {
	private static final Logger log = LoggerFactory.getLogger(TargetListCache.class);
	private boolean close = false;
	private AtomicLong count = new AtomicLong();
	/**
	 * Identity-based, so only the exact instance given to addTarget matches, even if another
	 * setting looks equal.
	 */
	private final Set<SnmpCommSetting<A>> uncounted = Collections.newSetFromMap(new IdentityHashMap<>());
	private static final String UNICAST_MAX_SEND = "unicast.maxSend";
	private static final int DEF_MAX_SEND = 1024;
	private Semaphore sendSemaphore;

	/**
	 * コンストラクタ
	 */
	public TargetListCache() {
		Optional<Integer> optInt = PropertyConfig.getIntValue(UNICAST_MAX_SEND);
		// With the property unset there are 1024 permits; the 1025th getSemaphore blocks until
		// some removeTarget releases one.
		sendSemaphore = new Semaphore(optInt.orElse(DEF_MAX_SEND));
	}
	
	/**
	 * Semaphore取得
	 * @throws InterruptedException 
	 */
	public void getSemaphore() throws InterruptedException {
		try {
			sendSemaphore.acquire();
		} catch (InterruptedException e) {
			log.warn("getSemaphore is interrupted.", e);
			throw e;
		}
	}
	
	/**
	 * 送信先アドレス登録
	 * @param target 送信先SnmpCommSetting
	 */
	public synchronized void addTarget(SnmpCommSetting<A> target) {
		if (!close) {
			long c = count.incrementAndGet();
			log.debug("addTarget count:[" + c + "]");
		} else {
			log.warn("TargetCache is close.");
			uncounted.add(target);
		}
		notifyAll();
	}
	
	/**
	 * 送信先アドレス取出し
	 * 
	 * @return 常にtrueが応答される。
	 */
	public synchronized boolean removeTarget(SnmpCommSetting<A> target) {
		if (!uncounted.remove(target)) {
			long c = count.decrementAndGet();
			log.debug("removeTarget count:[" + c + "]");
		}
		// A permit is released on every call, counted or not, so each removeTarget must pair with
		// exactly one earlier getSemaphore.
		sendSemaphore.release();
		notifyAll();
		return true;
	}

	/**
	 * クローズ
	 */
	public synchronized void close() {
		close = true;
		notifyAll();
	}

	/**
	 * クローズするかを検出し待機する
	 * @throws InterruptedException 
	 */
	public synchronized void awaitTermination() throws InterruptedException {
		// Waiting in a loop rechecks both conditions after every notifyAll and after spurious
		// wakeups.
		while (count.get() > 0 || close == false){
			wait();
		}
	}
}
