/*
 * Runtime permission step for screens that need phone state and storage, plus both location
 * permissions when showGps is true. checkPermissions requests only the permissions not yet held,
 * and calls onGrantedAllPermission at once when none are missing. Otherwise the answer arrives in
 * onRequestPermissionsResult, which calls it only if every requested permission was granted.
 * showGps must be set before checkPermissions runs.
 */
package com.dordanor.spot3d.ui.base;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.dordanor.spot3d.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions the app needs (location too when showGps is set) and calls
 * onGrantedAllPermission once all of them are granted.
 */
public abstract class BasePermissionActivity extends BaseActivity {
    private static final int REQUEST_PERMISSIONS = 1001;
    protected boolean showGps;

    public abstract void onGrantedAllPermission();

    protected void checkPermissions() {
        List<String> wanted = new ArrayList<>();
        wanted.add(Manifest.permission.READ_PHONE_STATE);
        wanted.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (showGps) {
            wanted.add(Manifest.permission.ACCESS_FINE_LOCATION);
            wanted.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // Only the missing permissions are requested, so the later grantResults covers just this
        // subset.
        List<String> missing = new ArrayList<>();
        for (String permission : wanted) {
            if (!DeviceUtils.hasPermission(this, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onGrantedAllPermission();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // A single denial returns without calling onGrantedAllPermission, and nothing asks again.
        // An empty grantResults array passes the loop, and onGrantedAllPermission is called.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        onGrantedAllPermission();
    }
}
