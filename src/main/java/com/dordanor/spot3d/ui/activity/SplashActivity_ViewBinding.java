/*
 * Butterknife binding for SplashActivity. The constructor looks up the image, container and skip
 * views in the inflated layout and stores them in the activity's fields, and findRequiredView
 * throws when an id is missing. unbind clears those fields, and a second unbind throws because
 * target is already null.
 */
package com.dordanor.spot3d.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tanisen.street3d.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splashContainer, "field 'splashContainer'", FrameLayout.class);
        target.skipView = Utils.findRequiredView(source, R.id.skip_view, "field 'skipView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imageView = null;
        target.splashContainer = null;
        target.skipView = null;
    }
}
