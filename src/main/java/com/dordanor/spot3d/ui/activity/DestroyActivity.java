/*
 * Account deletion screen. The user must tick the agreement checkbox before the delete button does
 * anything. A tap then shows a ConfirmDialog, and confirming both requests a verification code and
 * opens an SmsCodeDialog. Submitting the code sends the delete request; on success the session is
 * cleared, event 103 is posted and the success page opens. A link in the bottom text instead
 * clears the session fields and leaves without deleting.
 */
package com.dordanor.spot3d.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordanor.spot3d.api.AuthRequests;
import com.dordanor.spot3d.core.http.ApiClient;
import com.dordanor.spot3d.core.http.ApiService;
import com.dordanor.spot3d.core.http.RequestParams;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.util.Navigator;
import com.dordanor.spot3d.entity.BaseResponse;
import com.dordanor.spot3d.event.EventMessage;
import com.dordanor.spot3d.net.BaseCallback;
import com.dordanor.spot3d.ui.base.BaseActivity;
import com.dordanor.spot3d.ui.components.ConfirmDialog;
import com.dordanor.spot3d.ui.components.LoadingDialog;
import com.dordanor.spot3d.ui.components.SmsCodeDialog;
import com.dordanor.spot3d.ui.components.ToastHelper;
import com.tanisen.street3d.R;

import org.greenrobot.eventbus.EventBus;

