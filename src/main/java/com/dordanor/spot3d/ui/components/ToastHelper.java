/*
 * Lazily created singleton that shows short toasts through the application context, so any screen
 * can call it without passing an activity along.
 */
package com.dordanor.spot3d.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts through the application context.
 */
public class ToastHelper {
    @SuppressLint("StaticFieldLeak")
    private static ToastHelper instance;
    private final Context context;

    private ToastHelper(Context context) {
        // Keeping the application context rather than the caller's means the static instance holds
        // no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized ToastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ToastHelper(context);
        }
        return instance;
    }

    public void show(int resId) {
        show(context.getString(resId));
    }

    public void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
