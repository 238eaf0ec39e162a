/*
 * Keeps the signed-in user's state (phone, token, user id, VIP and login flags) in shared
 * preferences through PrefsUtil, behind a lazily created singleton. The object holds no fields of
 * its own. Every getter reads the stored value again and every setter writes it at once, so all
 * callers see the same persisted state, and clear wipes the account keys on logout.
 */
package com.dordanor.spot3d.session;

import android.text.TextUtils;

import com.dordanor.spot3d.config.AppConfig;
import com.dordanor.spot3d.util.PrefsUtil;
import com.dordanor.spot3d.ui.App;

public class UserSession {
    private static UserSession instance;

    private UserSession() {}

    /**
     * Double-checked locking creates the single instance on first use; later calls return it
     * without taking the lock.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public String getPhone() {
        return PrefsUtil.getString(App.getInstance(), "user_phone", "");
    }

    public String getToken() {
        return PrefsUtil.getString(App.getInstance(), "user_token", "");
    }

    public String getUserId() {
        return PrefsUtil.getString(App.getInstance(), "user_id", "");
    }

    public String getWechatAppId() {
        return PrefsUtil.getString(App.getInstance(), "wechat_appid", AppConfig.wechatAppId);
    }

    public boolean isUserAgreeShown() {
        return PrefsUtil.getBoolean(App.getInstance(), "is_show_user_agree", false);
    }

    public boolean isAboutDebug() {
        return PrefsUtil.getBoolean(App.getInstance(), "about_debug", false);
    }

    /**
     * Needs both a non-empty token and the phoneLogin flag, while hasToken checks the token alone.
     * A token saved without setPhoneLogin(true) counts as having a token but not as logged in.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken()) && isPhoneLogin();
    }

    public boolean hasToken() {
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isPhoneLogin() {
        return PrefsUtil.getBoolean(App.getInstance(), "phoneLogin", false);
    }

    /**
     * The about_debug flag overrides the stored value, so with debug on this returns true even
     * when vip is stored as false.
     */
    public boolean isVip() {
        boolean vip = PrefsUtil.getBoolean(App.getInstance(), "vip", false);
        if (isAboutDebug()) {
            return true;
        }
        return vip;
    }

    public void setUserAgreeShown(boolean shown) {
        PrefsUtil.putBoolean(App.getInstance(), "is_show_user_agree", shown);
    }

    public void setPhone(String phone) {
        PrefsUtil.putString(App.getInstance(), "user_phone", phone);
    }

    public void setPhoneLogin(boolean phoneLogin) {
        PrefsUtil.putBoolean(App.getInstance(), "phoneLogin", phoneLogin);
    }

    public void setToken(String token) {
        PrefsUtil.putString(App.getInstance(), "user_token", token);
    }

    public void setUserId(String id) {
        PrefsUtil.putString(App.getInstance(), "user_id", id);
    }

    public void setVip(boolean vip) {
        PrefsUtil.putBoolean(App.getInstance(), "vip", vip);
    }

    public void setVipExpireAt(String vipExpireAt) {
        PrefsUtil.putString(App.getInstance(), "vip_expire_at", vipExpireAt);
    }

    /**
     * Resets every session field, as logout and account deletion do.
     */
    public void clear() {
        // The user-agreement flag, about_debug and the WeChat app id are not touched here, so they
        // survive logout.
        setUserId("");
        setPhone("");
        setVip(false);
        setPhoneLogin(false);
        setVipExpireAt("");
        setToken("");
    }
}
