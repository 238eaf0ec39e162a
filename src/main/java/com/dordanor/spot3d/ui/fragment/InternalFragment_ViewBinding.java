/*
 * Wires an InternalFragment's recyclerView field to the rv_spot_list view when constructed and
 * clears it in unbind, which may run only once per instance.
 */
package com.dordanor.spot3d.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanor.spot3d.ui.components.RecyclerViewAtViewPager;
import com.tanisen.street3d.R;

public class InternalFragment_ViewBinding implements Unbinder {
  private InternalFragment fragment;

  @UiThread
  public InternalFragment_ViewBinding(InternalFragment fragment, View view) {
    this.fragment = fragment;
    // Fails here if the layout lacks rv_spot_list or that view is not a RecyclerViewAtViewPager.
    fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_spot_list, "field 'recyclerView'", RecyclerViewAtViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternalFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind throw instead of clearing twice.
    this.fragment = null;

    fragment.recyclerView = null;
  }
}
