/*
 * Returns the process's Application by calling ActivityThread.currentApplication through
 * reflection. getClient and getContext return the same object.
 */
package com.rallebex.lib.app_proxy.app;

import android.app.Application;
import android.content.Context;

/**
 * Gives the library the host application, taken from the running process.
 */
public class AppProxy {
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an IllegalStateException. A null returned by the call
            // itself is passed on as it is.
            throw new IllegalStateException("no application", e);
        }
    }

    public static Application getClient() {
        return getApp();
    }

    public static Context getContext() {
        return getApp();
    }
}
