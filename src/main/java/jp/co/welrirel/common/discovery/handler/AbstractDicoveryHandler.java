/*
 * Provides the shared core of discovery handlers. Setters store the listener, session, family ID,
 * counter setting and SMS property names. setDiscoveryCondition turns a DiscoverySetting into
 * deduplicated unicast and broadcast lists plus an ignore list, then calls the subclass's
 * setSnmpSetting. Packets go out on a fixed pool of two threads, and response listeners pass SMS
 * property fetch jobs through executeFetchSms to a cached pool. awaitTermination waits in three
 * stages: first for sending, then for the address list to empty, then for all fetches.
 */
package jp.co.welrirel.common.discovery.handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.CounterSettingInfo;
import jp.co.welrirel.personalityModule.DiscoverySetting;
import jp.co.welrirel.personalityModule.IpAddrRangeCondition;
import jp.co.welrirel.personalityModule.SnmpSetting;
import jp.co.welrirel.personalityModule.event.DiscoverListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.UdpAddress;

/**
 * ディスカバリ処理の基本部分を実装します。
 */
abstract class AbstractDicoveryHandler implements DiscoveryHandler {
  private static final Logger log = LoggerFactory.getLogger(AbstractDicoveryHandler.class);

  /**
   * awaitTermination waits on this pool without shutting it down, so it only returns once the pool
   * has been shut down elsewhere.
   */
  ExecutorService discoverySendExecutor = Executors.newFixedThreadPool(2, new DiscoverySendExecutorThreadFactory());
  /**
   * A cached pool lets every fetch job handed over by a listener start at once on a new or idle
   * thread.
   */
  ExecutorService fetchSmsPropertyExecutor = Executors.newCachedThreadPool(new FetchSmsPropertyExecutorThreadFactory());

  /** ユニキャスト/ブロードキャストアドレス重複監視リスト */
  TargetListCache<UdpAddress> targetList = new TargetListCache<>();

  /** 探索済みアドレスリスト */
  List<Address> detectedList = Collections.synchronizedList(new ArrayList<Address>());

  /**
   * setTargetSmsProperties appends to this list rather than replacing it, so two calls keep the
   * entries of both, duplicates included.
   */
  List<String> targetSmsProperties = new ArrayList<>();

  /**
   * Stays null until setDiscoveryCondition runs.
   */
  DiscoveryCondition condition;

  DiscoverListener listener = null;

  SnmpSession snmpSession = null;

  String familyId = null;

  CounterSettingInfo customCounterSetting = null;

  /**
   * 探索条件を設定します。
   */
  @Override
  public void setDiscoveryCondition(DiscoverySetting discoverySetting) throws DiscoveryHandlerException {

    // A null ignore list leaves this list empty rather than null; each entry is parsed into an
    // IpAddress.
    List<Address> ignoreList = new ArrayList<>();

    if (discoverySetting.getIgnoreList() != null)
      // 除外リストをIpAddress形式に変換する。
      for (String addr : discoverySetting.getIgnoreList()) {
        ignoreList.add(new IpAddress(addr));
      }

    List<String> unicastList = makeUnicastList(discoverySetting);
    List<String> broadcastList = makeBroadcastList(discoverySetting);

    // The condition is replaced on each call and is built before setSnmpSetting runs, so it is
    // already set when the subclass method is called.
    condition = DiscoveryCondition.builder()
        .unicastList(unicastList)
        .broadcastList(broadcastList)
        .ignoreList(ignoreList)
        .build();
    if (log.isDebugEnabled()) {
      log.debug("DiscoveryCondition[" + condition + "]");
    }

    setSnmpSetting(discoverySetting.getSnmpSetting());
  }

  /**
   * SNMP設定を適用します。
   * 
   * @param snmpSetting
   * @exception DiscoveryHandlerException
   */
  abstract void setSnmpSetting(SnmpSetting snmpSetting) throws DiscoveryHandlerException;

  /**
   * 探索完了通知用リスナーを設定します。
   */
  @Override
  public void setDiscoverListener(DiscoverListener listener) {
    this.listener = listener;
  }

