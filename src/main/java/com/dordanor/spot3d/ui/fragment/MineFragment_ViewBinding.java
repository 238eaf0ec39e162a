/*
 * Wires MineFragment to its layout: it assigns eight view fields and installs click listeners that
 * forward to the fragment's click methods, then undoes both in unbind. Views that are both a field
 * and a click target are looked up once and the same view is kept in a View field, while views
 * that only carry a click are kept here without a fragment field. Each listener holds the
 * fragment, so unbind detaches every listener as well as nulling the fields. unbind may run once
 * per instance.
 */
package com.dordanor.spot3d.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tanisen.street3d.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind then throws.
     */
    private MineFragment target;
    
    /**
     * Each saved view exists so unbind can later remove the listener installed on it.
     */
    private View nickNameClickView;
    private View unlockVipClickView;
    private View unlockVipIconView;
    private View unlockVipBadgeView;
    private View settingView;
    private View aboutView;
    private View serviceView;
    private View rlSettingView;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // findRequiredView fails if the id is missing and castView fails if the view is not a
        // TextView; the assignment inside the call keeps the same view for the listener set next.
        target.tvNickName = Utils.castView(nickNameClickView = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'clickNickName'"),
                R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        // The debouncing listener ignores further clicks, on any debounced view, until a runnable
        // posted after this click has run, so a quick double tap does not open two screens.
        nickNameClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls through the constructor parameter, not the field, so clearing this.target
                // does not stop the call; only removing the listener in unbind does.
                target.clickNickName();
            }
        });
        target.llVipTag = Utils.findRequiredViewAsType(source, R.id.ll_vip_tag, "field 'llVipTag'", LinearLayout.class);
        target.pbViPView = Utils.findRequiredViewAsType(source, R.id.pb_vip_view, "field 'pbViPView'", ProgressBar.class);
        target.ivUnVipView = Utils.findRequiredViewAsType(source, R.id.iv_un_vip_view, "field 'ivUnVipView'", ImageView.class);
        target.llVipView = Utils.findRequiredViewAsType(source, R.id.ll_vip_view, "field 'llVipView'", LinearLayout.class);
        // tv_unlock, iv_unlock_vip and tv_go_unlock all route to clickUnlockVip, but only
        // tv_unlock is also a fragment field.
        target.tvUnlock = Utils.castView(unlockVipClickView = Utils.findRequiredView(source, R.id.tv_unlock, "field 'tvUnlock' and method 'clickUnlockVip'"),
                R.id.tv_unlock, "field 'tvUnlock'", TextView.class);
        unlockVipClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickUnlockVip();
            }
        });
        target.tvUserVipTime = Utils.findRequiredViewAsType(source, R.id.tv_user_vip_time, "field 'tvUserVipTime'", TextView.class);
        target.tvVipTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips, "field 'tvVipTips'", TextView.class);

        unlockVipIconView = Utils.findRequiredView(source, R.id.iv_unlock_vip, "method 'clickUnlockVip'");
        unlockVipIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickUnlockVip();
            }
        });

        unlockVipBadgeView = Utils.findRequiredView(source, R.id.tv_go_unlock, "method 'clickUnlockVip'");
        unlockVipBadgeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickUnlockVip();
            }
        });

        // iv_setting and rl_setting reach two different fragment methods that open the same
        // screen.
        settingView = Utils.findRequiredView(source, R.id.iv_setting, "method 'clickSetting'");
        settingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickSetting();
            }
        });

        aboutView = Utils.findRequiredView(source, R.id.ll_about, "method 'clickAbout'");
        aboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickAbout();
            }
        });

        serviceView = Utils.findRequiredView(source, R.id.ll_service, "method 'clickService'");
        serviceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickService();
            }
        });

        rlSettingView = Utils.findRequiredView(source, R.id.rl_setting, "method 'clickRlSetting'");
        rlSettingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickRlSetting();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated call throw before any field is touched.
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the old views be collected while the fragment object survives.
        target.tvNickName = null;
        target.llVipTag = null;
        target.pbViPView = null;
        target.ivUnVipView = null;
        target.llVipView = null;
        target.tvUnlock = null;
        target.tvUserVipTime = null;
        target.tvVipTips = null;

        // Removing each listener stops taps on the old views from calling into the fragment;
        // clearing the View field afterwards leaves this object holding no view either.
        nickNameClickView.setOnClickListener(null);
        nickNameClickView = null;

        unlockVipClickView.setOnClickListener(null);
        unlockVipClickView = null;

        unlockVipIconView.setOnClickListener(null);
        unlockVipIconView = null;

        unlockVipBadgeView.setOnClickListener(null);
        unlockVipBadgeView = null;

        settingView.setOnClickListener(null);
        settingView = null;

        aboutView.setOnClickListener(null);
        aboutView = null;

        serviceView.setOnClickListener(null);
        serviceView = null;

        rlSettingView.setOnClickListener(null);
        rlSettingView = null;
    }
}
