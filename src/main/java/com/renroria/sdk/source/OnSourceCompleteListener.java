/*
 * Callback handed the source API once the middleware connection exposes it.
 */
package com.renroria.sdk.source;

import com.renroria.middleware.ISourceAidl;

public interface OnSourceCompleteListener {
    void onInitComplete(ISourceAidl sourceSDK);
}
