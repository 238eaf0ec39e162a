/*
 * Binds AboutActivity's version label to its field and routes taps on it to changeDebug, then
 * undoes both in unbind. The constructor fails on a missing view, so the layout must already be
 * inflated. unbind may run only once.
 */
package com.dordanor.spot3d.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tanisen.street3d.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View tvVersionView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the view is kept in tvVersionView
    // for unbind to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'changeDebug'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeDebug();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // The first call clears target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
  }
}
