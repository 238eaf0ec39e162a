/*
 * Connects LoginActivity's view fields and click handlers to the views in its layout, and undoes
 * that in unbind. The constructor looks up each required id, casts it to the field's type and
 * stores it on target. The send, login, agreement and privacy views also get click listeners that
 * forward to the matching LoginActivity method. Those four views are held here so unbind can
 * remove their listeners after clearing target's fields.
 */
package com.dordanor.spot3d.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tanisen.street3d.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a second unbind is detected.
     */
    private LoginActivity target;

    private View btnSendView;
    private View btnLoginView;
    private View agreementView;
    private View privacyView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // The lookup throws with the field named in the message if the id is missing or the view
        // has another type, so a layout mismatch fails here rather than as a later null.
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editYzm = Utils.findRequiredViewAsType(source, R.id.edit_yzm, "field 'editYzm'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'clickSendYzm'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
        btnSendView = view;
        // DebouncingOnClickListener ignores clicks that arrive in very quick succession, so a
        // double tap runs clickSendYzm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSendYzm();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'clickLogin'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLogin();
            }
        });
        target.loginTip = Utils.findRequiredViewAsType(source, R.id.login_tip, "field 'loginTip'", CheckBox.class);

        // The agreement and privacy views have no field on LoginActivity, only a click method, so
        // the view is held here solely for unbind.
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'clickAgreement'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAgreement();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'clickPrivacy'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPrivacy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editPhone = null;
        target.editYzm = null;
        target.btnSend = null;
        target.btnLogin = null;
        target.loginTip = null;

        // Detaching the listeners drops the anonymous classes that capture target; the view
        // references are then released too.
        btnSendView.setOnClickListener(null);
        btnSendView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
    }
}
