/*
 * Receives the middleware connection from getApi, either immediately or after a bind.
 */
package com.renroria.sdk.client;

import com.renroria.middleware.IMiddlewareManager;

public interface IServiceConnectedListener
{
	void onConnected(IMiddlewareManager middleware);
}
