package jp.co.welrirel.common.discovery.handler;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Localブロードキャスト
 *
 */
public class LocalBroadcast {

    /** ロガー */
    private static final Logger log =
            LoggerFactory.getLogger(LocalBroadcast.class);

    /** アドレス文字列の先頭に付く区切り文字 */
    public static final String STR_ADDRESS_SEPARATOR = "/";

    /** 未指定アドレス */
    public static final String STR_ADDRESS_ZERO = "0.0.0.0";

    /**
     * Broadcastアドレス取得
     * @return broadcastAddressリスト
     */
    public List<String> getBroadcastAddress() {

        List<String> allLocalBroadcastList = new ArrayList<String>();
        Enumeration<NetworkInterface> netInterfaces = null;

        // If the interfaces cannot be listed, the failure is logged and an empty list is returned
        // instead of an exception.
        try {
            netInterfaces = NetworkInterface.getNetworkInterfaces();
        }
        catch (SocketException e1) {
            log.error("getNetworkInterfaces error:" + e1);
            return allLocalBroadcastList;
        }

        // NetworkInterface.getNetworkInterfaces can return null when no interfaces are found; this
        // yields an empty list as well.
        if (netInterfaces == null) {
            log.trace("netInterfaces is null.");
            return allLocalBroadcastList;
        }

        while (netInterfaces.hasMoreElements()) {
            NetworkInterface netInterface = netInterfaces.nextElement();
            if (netInterface != null) {
                List<String> broadcastAddress = getEachBroadcastAddress(netInterface);
                allLocalBroadcastList.addAll(broadcastAddress);
            }
        }

        return allLocalBroadcastList;
    }

    /**
     * @param netInterface the network interface
     * @return the list of broadcast address
     */
    private List<String> getEachBroadcastAddress(NetworkInterface netInterface) {

        List<String> localBroadcastList = new ArrayList<String>();

        try {
            // Loopback interfaces contribute nothing; they are only logged, and the empty list is
            // returned.
            if (netInterface.isLoopback()) {
                log.info("Loopback interface:" + netInterface.getDisplayName());
            } else {

                // ネットワークインタフェースのネットワークアドレス情報
                // (IPアドレス、ネットワークインタフェースのプレフィックス、
                // ブロードキャスト)取得
                log.debug("getInterfaceAddresses:" + netInterface.getDisplayName());
                List<InterfaceAddress> addresses = netInterface.getInterfaceAddresses();

                // InterfaceAddress.getBroadcast returns null for IPv6 entries, so only IPv4
                // addresses with a broadcast reach the list.
                for (InterfaceAddress address : addresses) {

                    // The inner try keeps one failing address from dropping the rest of the
                    // interface; the outer catch covers isLoopback or getInterfaceAddresses
                    // failing and returns whatever was gathered.
                    try {
                        // ブロードキャストアドレス
                        InetAddress broadcastAttress = address.getBroadcast();

                        if (broadcastAttress != null) {

                            // InetAddressオブジェクトからIPアドレス部分のみを抜き出す
                            String broadcast = broadcastAttress.toString();
                            if (broadcast.startsWith(STR_ADDRESS_SEPARATOR)) {
                                broadcast = broadcast.substring(STR_ADDRESS_SEPARATOR.length());
                            }

                            if(!broadcast.equals(STR_ADDRESS_ZERO)) {
                                localBroadcastList.add(broadcast);
                                log.info("add broadcastList. interface Name["
                                        + netInterface.getDisplayName()
                                        + "], address[" + broadcast + "]");
                            }
                        }
                    } catch (Exception e) {
                        log.error("retInterfaceDetail error:", e);
                    }
                }
            }
        } catch (Exception e) {
            log.error("retInterfaceDetail error:", e);
        }

        return localBroadcastList;
    }

}
