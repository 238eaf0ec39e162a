/*
 * Phone-number and SMS-code sign-in screen. Two text watchers copy the inputs into phone and
 * verifyCode. They enable the send button only for a number matching telRegex, and the login
 * button only when that number is valid and a code is present. Tapping send posts the number
 * through AuthRequests; on success it starts a 60-second SmsCountDownTimer that locks the send
 * button and shows the seconds left. Tapping login sends the number and code only when the
 * agreement box is checked, and onDestroy cancels any running timer.
 */
package com.dordanor.spot3d.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dordanor.spot3d.api.AuthRequests;
import com.dordanor.spot3d.core.http.RequestParams;
import com.dordanor.spot3d.util.ActivityCleaner;
import com.dordanor.spot3d.util.Navigator;
import com.dordanor.spot3d.entity.BaseResponse;
import com.dordanor.spot3d.net.BaseCallback;
import com.dordanor.spot3d.ui.base.BaseActivity;
import com.dordanor.spot3d.ui.components.LoadingDialog;
import com.dordanor.spot3d.ui.components.ToastHelper;
import com.tanisen.street3d.R;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_yzm)
    EditText editYzm;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.login_tip)
    CheckBox loginTip;

    /**
     * Eleven digits: a leading 1, then one of 3 to 9, then nine more; String.matches needs the
     * whole string to fit, so "13812345678" passes while "12812345678" or a 12-digit number fails.
     */
    private String telRegex = "[1][3456789][0-9]{9}";
    /**
     * Assigned only after a successful send; null before that and again after onDestroy.
     */
    private SmsCountDownTimer yzmCountDownTimer;
    /**
     * Trimmed copies of the two inputs, updated by the watchers in initView; both stay null until
     * the user types, and the click handlers read these rather than the views.
     */
    private String phone, verifyCode;
    private String source;
    private String toWhere;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep writing
        // to btnSend after the activity is destroyed.
        if (yzmCountDownTimer != null) {
            yzmCountDownTimer.cancel();
            yzmCountDownTimer = null;
        }
    }

    /**
     * Inner class so it can reach btnSend; constructing it already disables the send button,
     * before start is called.
     */
    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            btnSend.setClickable(false);
            btnSend.setTextColor(getResources().getColor(R.color.color_666));
        }

        @Override
        public void onFinish() {
            btnSend.setText(R.string.send_yzm);
            // Clickable again only while the number still matches telRegex.
            btnSend.setClickable(!TextUtils.isEmpty(phone) && phone.matches(telRegex));
            btnSend.setTextColor(getResources().getColor(R.color.color_666));
        }

        @Override
        public void onTick(long l) {
            // Integer division truncates, so 42,500 ms left shows "42s".
            btnSend.setText(l / 1000 + "s");
        }
    }

    @OnClick(R.id.btn_send)
    public void clickSendYzm() {

        // The dialog is dismissed in both callbacks, but each callback returns first if the
        // activity is finishing, skipping all UI work.
        LoadingDialog.show(this);
        RequestParams requestParams = new RequestParams();
        requestParams.put("mobile", phone);
        AuthRequests.registerWithBody(requestParams.build(), new BaseCallback() {
            @Override
            public void onError() {
                if (isFinishing()) return;
                LoadingDialog.dismiss();
                ToastHelper.getInstance(LoginActivity.this.getBaseContext()).show(R.string.net_error_try_again);
            }

            @Override
            public void onData(BaseResponse response) {
                if (isFinishing()) return;
                LoadingDialog.dismiss();
                // Only a successful response starts the countdown; a failed one just shows a toast
                // and leaves the button state as it was.
                if (response.isSuccess()) {
                    // 60,000 ms in 1,000 ms ticks, so the label counts down about once per second
                    // until onFinish restores it.
                    yzmCountDownTimer = new SmsCountDownTimer(60 * 1000, 1000);
                    yzmCountDownTimer.start();
                    ToastHelper.getInstance(LoginActivity.this.getBaseContext()).show(R.string.yzm_send_success);
                } else {
                    ToastHelper.getInstance(LoginActivity.this.getBaseContext()).show(R.string.yzm_send_fail);
                }
            }
        });
    }

    @OnClick(R.id.btn_login)
    public void clickLogin() {
        // Only the agreement checkbox is checked here; phone and code rely on the button being
        // clickable only when both are valid.
        if (loginTip.isChecked()) {
            RequestParams requestParams = new RequestParams();
            requestParams.put("mobile", phone);
            requestParams.put("code", verifyCode);
            // This activity is passed along with the params; nothing in this class handles the
            // login result.
            AuthRequests.login(this, requestParams.build());
        } else {
            ToastHelper.getInstance(getApplicationContext()).show("请勾选同意协议");
        }

    }

    @OnClick(R.id.tv_agreement)
    public void clickAgreement() {
        Navigator.openWeb(this, WebActivity.TAG_USER_AGREEMENT);
    }

    @OnClick(R.id.tv_privacy)
    public void clickPrivacy() {
        Navigator.openWeb(this, WebActivity.TAG_PRIVACY_POLICY);
    }

    @Override
    public void finish() {
        // Runs on every finish path, including the toolbar back button and onFinish, before the
        // activity actually finishes.
        ActivityCleaner.remove(this);
        super.finish();
    }

    @Override
    protected void onFinish() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.aty_login;
    }

    @Override
    public void setStatusImmersBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).autoDarkModeEnable(true).init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        toolBarTitle.setText("");//忽略标题
        toolBarBackImage.setImageResource(R.drawable.gdt_ic_back);
        toolBarBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both buttons start disabled; only the watchers below enable them as text is entered.
        btnSend.setClickable(false);
        btnLogin.setClickable(false);
        // Optional intent extras; either is null when the caller did not supply it.
        source = getIntent().getStringExtra("source");
        toWhere = getIntent().getStringExtra("toWhere");

        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                phone = editable.toString().trim();
                // A valid number enables send. If a countdown was running it is cancelled and the
                // label restored, so a code can be requested again for the edited number.
                if (!TextUtils.isEmpty(phone) && phone.matches(telRegex)) {
                    btnSend.setTextColor(getResources().getColor(R.color.color_nav_text));
                    btnSend.setClickable(true);
                    if (yzmCountDownTimer != null) {
                        yzmCountDownTimer.cancel();
                        btnSend.setText(R.string.send_yzm);

                    }
                    // Login needs both a valid number and a non-empty code; the code watcher
                    // applies the same rule, so the order in which the fields are filled does not
                    // matter.
                    if (!TextUtils.isEmpty(verifyCode)) {
                        btnLogin.setClickable(true);
                        btnLogin.setTextColor(getResources().getColor(R.color.white));
                        btnLogin.setSelected(true);
                    } else {
                        btnLogin.setClickable(false);
                        btnLogin.setTextColor(getResources().getColor(R.color.white));
                        btnLogin.setSelected(false);
                    }

                } else {
                    // An empty or invalid number disables and greys out both buttons, whatever the
                    // code field holds.
                    btnSend.setClickable(false);
                    btnSend.setTextColor(getResources().getColor(R.color.color_cc));

                    btnLogin.setClickable(false);
                    btnLogin.setTextColor(getResources().getColor(R.color.color_cc));
                    btnLogin.setSelected(false);
                }


            }
        });

        editYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so a code of only spaces counts as empty.
                verifyCode = editable.toString().trim();

                if (!TextUtils.isEmpty(verifyCode)) {
                    // The phone is checked again here because phone may still be null or invalid
                    // when the code is typed first.
                    if (!TextUtils.isEmpty(phone) && phone.matches(telRegex)) {
                        btnLogin.setClickable(true);
                        btnLogin.setTextColor(getResources().getColor(R.color.white));
                        btnLogin.setSelected(true);
                    } else {
                        btnLogin.setClickable(false);
                        btnLogin.setTextColor(getResources().getColor(R.color.color_cc));
                        btnLogin.setSelected(false);
                    }
                } else {
                    btnLogin.setClickable(false);
                    btnLogin.setTextColor(getResources().getColor(R.color.color_cc));
                    btnLogin.setSelected(false);
                }
            }
        });
    }
}
