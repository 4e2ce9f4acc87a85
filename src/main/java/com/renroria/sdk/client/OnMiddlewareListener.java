/*
 * Receives the connected middleware from asyncAPI's background thread.
 */
package com.renroria.sdk.client;

import com.renroria.middleware.IMiddlewareManager;

public interface OnMiddlewareListener
{
	void onInitComplete(IMiddlewareManager middleware);
}
