/*
 * Runs one-tap phone-number login through the JVerification SDK and falls back to the SMS login
 * screen. login records the analytics events, shows a loading dialog, installs the auth page built
 * by buildAuthUiConfig and starts the SDK. The result callback closes the dialog, then sends the
 * returned token to the server through loginWithToken, does nothing on cancel, or opens
 * LoginActivity. The page's extra-number link leads to the same SMS screen.
 */
package com.dordanor.spot3d.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.dordanor.spot3d.api.AuthRequests;
import com.dordanor.spot3d.config.AppConfig;
import com.dordanor.spot3d.core.http.RequestParams;
import com.dordanor.spot3d.ui.components.LoadingDialog;

public class LoginHelper {
    /**
     * Logs the login-page events, shows a loading dialog and starts one-tap login. Each call sends
     * the events again.
     */
    public static void login(Activity activity) {
        AnalyticsEvents.trackLoginPageEnter();
        AnalyticsEvents.trackPageView("user_mobilelogin");
        if (activity != null) {
            LoadingDialog.show(activity);
        }
        // The UI config is installed before loginAuth so that the auth page it opens uses this
        // layout.
        JVerificationInterface.setCustomUIWithConfig(buildAuthUiConfig(activity), null);

        JVerificationInterface.loginAuth(activity, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // The dialog is closed first for every result code, even when activity is null.
                LoadingDialog.dismiss();
                // Without an activity nothing further happens: no token is sent and no fallback
                // screen opens.
                if (activity != null) {
                    // Any code other than the two handled here sends the user to the SMS login
                    // screen.
                    if (code == 6000) {
                        // 成功获取token，请上传token到服务端
                        loginWithToken(activity, content);
                    } else if (code == 6002) {
                        // 取消登录
                    } else {
                        // 获取token失败，可引导用户使用短信验证登录等
                        Navigator.openLogin(activity);
                    }
                }
            }
        });
    }

    /**
     * Puts the SDK token under login_token and hands the built parameters, with the activity, to
     * AuthRequests.login.
     */
    private static void loginWithToken(Activity activity, String token) {
        RequestParams params = new RequestParams();
        params.put("login_token", token);
        AuthRequests.login(activity, params.build());
    }

    /**
     * Page elements sit at fixed vertical offsets: logo 50, number 200, slogan 240, button 300,
     * and the custom link at 390dp.
     */
    private static JVerifyUIConfig buildAuthUiConfig(final Activity activity) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setStatusBarColorWithNav(true).setStatusBarDarkMode(true);
        builder.setNavColor(0xffffffff);
        // 导航返回图标
        builder.setNavReturnImgPath("icon_black_back");


        // logo
        builder.setLogoOffsetY(50).setLogoImgPath("ic_login_logo");
        builder.setLogoWidth(120);
        builder.setLogoHeight(120);
        builder.setNumberColor(0xff222328);
        builder.setNumFieldOffsetY(200);
        builder.setNumberSize(26);
        builder.setSloganHidden(false);
        builder.setSloganTextColor(0xff7A7A7A);
        builder.setSloganTextSize(13);
        builder.setSloganOffsetY(240);


        // 登录按钮
        builder.setLogBtnImgPath("selector_login_btn");
        builder.setLogBtnTextColor(0xffffffff);
        builder.setLogBtnText("免密安全登录");
        builder.setLogBtnTextSize(18);
        builder.setLogBtnOffsetY(300);
        builder.setLogBtnWidth(280);
        builder.setLogBtnHeight(48);

        // 隐私条款
        builder.setPrivacyState(false);
        // The privacy checkbox is shown and starts unchecked.
        builder.setPrivacyCheckboxHidden(false);
        builder.setPrivacyCheckboxSize(17);

        // 隐私条款
        builder.setPrivacyWithBookTitleMark(true);
        builder.setAppPrivacyOne("《隐私协议》", AppConfig.getPrivacyUrl(activity));
        builder.setAppPrivacyTwo("《用户协议》", AppConfig.getUserAgreementUrl(activity));
        builder.enableHintToast(true, Toast.makeText(activity,"请同意下方条款及授权",Toast.LENGTH_SHORT));
        builder.setAppPrivacyColor(0xff7A7A7A, 0xfff5a623);

        // 加载条款协议处于屏幕居中位置
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(12);

        // 自定义加载
        TextView loadingView = new TextView(activity);
        // An empty TextView with no text set is given as the loading view.
        builder.setLoadingView(loadingView, null);

        // 自定义其他手机登录
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // LayoutParams margins are in pixels, so the 390dp offset goes through dpToPx, e.g. 1170
        // at density 3.
        lp.setMargins(0, FormatUtils.dpToPx(activity, 390), 0, 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView textView = new TextView(activity);
        textView.setText("其他手机号登录");
        textView.setTextColor(0xff4467f6);
        textView.setTextSize(16);
        textView.setLayoutParams(lp);
        // Clicking opens the SMS login screen, where another number can be entered.
        builder.addCustomView(textView, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                // Starts LoginActivity from the captured activity, not from the callback's
                // context.
                Navigator.openLogin(activity);
            }
        });

        return builder.build();
    }
}
