package jp.co.welrirel.personalityModule.event;

import java.util.EventListener;

/**
 * デバイス Scan Listener.
 *
 */
public interface DeviceStatusScanListener extends EventListener {
    /**
     * Status変更通知.
     * @param event Device Scan Event
     */
    public void onChangedStatus(DeviceStatusEvent event);

    /**
     * Offline通知.
     * @param event Device Scan Event
     */
    public void onChangedOffline(DeviceStatusEvent event);

    /**
     * Online通知.
     * @param event Device Scan Event
     */
    public void onChangedOnline(DeviceStatusEvent event);

    /**
     * Scan完了通知.
     * @param event Device Scan Event.
     */
    public void onFinished(DeviceStatusEvent event);

    /**
     * Scanエラー通知.
     * @param event Device Scan Event.
     */
    public void onError(DeviceStatusEvent event);

}
