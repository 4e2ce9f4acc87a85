/*
 * Lets each SDK test start from a fresh connection, with MiddlewareService installed under a known
 * package name.
 */
package com.renroria.sdk;

import com.renroria.hhtmiddleware.MiddlewareService;
import com.renroria.sdk.client.APIManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Puts a new middleware stand-in in place for a test. APIManager keeps its proxy in a static field,
 * which outlives a test under Robolectric, so the previous test's proxy is dropped first.
 */
public final class StandIn {

    public static final String PACKAGE = "com.example.app";

    public static MiddlewareService install() throws Exception {
        Field proxy = APIManager.class.getDeclaredField("APIObj");
        proxy.setAccessible(true);
        // Field.set with a null receiver writes the static field, so the next getApi finds no
        // proxy.
        proxy.set(null, null);
        APIManager.mPackageName = PACKAGE;
        return MiddlewareService.install(RuntimeEnvironment.getApplication());
    }
}