public class DestroyActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_destroy;
    }

    @Override
    public void initData() {
    }

    @BindView(R.id.btn_destroy)
    TextView btnDestroy;

    @BindView(R.id.cb_destroy_xieyi)
    CheckBox cbDestroyXieyi;

    @BindView(R.id.tv_destroy_bottom)
    TextView tvDestroyBottom;
    /**
     * Created on the first tap of the delete button with the box ticked, then reused on later
     * taps.
     */
    private ConfirmDialog destroyDialog;
    /**
     * Created on the first confirmation; its listener passes the entered code to destroyAccount.
     */
    private SmsCodeDialog destroySmsDialog;

    /**
     * Sends the code together with the stored token and phone number. The loading dialog is
     * dismissed in both callbacks. A failed response shows the server's message as a toast.
     */
    private void destroyAccount(String code) {
        LoadingDialog.show(this);
        RequestParams request = new RequestParams();
        request.put("code", code);
        request.put("token", UserSession.getInstance().getToken());
        request.put("mobile", UserSession.getInstance().getPhone());
        // The request runs through enqueue, so the callbacks arrive after this method has
        // returned.
        ApiClient.getRetrofit(0).create(ApiService.class).destroyAccount(request.build()).enqueue(new BaseCallback() {
            @Override
            public void onError() {
                // Skips UI work when the activity is already finishing, since the reply can arrive
                // after the user has left.
                if (isFinishing()) {
                    return;
                }
                LoadingDialog.dismiss();
                ToastHelper.getInstance(getBaseContext()).show(R.string.net_error);
            }

            @Override
            public void onData(BaseResponse resp) {
                if (isFinishing()) {
                    return;
                }
                LoadingDialog.dismiss();
                if (resp.isSuccess()) {
                    goDestroySuccessPage();
                } else {
                    // The string concatenation turns a null message into the text "null" instead
                    // of throwing.
                    ToastHelper.getInstance(getBaseContext()).show("" + resp.getMessage());
                }
            }
        });
    }

    /**
     * 去删除成功的界面
     */
    private void goDestroySuccessPage() {
        // Clears the session as logout does and posts event 103 before navigating, so later
        // screens see a logged-out session.
        UserSession.getInstance().clear();
        EventBus.getDefault().post(new EventMessage(103));
        Navigator.openDestroySuccess(this);
    }

    /**
     * 发送注销验证码，点击确定以后直接调用
     */
    private void sendDestroyVerifyCode() {
        // Only the phone number is sent; the response's success flag decides which of two toasts
        // is shown.
        RequestParams params = new RequestParams();
        params.put("mobile", UserSession.getInstance().getPhone());
        // This runs alongside the SMS dialog that onConfirm opens next, so the dialog is up before
        // the send result arrives.
        AuthRequests.registerWithBody(params.build(), new BaseCallback() {
            @Override
            public void onError() {
                if (isFinishing()) {
                    return;
                }
                LoadingDialog.dismiss();
                ToastHelper.getInstance(getBaseContext()).show(R.string.net_error);
            }

            @Override
            public void onData(BaseResponse resp) {
                if (isFinishing()) {
                    return;
                }
                LoadingDialog.dismiss();
                if (resp.isSuccess()) {
                    ToastHelper.getInstance(getBaseContext()).show(R.string.destroy_code_sent);
                } else {
                    ToastHelper.getInstance(getBaseContext()).show(R.string.destroy_code_send_fail);
                }
            }
        });
    }

    /**
     * 短信输盒框
     */
    private void showDestroySmsDialog() {
        // The dialog and its listener are built once; later calls show the same instance again.
        if (destroySmsDialog == null) {
            destroySmsDialog = new SmsCodeDialog(this);
            destroySmsDialog.setSmsCodeListener(new SmsCodeDialog.SmsCodeListener() {
                @Override
                public void onSubmit(String code) {
                    destroyAccount(code);
                }
            });
        }
        destroySmsDialog.show();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        toolBarTitle.setText(R.string.title_destroy_account);
        // Characters 6 up to 16 (end exclusive) of the agreement text become a yellow,
        // un-underlined link to the deletion agreement page. The range must match the string
        // resource, or other words get linked. A text shorter than 16 characters makes setSpan
        // throw.
        SpannableString agreementText = new SpannableString(getString(R.string.destroy_agreement_tip));
        agreementText.setSpan(new ClickableSpan() {
                          @Override
                          public void onClick(@NonNull View widget) {
                              Navigator.openWeb(DestroyActivity.this, WebActivity.TAG_DESTROY_XIEYI);
                          }

                          @Override
                          public void updateDrawState(@NonNull TextPaint ds) {
                              super.updateDrawState(ds);
                              ds.setColor(getResources().getColor(R.color.color_yellow));
                              ds.setUnderlineText(false);
                          }
                      }, 6, 16,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cbDestroyXieyi.setText(agreementText);
        // LinkMovementMethod makes the span respond to taps inside the checkbox label; the
        // transparent highlight hides the press colour.
        cbDestroyXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        cbDestroyXieyi.setHighlightColor(Color.TRANSPARENT);
        // Characters 13 up to 17 of the bottom text become the leave link. The same rule applies:
        // the range has to fit the string resource.
        SpannableString bottomText = new SpannableString(getString(R.string.destroy_bottom_tip));
        bottomText.setSpan(new ClickableSpan() {
                          @Override
                          public void onClick(@NonNull View widget) {
                              // Clears token, user id, phone and VIP expiry one field at a time
                              // instead of calling clear(). It then posts 103 and closes this
                              // screen without sending any request to the server.
                              UserSession.getInstance().setToken("");
                              UserSession.getInstance().setUserId("");
                              UserSession.getInstance().setPhone("");
                              UserSession.getInstance().setVipExpireAt("");
                              EventBus.getDefault().post(new EventMessage(103));
                              finish();
                          }

                          @Override
                          public void updateDrawState (@NonNull TextPaint ds) {
                              super.updateDrawState(ds);
                              ds.setColor(getResources().getColor(R.color.color_destroy_link));
                              ds.setUnderlineText(false);
                          }
                      }, 13, 17,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDestroyBottom.setText(bottomText);
        tvDestroyBottom.setMovementMethod(LinkMovementMethod.getInstance());
        tvDestroyBottom.setHighlightColor(Color.TRANSPARENT);

        // The checkbox only switches the button's background; onClickDestroy checks the box again
        // on each tap.
        cbDestroyXieyi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                btnDestroy.setBackgroundResource(R.drawable.selector_green_24);
            }else {
                btnDestroy.setBackgroundResource(R.drawable.shape_destory_account);
            }
        });
    }



    @OnClick({R.id.btn_destroy})
    public void onClickDestroy() {
        // With the box unticked the tap does nothing and shows no message.
        if (cbDestroyXieyi.isChecked()) {
            if (destroyDialog == null) {
                destroyDialog = new ConfirmDialog(this);
                destroyDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The code request and the SMS dialog start together, so the dialog does
                        // not wait for the send result.
                        sendDestroyVerifyCode();
                        showDestroySmsDialog();
                    }
                });
            }
            destroyDialog.show();
        }
    }
}
