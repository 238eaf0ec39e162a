package com.dordanor.spot3d.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.rallebex.lib.app_proxy.utils.DeviceConfig;

import java.util.UUID;

import com.dordanor.spot3d.ui.App;

/**
 * Device and app facts for requests and analytics, read through DeviceConfig.
 */
public class DeviceUtils {
    /**
     * The Android id; without one, a random id made once and kept in the prefs.
     */
    public static String getDeviceId() {
        String id = DeviceConfig.getAndroidId();
        if (TextUtils.isEmpty(id)) {
            id = PrefsUtil.getString(App.getInstance(), "device_uuid", "");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                PrefsUtil.putString(App.getInstance(), "device_uuid", id);
            }
        }
        return id;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion() {
        return String.valueOf(DeviceConfig.getVersionCode());
    }

    public static String getVersionName() {
        return DeviceConfig.getVersionName();
    }

    /**
     * The version the server compares with its newest one.
     */
    public static String getDeviceSign() {
        return DeviceConfig.getVersionName();
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
