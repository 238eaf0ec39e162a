/*
 * Customer service screen with two actions: one opens a refund request web page, the other opens
 * the FeedbackAPI activity. initView styles the status bar and toolbar. The view binding routes
 * taps on tv_privacy_policy and tv_user_agreement to the two click handlers.
 */
package com.dordanor.spot3d.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.gyf.immersionbar.ImmersionBar;
import com.dordanor.spot3d.util.Navigator;
import com.dordanor.spot3d.ui.base.BaseActivity;
import com.tanisen.street3d.R;

public class CustomerServiceActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initData() {

    }

    @BindView(R.id.btn_logout)
    RelativeLayout btnLogout;

    @BindView(R.id.rl_destroy_account)
    RelativeLayout rlDestroyAccount;

    /**
     * Starts the screen with a plain intent and no flags.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, CustomerServiceActivity.class));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Sets the app's status bar colour and dark status bar icons. The 0.2f alpha applies on
        // devices that cannot show dark icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_status_bar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        toolBarTitle.setText("客服");
        toolBarTitle.setTextColor(getResources().getColor(R.color.color_333));
        toolBarBackImage.setImageResource(R.drawable.icon_black_back);
    }


    @OnClick({R.id.tv_privacy_policy})
    public void clickPrivacyPolicy() {
        // Despite the handler's name, this opens the refund form. The script passed as the last
        // argument hides the element with class poweredBy when one exists.
        Navigator.openWebPage(this, "https://refund-form.example/apply",
                "申请退款", "javascript:(function() { if(document.querySelector('.poweredBy')){ document.querySelector('.poweredBy').style.display = 'none' }})()");

    }

    @OnClick({R.id.tv_user_agreement})
    public void clickUserAgreement() {
        // Bound to tv_user_agreement, but it opens the feedback page.
        FeedbackAPI.openFeedbackActivity();
    }

}
