package com.renroria.middleware;

// The legacy HHT service, bound by HHTManager; the library calls none of its members.
interface IHHTServiceAIDL {
}