  /**
   * SMSプロパティリストを設定します。
   */
  @Override
  public void setTargetSmsProperties(List<String> smsProperties) {
    targetSmsProperties.addAll(smsProperties);
  }

  /**
   * SnmpSessionを設定します。
   */
  @Override
  public void setSnmpSession(SnmpSession snmpSession) {
    this.snmpSession = snmpSession;
  }

  /**
   * ファミリIDを設定します。
   */
  @Override
  public void setFamilyId(String familyId) {
    this.familyId = familyId;
  }

  /**
   * カウンタ設定を設定します。
   */
  @Override
  public void setCounterSetting(CounterSettingInfo counterSettingInfo) {
    customCounterSetting = counterSettingInfo;
  }

  /**
   * 全てのスレッドが完了するまで待機します。
   */
  @Override
  public void awaitTermination() throws InterruptedException {
    // Each stage catches its own interrupt and only records it, so later stages still wait. The
    // interrupt status is restored at the end instead of throwing.
    boolean interrupted = false;

    // 1.全ユニキャストアドレスに探索データを送信完了まで待機する
    log.info("wait for execute.");
    // 2.探索データを送信完了まで待機する
    if (!discoverySendExecutor.isTerminated()) {
      try {
        // A timeout of Long.MAX_VALUE seconds effectively never expires, so shutdownNow here is
        // reached only if the wait reports false.
        if (!discoverySendExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS)) {
          discoverySendExecutor.shutdownNow();
        }
      } catch (InterruptedException e) {
        log.error("discoverySendExecutor is interrupted.", e);
        discoverySendExecutor.shutdownNow();
        interrupted = true;
      }
    }
    log.info("disocvery packet send complete.");

