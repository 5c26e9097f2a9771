package jp.co.welrirel.personalityModule.event;

import java.util.EventListener;

/**
 * デバイス Discover Listener.
 *
 */
public interface DiscoverListener extends EventListener {

    /**
     * デバイス発見通知.
     * @param event DiscoveryEvent.
     */
    public void onFound(DiscoverEvent event);

    /**
     * 完了通知. 検索完了.
     * @param event DiscoveryEvent.
     */
    public void onComplete(DiscoverEvent event);

    /**
     * エラー通知.
     * @param event DiscoveryEvent.
     */
    public void onError(DiscoverEvent event);
}
