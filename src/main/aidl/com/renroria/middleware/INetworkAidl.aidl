package com.renroria.middleware;

import com.renroria.middleware.entity.EntityNetworkSettings;

interface INetworkAidl {
    EntityNetworkSettings getNetworkDetails();
    boolean setNetworkSettings(in EntityNetworkSettings networkSettings);
    boolean getWiFiInterfaceState();
    boolean setWiFiInterfaceState(boolean state);
    boolean hasWiFiModule();
    boolean getEthernetInterfaceState();
    boolean setEthernetInterfaceState(boolean state);
}
