/*
 * Callback handed the display API once asyncDisplayAPI finds it available.
 */
package com.renroria.sdk.display;

import com.renroria.middleware.IDisplayAidl;

public interface OnDisplayCompleteListener {
    void onInitComplete(IDisplayAidl displaySDK);
}
