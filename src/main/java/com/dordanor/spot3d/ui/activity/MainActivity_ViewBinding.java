/*
 * Binds MainActivity's bottom-bar fields to their views and routes clicks on the map layout, the
 * mine layout and the VR icon to onViewClicked, which branches on the view id. The three clickable
 * views are held here so unbind can detach their listeners after clearing target's fields; a
 * second unbind throws.
 */
package com.dordanor.spot3d.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tanisen.street3d.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View llLoveView;
    private View llMineView;
    private View vrView;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // ivLove and ivMine are the map and mine tab icons; each lookup throws if the id is
        // missing or the view is not an ImageView.
        target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_bottom_map, "field 'ivLove'", ImageView.class);
        target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_bottom_mine, "field 'ivMine'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_map, "field 'llLove' and method 'onViewClicked'");
        target.llLove = Utils.castView(view, R.id.ll_map, "field 'llLove'", LinearLayout.class);
        llLoveView = view;
        // The clicked view itself is passed on, so onViewClicked can tell the three sources apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onViewClicked'");
        target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
        llMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The VR icon sets no field, so this reference exists only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_bottom_vr, "method 'onViewClicked'");
        vrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target first marks the binding as used up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLove = null;
        target.ivMine = null;
        target.llLove = null;
        target.llMine = null;

        // Removing the listeners releases the anonymous classes that capture target.
        llLoveView.setOnClickListener(null);
        llLoveView = null;
        llMineView.setOnClickListener(null);
        llMineView = null;
        vrView.setOnClickListener(null);
        vrView = null;
    }
}
