/*
 * Binds ExternalFragment's recyclerView to the rv_spot_list view of the inflated layout, failing
 * if that view is missing or of another type. unbind clears the reference again.
 */
package com.dordanor.spot3d.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanor.spot3d.ui.components.RecyclerViewAtViewPager;
import com.tanisen.street3d.R;

public class ExternalFragment_ViewBinding implements Unbinder {
  private ExternalFragment target;

  @UiThread
  public ExternalFragment_ViewBinding(ExternalFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_spot_list, "field 'recyclerView'", RecyclerViewAtViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExternalFragment target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
