package com.renroria.sdk.network;

/**
 * The SDK expose this interface to indicate the
 * current or new setting of current network configuration.
 */
public interface NetworkSettings {

    /**
     * Get the current network
     * interface is working Network type.
     *
     * @return The Network type {@link NetworkInterfaceItem}
     */
    NetworkInterfaceItem getInterface();

    /**
     * Get the current network
     * interface MAC address.
     *
     * @return The string format MAC address
     */
    String getInterfaceMacAddress();

    /**
     * Get the current network
     * interface config.
     *
     * @return The boolean that indicate if the
     * parameters below are generated from DHCP Server.
     */
    boolean getUseDHCP();

    /**
     * Get the static IP address.
     *
     * @return The IP address in string format
     */
    String getIPAddress();

    /**
     * Get the subnet mask.
     *
     * @return The subnet mask in string format
     */
    String getSubnetMask();

    /**
     * Get the DNS1 IP address.
     *
     * @return The DNS1 in string format
     */
    String getDNS1();


    /**
     * Get the DNS2 IP address.
     *
     * @return The DNS2 in string format
     */
    String getDNS2();

    /**
     * Get the Gateway IP address.
     *
     * @return The gateway in string format
     */
    String getGateWay();

    /**
     * Get the Proxy status
     *
     * @return The Proxy status in string format.
     */
    String getUseProxy();

    /**
     * Get the Proxy URL
     *
     * @return The proxy url string
     */
    String getProxyURL();

    /**
     * Get the Proxy Port
     *
     * @return The proxy port in string format
     */
    String getProxyPort();
}
