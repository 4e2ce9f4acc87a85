/*
 * Callback handed the network API once the middleware connection exposes it.
 */
package com.renroria.sdk.network;

import com.renroria.middleware.INetworkAidl;

public interface OnNetworkCompleteListener {
    void onInitComplete(INetworkAidl networkSDK);
}
