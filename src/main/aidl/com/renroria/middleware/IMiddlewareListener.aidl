package com.renroria.middleware;

import com.renroria.middleware.entity.EntitySystemErrorEvent;

// Implemented by the app; the middleware calls it with a CallbackID message and its value.
interface IMiddlewareListener {
    void notifyMessage(int messageID, String value);
    void notifySystemErrorMessage(in EntitySystemErrorEvent event);
}
