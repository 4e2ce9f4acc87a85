package com.renroria.middleware;

// Implemented by the app; the middleware calls it once a top-source change is done.
interface ISourceDoneCallback {
    void onSourceDone(int sourceOrdinal);
}
