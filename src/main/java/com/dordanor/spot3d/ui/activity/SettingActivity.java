/*
 * Shows the settings screen: styles the status bar and toolbar, shows the logout and
 * account-removal rows only for a logged-in session, and routes row taps to the update check, the
 * agreement and privacy pages, account removal and logout. The click methods are wired to their
 * rows by SettingActivity_ViewBinding.
 */
package com.dordanor.spot3d.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dordanor.spot3d.event.EventMessage;
import com.dordanor.spot3d.api.AuthRequests;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.ui.base.BaseActivity;
import com.dordanor.spot3d.util.Navigator;
import com.tanisen.street3d.R;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {
    /**
     * Set on the first update-check tap; while true, further taps return without sending another
     * request.
     */
    private boolean isChecking;
    @BindView(R.id.btn_logout)
    RelativeLayout btnLogout;
    @BindView(R.id.rl_destroy_account)
    RelativeLayout rlDestroyAccount;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_status_bar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // toolBarTitle and toolBarBackImage are not declared here, so they come from BaseActivity.
        toolBarTitle.setText(R.string.title_setting);
        toolBarTitle.setTextColor(getResources().getColor(R.color.color_333));
        toolBarBackImage.setImageResource(R.drawable.icon_black_back);
        if (UserSession.getInstance().isLoggedIn()) {
            btnLogout.setVisibility(View.VISIBLE);
            rlDestroyAccount.setVisibility(View.VISIBLE);
        } else {
            btnLogout.setVisibility(View.GONE);
            rlDestroyAccount.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rl_check_update)
    public void clickCheckUpdate() {
        if (isChecking) {
            return;
        }
        isChecking = true;
        getAppConfigs();
    }

    private void getAppConfigs() {
        AuthRequests.checkVersion(this);
    }

    @OnClick(R.id.rl_user_agreement)
    public void clickUserAgreement() {
        Navigator.openWeb(this, WebActivity.TAG_USER_AGREEMENT);
    }

    @OnClick(R.id.rl_privacy_policy)
    public void clickPrivacyPolicy() {
        Navigator.openWeb(this, WebActivity.TAG_PRIVACY_POLICY);
    }

    @OnClick(R.id.rl_destroy_account)
    public void clickDestroyAccount() {
        Navigator.openDestroy(this);
    }

    @OnClick(R.id.btn_logout)
    public void clickLogout() {
        // The session is cleared before event 103 is posted, so a listener that reads UserSession
        // when the event arrives sees it cleared.
        UserSession.getInstance().clear();
        EventBus.getDefault().post(new EventMessage(103));
        finish();
    }
}