    // 3.ユニキャスト/ブロードキャストアドレス重複監視リストが空になるまで待機する
    targetList.close();
    // Per the stage comment above, this waits until every sent address has been removed from the
    // list by the response listeners.
    try {
      targetList.awaitTermination();
    } catch (InterruptedException e) {
      log.error("targetList is interrupted.", e);
      interrupted = true;
    }
    log.info("Receive results from all sent addresses.");
    // 4.SMSプロパティを取得完了まで待機する
    fetchSmsPropertyExecutor.shutdown();
    // The fetch pool is shut down only after the address list is empty, because listeners keep
    // submitting jobs while responses arrive. After shutdown, execute rejects new jobs with
    // RejectedExecutionException.
    try {
      if (!fetchSmsPropertyExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS)) {
        fetchSmsPropertyExecutor.shutdownNow();
      }
    } catch (InterruptedException e) {
      log.error("fetchSmsPropertyExecutor is interrupted.", e);
      fetchSmsPropertyExecutor.shutdownNow();
      interrupted = true;
    }

    if (interrupted) {
      log.warn("DiscoveryHandler is interrupted.");
      // Restores the interrupt status, which the catch blocks above cleared, so the caller can
      // still see it.
      Thread.currentThread().interrupt();
    }
    log.info("Fetched SMS properties from all target devices.");
  }

  /**
   * 探索対象IPアドレスのリストを作成します。
   * 
   * @param discoverySetting
   * @return
   */
  private List<String> makeUnicastList(DiscoverySetting discoverySetting) {
    // A set merges specified targets with range addresses and drops duplicates; the order of the
    // returned list is undefined.
    HashSet<String> unicastSet = new HashSet<>();

    if (discoverySetting.getSpecifiedTarget() != null) {
      // 指定アドレスを探索対象とする。
      for (String address : discoverySetting.getSpecifiedTarget()) {
        unicastSet.add(address);
      }
    }
    if (discoverySetting.getIpRangeList() != null) {

      // IPアドレスの範囲設定のアドレスを探索対象とする。
      for (IpAddrRangeCondition range : discoverySetting.getIpRangeList()) {
        // 探索範囲をバイナリ→UnsignedInt化する。
        byte[] bStart = new IpAddress(range.getStartIpAddress()).toByteArray();
        byte[] bEnd = new IpAddress(range.getEndIpAddress()).toByteArray();

        int iStartIp = 0;
        iStartIp += (Byte.toUnsignedInt(bStart[0]) << 24);
        iStartIp += (Byte.toUnsignedInt(bStart[1]) << 16);
        iStartIp += (Byte.toUnsignedInt(bStart[2]) << 8);
        iStartIp += (Byte.toUnsignedInt(bStart[3]) << 0);

        int iEndIp = 0;
        iEndIp += (Byte.toUnsignedInt(bEnd[0]) << 24);
        iEndIp += (Byte.toUnsignedInt(bEnd[1]) << 16);
        iEndIp += (Byte.toUnsignedInt(bEnd[2]) << 8);
        iEndIp += (Byte.toUnsignedInt(bEnd[3]) << 0);

        // from ipよりto ipが小さい場合は警告を出してスキップする。
        if (Integer.compareUnsigned(iStartIp, iEndIp) > 0) {
          log.warn("parameter err: start ip(" + range.getStartIpAddress() + ") > end ip(" + range.getEndIpAddress() + ")");
          continue;
        }

        for (long iAddr = Integer.toUnsignedLong(iStartIp); iAddr <= Integer.toUnsignedLong(iEndIp); iAddr++) {
          // IntをIpAddressに変換する。
          byte[] bIp = new byte[4];
          // Splits the counter back into four big-endian bytes to build the IpAddress.
          bIp[0] = (byte) ((iAddr >> 24) & 0xff);
          bIp[1] = (byte) ((iAddr >> 16) & 0xff);
          bIp[2] = (byte) ((iAddr >> 8) & 0xff);
          bIp[3] = (byte) ((iAddr >> 0) & 0xff);
          IpAddress target = new IpAddress(bIp);

          unicastSet.add(target.toString());
        }
      }
    }

    return new ArrayList<>(unicastSet);
  }

  /**
   * ブロードキャストアドレスリストを作成します。
   * 
   * @param discoverySetting
   * @return
   */
  private List<String> makeBroadcastList(DiscoverySetting discoverySetting) {

    HashSet<String> broadcastSet = new HashSet<>();

    // Local broadcast addresses from LocalBroadcast are merged in a set with the configured ones,
    // so an address in both appears once.
    if (discoverySetting.isLocalBroadcast()) {
      // ローカルブロードキャストを追加する。
      LocalBroadcast localBroadcast = new LocalBroadcast();
      broadcastSet.addAll(localBroadcast.getBroadcastAddress());
    }

    if (discoverySetting.getBroadcastIpList() != null) {
      // 指定ブロードキャストを追加する。
      for (String address : discoverySetting.getBroadcastIpList()) {
        broadcastSet.add(address);
      }
    }

    return new ArrayList<>(broadcastSet);
  }

  /**
   * SnmpResponseListener内からのSMS情報取得実行用の関数
   * 
   * @param command
   */
  void executeFetchSms(Runnable command) {

    // Called from listener threads while responses arrive.
    fetchSmsPropertyExecutor.execute(command);
  }

  static class DiscoverySendExecutorThreadFactory implements ThreadFactory {

    /**
     * These counters are static, so thread numbers keep rising across handler instances.
     */
    private static final AtomicInteger i = new AtomicInteger(0);

    DiscoverySendExecutorThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable r) {
      int n = 0;
      try {
        n = i.incrementAndGet();
      } catch (Exception e) {
        n = 0;
      }
      Thread thread = new Thread(r, "PM-DiscoverySendRunnableThread-" + n);
      thread.setDaemon(true);
      return thread;
    }
  }

  static class FetchSmsPropertyExecutorThreadFactory implements ThreadFactory {

    /**
     * This counter is separate from the send pool's, so each thread name prefix is numbered on its
     * own.
     */
    private static final AtomicInteger i = new AtomicInteger(0);

    FetchSmsPropertyExecutorThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable r) {
      int n = 0;
      try {
        n = i.incrementAndGet();
      } catch (Exception e) {
        n = 0;
      }
      Thread thread = new Thread(r, "PM-FetchSmsPropertyThread-" + n);
      thread.setDaemon(true);
      return thread;
    }
  }
}
