/*
 * Binds DestroyActivity's delete button, agreement checkbox and bottom text, and routes taps on
 * the button to onClickDestroy. The button is found once and used both for its field and for the
 * listener; the other two views are only assigned. unbind clears the three fields, detaches the
 * listener and throws if run twice.
 */
package com.dordanor.spot3d.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tanisen.street3d.R;

public class DestroyActivity_ViewBinding implements Unbinder {
  private DestroyActivity target;

  private View destroyButtonView;

  @UiThread
  public DestroyActivity_ViewBinding(DestroyActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_destroy, "field 'btnDestroy' and method 'onClickDestroy'");
    // castView fails if the view found is not a TextView.
    target.btnDestroy = Utils.castView(view, R.id.btn_destroy, "field 'btnDestroy'", TextView.class);
    destroyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDestroy();
      }
    });
    target.cbDestroyXieyi = Utils.findRequiredViewAsType(source, R.id.cb_destroy_xieyi, "field 'cbDestroyXieyi'", CheckBox.class);
    target.tvDestroyBottom = Utils.findRequiredViewAsType(source, R.id.tv_destroy_bottom, "field 'tvDestroyBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestroyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDestroy = null;
    target.cbDestroyXieyi = null;
    target.tvDestroyBottom = null;

    // Removing the listener keeps later taps from calling onClickDestroy on an unbound activity.
    destroyButtonView.setOnClickListener(null);
    destroyButtonView = null;
  }
}
