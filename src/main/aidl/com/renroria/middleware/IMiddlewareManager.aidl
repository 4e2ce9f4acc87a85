package com.renroria.middleware;

import com.renroria.middleware.IAudioAidl;
import com.renroria.middleware.IDisplayAidl;
import com.renroria.middleware.IMiddlewareListener;
import com.renroria.middleware.INetworkAidl;
import com.renroria.middleware.ISourceAidl;

// The middleware's entry point: the listener registration and one API object per area.
interface IMiddlewareManager {
    void registerMiddlewareListener(IMiddlewareListener listener, String packageName);
    void unregisterMiddlewareListener(IMiddlewareListener listener, String packageName);
    IAudioAidl getAudioAPI();
    IDisplayAidl getDisplayAPI();
    INetworkAidl getNetworkAPI();
    ISourceAidl getSourceAPI();
}
