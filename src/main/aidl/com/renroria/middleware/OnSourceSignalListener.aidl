package com.renroria.middleware;

// Implemented by the app; the middleware calls it when a source's signal changes.
interface OnSourceSignalListener {
    void onSignalChanged(int sourceOrdinal, boolean hasSignal);
}
