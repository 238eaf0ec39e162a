/*
 * Binds VRFragment's tabLayout and viewPager2 to views in the inflated layout, failing at once if
 * either required id is absent or is of another type, and clears both fields in unbind, which may
 * run only once per instance.
 */
package com.dordanor.spot3d.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tanisen.street3d.R;

public class VRFragment_ViewBinding implements Unbinder {
    private VRFragment target;

    @UiThread
    public VRFragment_ViewBinding(VRFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws.
        VRFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager2 = null;
    }
}
