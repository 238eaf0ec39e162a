/*
 * Shows the signed-in user's profile and VIP state, and routes taps to the login, recharge,
 * settings, about and customer service screens. getMeInfo is the refresh path: it runs from
 * initData, whenever the fragment is shown again, and on an EventBus message with code 102, and it
 * asks the server for the user by the stored token before handing the result to setDataView.
 * setDataView both paints the views and writes the VIP state into UserSession, which
 * clickUnlockVip then reads, so the screen and the session agree. The bound view fields are filled
 * by MineFragment_ViewBinding.
 */
package com.dordanor.spot3d.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dordanor.spot3d.api.AuthRequests;
import com.dordanor.spot3d.core.http.RequestParams;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.util.Navigator;
import com.dordanor.spot3d.entity.BaseResponse;
import com.dordanor.spot3d.entity.UserBean;
import com.dordanor.spot3d.entity.UserData;
import com.dordanor.spot3d.event.EventMessage;
import com.dordanor.spot3d.net.BaseCallback;
import com.dordanor.spot3d.ui.activity.CustomerServiceActivity;
import com.dordanor.spot3d.ui.base.BaseFragment;
import com.tanisen.street3d.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.ll_vip_tag)
    LinearLayout llVipTag;
    @BindView(R.id.pb_vip_view)
    ProgressBar pbViPView;
    @BindView(R.id.iv_un_vip_view)
    ImageView ivUnVipView;
    @BindView(R.id.ll_vip_view)
    LinearLayout llVipView;
    @BindView(R.id.tv_unlock)
    TextView tvUnlock;
    @BindView(R.id.tv_user_vip_time)
    TextView tvUserVipTime;
    @BindView(R.id.tv_vip_tips)
    TextView tvVipTips;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
        getMeInfo();
    }

    /**
     * 从服务器获取用户信息
     */
    private void getMeInfo() {
        // Without a token there is nothing to ask the server, so the logged-out view is shown and
        // neither a request nor the progress bar is started.
        if (!UserSession.getInstance().hasToken()) {
            setDataView(null);
            return;
        }
        // The progress bar is hidden again in both callbacks, unless the activity is gone when the
        // data arrives.
        pbViPView.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("token", UserSession.getInstance().getToken());
        AuthRequests.loginWithBody(params.build(), new BaseCallback<UserData>() {
            @Override
            public void onData(BaseResponse<UserData> response) {
                // The reply can arrive after the user has left the screen; returning here keeps
                // the code away from the views of a finishing or detached activity.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                pbViPView.setVisibility(View.GONE);
                UserData data = response.getData();
                // Only a present user object counts as logged in; null data or a null user falls
                // through to the logged-out view.
                if (data != null && data.getUser() != null) {
                    // Appending an empty string turns the id into its text form, so an id of 42 is
                    // stored as "42".
                    UserSession.getInstance().setUserId(data.getUser().getId() + "");
                    // A non-empty expiry string is the VIP test; TextUtils.isEmpty accepts null,
                    // so both null and an empty value mean not VIP.
                    if (!TextUtils.isEmpty(data.getUser().getVipExpireAt())) {
                        UserSession.getInstance().setVipExpireAt(data.getUser().getVipExpireAt());
                        UserSession.getInstance().setVip(true);
                    } else {
                        UserSession.getInstance().setVip(false);
                    }
                    setDataView(data.getUser());
                } else {
                    setDataView(null);
                }
            }

            @Override
            public void onError() {
                // On failure only the spinner is cleared; the views keep whatever the last
                // setDataView call showed.
                pbViPView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 设置界面显示内容
     *
     * @param data 用户信息，为 null 时显示未登录状态
     */
    private void setDataView(UserBean data) {
        if (data == null) {
            // Logged-out layout: the non-VIP art and the unlock button show, and the VIP panel and
            // the VIP tag are hidden.
            ivUnVipView.setVisibility(View.VISIBLE);
            llVipView.setVisibility(View.GONE);
            tvNickName.setText(R.string.click_to_login);

            tvUnlock.setVisibility(View.VISIBLE);
            tvUnlock.setText(R.string.unlock_vip);

            // INVISIBLE rather than GONE keeps the expiry line's space in the layout, and clearing
            // its text removes any date shown earlier.
            tvUserVipTime.setVisibility(View.INVISIBLE);
            tvUserVipTime.setText("");
            llVipTag.setVisibility(View.GONE);
        } else {
            // The displayed name comes from the phone saved in UserSession, not from data, so a
            // user without a saved phone still sees the login prompt.
            String phone = UserSession.getInstance().getPhone();
            if (!TextUtils.isEmpty(phone)) {
                tvNickName.setText(phone);
            } else {
                tvNickName.setText(R.string.click_to_login);
            }

            String vipExpireAt = data.getVipExpireAt();
            // Same test as in getMeInfo: a null or empty expiry means the user is shown as not
            // VIP.
            if (TextUtils.isEmpty(vipExpireAt)) {
                ivUnVipView.setVisibility(View.VISIBLE);
                llVipView.setVisibility(View.GONE);
                llVipTag.setVisibility(View.GONE);

                tvUnlock.setVisibility(View.VISIBLE);
                tvVipTips.setText(R.string.vip_tips_none);
                tvUserVipTime.setVisibility(View.INVISIBLE);
                tvUserVipTime.setText("");

                // Session VIP state is rewritten here so that clickUnlockVip, which reads isVip,
                // matches what the screen shows.
                UserSession.getInstance().setVipExpireAt("");
                UserSession.getInstance().setVip(false);
            } else {
                ivUnVipView.setVisibility(View.GONE);
                llVipView.setVisibility(View.VISIBLE);
                llVipTag.setVisibility(View.VISIBLE);

                tvUnlock.setVisibility(View.GONE);
                tvVipTips.setText(R.string.vip_tips_active);
                tvUserVipTime.setVisibility(View.VISIBLE);
                // The expiry string is inserted as received into the vip_expire_format resource,
                // without any parsing.
                tvUserVipTime.setText(String.format(getString(R.string.vip_expire_format), vipExpireAt));

                UserSession.getInstance().setVipExpireAt(vipExpireAt);
                UserSession.getInstance().setVip(true);
            }
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroy; onMessageEvent receives events
        // only between the two.
        EventBus.getDefault().register(this);
        setDarkStatusBar();
    }

    private void setDarkStatusBar() {
        // Draws content under a transparent status bar with light icons; the 0.2f value is the
        // darkening ImmersionBar uses where dark icons are not supported.
        ImmersionBar.with(getActivity()).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false, 0.2f).keyboardEnable(true).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // With show and hide navigation the fragment is not recreated, so becoming visible again
        // is the point to restore this screen's status bar style, which another fragment may have
        // changed, and to reload the user.
        if (!hidden) {
            setDarkStatusBar();
            // 页面展示时刷新用户信息
            getMeInfo();
        }
    }

    @OnClick(R.id.tv_nick_name)
    public void clickNickName() {
        // Users already logged in by phone get no action from this tap.
        if (!UserSession.getInstance().isPhoneLogin()) {
            Navigator.startPhoneLogin(getActivity());
        }
    }

    @OnClick({R.id.iv_unlock_vip, R.id.tv_unlock, R.id.tv_go_unlock})
    public void clickUnlockVip() {
        // Non-VIP users open recharge with the source tag "my_page"; for VIP users the three bound
        // views do nothing.
        if (!UserSession.getInstance().isVip()) {
            Navigator.openRecharge(getActivity(), "my_page");
        }
    }

    @OnClick(R.id.rl_setting)
    public void clickRlSetting() {
        // The rl_setting row and the iv_setting icon open the same settings screen.
        Navigator.openSettings(getActivity());
    }

    @OnClick(R.id.iv_setting)
    public void clickSetting() {
        Navigator.openSettings(getActivity());
    }

    @OnClick(R.id.ll_about)
    public void clickAbout() {
        Navigator.openAbout(getActivity());
    }

    @OnClick(R.id.ll_service)
    public void clickService() {
        CustomerServiceActivity.launch(getActivity());
    }

    /**
     * Delivered on the main thread, so getMeInfo may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        // Only code 102 triggers a reload; every other code is ignored.
        if (message.getCode() == 102) {
            getMeInfo();
        }
    }
}
