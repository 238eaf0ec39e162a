/*
 * Connects the activity's view fields to views in the inflated layout by resource id, and routes
 * clicks on the pay layout to clickPayLayout through a debouncing listener. findRequiredViewAsType
 * throws if an id is missing or the view has the wrong type. unbind reverses this by clearing each
 * field and the click listener, and it may run only once.
 */
package com.dordanor.spot3d.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordanor.spot3d.ui.components.CountDownTimerView;
import com.lzj.gallery.library.views.BannerViewPager;
import com.tanisen.street3d.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity activity;

  private View payLayoutView;

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.activity = target;
    target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'llContentLayout'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_spot_list, "field 'recyclerView'", RecyclerView.class);
    target.tv_pay_btn_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_btn_price, "field 'tv_pay_btn_price'", TextView.class);
    target.llCountdownRoot = Utils.findRequiredViewAsType(source, R.id.ll_countdown_root, "field 'llCountdownRoot'", LinearLayout.class);
    target.tvCountDown1 = Utils.findRequiredViewAsType(source, R.id.tv_countdown1, "field 'tvCountDown1'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountDown'", CountDownTimerView.class);
    target.tvRechargeConfirm = Utils.findRequiredViewAsType(source, R.id.tv_recharge_confirm, "field 'tvRechargeConfirm'", TextView.class);
    View payLayout = Utils.findRequiredView(source, R.id.ll_pay_layout, "method 'clickPayLayout'");
    this.payLayoutView = payLayout;
    payLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPayLayout();
      }
    });
  }

  /**
   * Clears the activity reference first, so a second call finds it null and throws
   * IllegalStateException instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.activity;
    if (target != null) {
      this.activity = null;
      target.llContentLayout = null;
      target.banner = null;
      target.recyclerView = null;
      target.tv_pay_btn_price = null;
      target.llCountdownRoot = null;
      target.tvCountDown1 = null;
      target.tvCountDown = null;
      target.tvRechargeConfirm = null;
      this.payLayoutView.setOnClickListener(null);
      this.payLayoutView = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
