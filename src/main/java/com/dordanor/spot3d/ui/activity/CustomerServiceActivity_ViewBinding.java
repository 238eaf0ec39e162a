/*
 * Binds CustomerServiceActivity's two layout fields and routes taps on two text views to its click
 * handlers. It keeps those text views so unbind can detach their listeners. Field views are looked
 * up with a type check; the click-only views are looked up without a cast, since only their
 * listener is needed. unbind clears fields and listeners and fails if called twice.
 */
package com.dordanor.spot3d.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tanisen.street3d.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View userAgreementView;

  private View privacyPolicyView;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // btnLogout and rlDestroyAccount get no listeners here; only their references are set.
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", RelativeLayout.class);
    target.rlDestroyAccount = Utils.findRequiredViewAsType(source, R.id.rl_destroy_account, "field 'rlDestroyAccount'", RelativeLayout.class);
    // The description string names the handler, so the error for a missing view points to it.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'clickUserAgreement'");
    userAgreementView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one is
    // handled, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUserAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'clickPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPrivacyPolicy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogout = null;
    target.rlDestroyAccount = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
