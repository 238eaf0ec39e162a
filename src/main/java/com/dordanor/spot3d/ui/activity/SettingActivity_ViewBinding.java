/*
 * Connects SettingActivity to its layout: it finds five required rows, stores the two the activity
 * keeps as fields, and gives every row a click listener that calls the matching click method. Each
 * row is also held here, so unbind can remove its listener and drop the reference along with the
 * activity's fields.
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

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Held only so unbind can detach each row's listener.
     */
    private View btnLogoutView;
    private View destroyAccountView;
    private View userAgreementView;
    private View privacyPolicyView;
    private View checkUpdateView;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Lookup throws with a message naming the field and method when the id is absent; castView
        // then checks the type.
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'clickLogout'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", RelativeLayout.class);
        btnLogoutView = view;
        // Butter Knife's DebouncingOnClickListener filters clicks arriving in quick succession, so
        // a fast double tap should not run the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLogout();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_destroy_account, "field 'rlDestroyAccount' and method 'clickDestroyAccount'");
        target.rlDestroyAccount = Utils.castView(view, R.id.rl_destroy_account, "field 'rlDestroyAccount'", RelativeLayout.class);
        destroyAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDestroyAccount();
            }
        });
        // These rows have only a method binding, so no activity field is set.
        view = Utils.findRequiredView(source, R.id.rl_user_agreement, "method 'clickUserAgreement'");
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickUserAgreement();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'clickPrivacyPolicy'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPrivacyPolicy();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check_update, "method 'clickCheckUpdate'");
        checkUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCheckUpdate();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLogout = null;
        target.rlDestroyAccount = null;

        // Listeners are removed before references are dropped, so the rows no longer call into the
        // released activity.
        this.btnLogoutView.setOnClickListener(null);
        this.btnLogoutView = null;
        this.destroyAccountView.setOnClickListener(null);
        this.destroyAccountView = null;
        this.userAgreementView.setOnClickListener(null);
        this.userAgreementView = null;
        this.privacyPolicyView.setOnClickListener(null);
        this.privacyPolicyView = null;
        this.checkUpdateView.setOnClickListener(null);
        this.checkUpdateView = null;
    }
}
