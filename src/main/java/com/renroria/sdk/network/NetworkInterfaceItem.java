/*
 * Identifies the network interface type: wired Ethernet or Wi-Fi.
 */
package com.renroria.sdk.network;

public enum NetworkInterfaceItem {
    ETHERNET, WIFI
}
