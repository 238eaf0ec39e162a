/*
 * Routes taps on the contact label to DestroySuccessActivity.onClickContact and removes that
 * listener in unbind. No fields of the activity are set, so binding only needs the view to exist
 * in the layout.
 */
package com.dordanor.spot3d.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tanisen.street3d.R;

public class DestroySuccessActivity_ViewBinding implements Unbinder {
  private DestroySuccessActivity target;

  private View contactView;

  @UiThread
  public DestroySuccessActivity_ViewBinding(DestroySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_go_contact, "method 'onClickContact'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContact();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field directly; after the first unbind it is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener stops later taps from reaching an activity that has been unbound.
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
