/*
 * Sends app analytics events to two trackers at once, MobclickAgent and the Analytics proxy, and
 * two VIP events also go to its reyun key-event calls. Each public method starts a fresh map from
 * the cached common device parameters and adds its own fields, the current date and the stored
 * user id. It writes the map to the debug log, then hands it to each tracker. The common map is
 * filled on the first event and reused for the life of the process. The user id is read from
 * UserSession at each call, so it is empty when no user is stored.
 */
package com.dordanor.spot3d.util;

import android.text.TextUtils;

import com.rallebex.lib.app_proxy.analytics.Analytics;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.ui.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import toolkit.core.common.util.ChannelUtils;

public class AnalyticsEvents {
    /**
     * Filled only by buildCommonParams and otherwise only copied into event maps, so it keeps the
     * same entries after the first event.
     */
    private static Map<String, String> commonParams;

    /**
     * The time entry is an eight-digit yyyyMMdd string from TimeUtil.formatDate, so events carry
     * the day only, not the time of day.
     */
    public static void trackButtonTap(String buttonId) {
        Map<String, String> params = new HashMap<>();
        params.putAll(buildCommonParams());
        params.put("button_id", buttonId);
        params.put("time", TimeUtil.formatDate(System.currentTimeMillis()));
        params.put("user_id", UserSession.getInstance().getUserId());

        // Printed only when Logger.debugEnabled is set, under a UMEventUtil- tag placed after
        // Logger's own prefix.
        Logger.logError("UMEventUtil-btnTap", params.toString());
        MobclickAgent.onEvent(App.getInstance(), "tap_button", params);
        // The Analytics proxy receives its own copy, so anything it does to its map doesn't reach
        // the one MobclickAgent was given.
        Analytics.getInstance().record("tap_button", new HashMap(params));
    }

    public static void trackVipClick(String from, String state, String money) {

        Map<String, String> params = new HashMap<>();
        params.putAll(buildCommonParams());
        params.put("from", from);
        params.put("state", state);
        // money is left out entirely when null or empty rather than sent as an empty value.
        if (!TextUtils.isEmpty(money))
            params.put("money", money);
        params.put("time", TimeUtil.formatDate(System.currentTimeMillis()));
        params.put("user_id", UserSession.getInstance().getUserId());
        Logger.logError("UMEventUtil-initiatePayment", params.toString());
        MobclickAgent.onEvent(App.getInstance(), "click_VIP", params);
        Analytics.getInstance().record("click_VIP", new HashMap(params));
        // Of all the events, this is the only one also passed to reyunKeyEvent11, again with its
        // own copy of the map.
        Analytics.getInstance().reyunKeyEvent11(new HashMap<>(params));
    }

    public static void trackLoginPageEnter() {
        Map<String, String> params = new HashMap<>();
        params.putAll(buildCommonParams());
        params.put("time", TimeUtil.formatDate(System.currentTimeMillis()));
        params.put("user_id", UserSession.getInstance().getUserId());
        Logger.logError("UMEventUtil-enterLoginPage", params.toString());
        MobclickAgent.onEvent(App.getInstance(), "enterLoginPage", params);
        Analytics.getInstance().record("enterLoginPage", new HashMap(params));
    }

    /**
     * Builds the device, OS, app version and channel entries on the first call and returns the
     * same map afterwards, so these values are captured once per process. Callers copy it with
     * putAll before adding keys, which keeps event fields out of the cached map.
     */
    private static Map<String, String> buildCommonParams() {
        if (commonParams == null) {
            commonParams = new HashMap<String, String>();
            commonParams.put("device_id", DeviceUtils.getDeviceId());
            commonParams.put("os", "android");
            commonParams.put("os_version", DeviceUtils.getOsVersion());
            commonParams.put("app_version", DeviceUtils.getAppVersion());
            commonParams.put("channel", ChannelUtils.getChannel(App.getInstance()));
        }
        return commonParams;
    }

    public static void trackLoginSuccess() {
        Map<String, String> params = new HashMap<>();
        params.putAll(buildCommonParams());
        params.put("time", TimeUtil.formatDate(System.currentTimeMillis()));
        params.put("user_id", UserSession.getInstance().getUserId());
        Logger.logError("UMEventUtil-loginSuccess", params.toString());
        MobclickAgent.onEvent(App.getInstance(), "mobilelogin_success", params);
        Analytics.getInstance().record("mobilelogin_success", new HashMap(params));
    }

    public static void trackRechargePageOpen(String source) {

        Map<String, String> params = new HashMap<>();
        params.putAll(buildCommonParams());
        params.put("source", source);
        params.put("time", TimeUtil.formatDate(System.currentTimeMillis()));
        params.put("user_id", UserSession.getInstance().getUserId());
        Logger.logError("UMEventUtil-openRechargePage", params.toString());
        MobclickAgent.onEvent(App.getInstance(), "page_vip", params);
        Analytics.getInstance().record("page_vip", new HashMap(params));
        // The recharge-page counterpart of trackVipClick, this one reports to reyunKeyEvent10.
        Analytics.getInstance().reyunKeyEvent10(new HashMap<>(params));
    }

    public static void trackPageView(String pageId) {

        Map<String, String> params = new HashMap<>();
        params.putAll(buildCommonParams());
        params.put("page_id", pageId);
        params.put("time", TimeUtil.formatDate(System.currentTimeMillis()));
        params.put("user_id", UserSession.getInstance().getUserId());

        Logger.logError("UMEventUtil-pageView", params.toString());
        MobclickAgent.onEvent(App.getInstance(), "page_view", params);
        Analytics.getInstance().record("page_view", new HashMap(params));
    }

    public static void trackPopup(String id) {
        Map<String, String> params = new HashMap<>();
        params.putAll(buildCommonParams());
        params.put("pop_id", id);
        params.put("time", TimeUtil.formatDate(System.currentTimeMillis()));
        params.put("user_id", UserSession.getInstance().getUserId());

        Logger.logError("UMEventUtil-popUp", params.toString());
        MobclickAgent.onEvent(App.getInstance(), "popup", params);
        Analytics.getInstance().record("popup", new HashMap(params));
    }

    public static void trackRechargeSuccess(String source, String money) {

        Map<String, String> params = new HashMap<>();
        params.putAll(buildCommonParams());
        // The source goes under the key from, as in trackVipClick, not under source as in
        // trackRechargePageOpen.
        params.put("from", source);
        params.put("money", money);
        params.put("time", TimeUtil.formatDate(System.currentTimeMillis()));
        params.put("user_id", UserSession.getInstance().getUserId());
        Logger.logError("UMEventUtil-rechargeSuccess", params.toString());
        MobclickAgent.onEvent(App.getInstance(), "purchase_success", params);
        Analytics.getInstance().record("purchase_success", new HashMap(params));
    }

    /**
     * vip时长记录
     */
    public static void trackVipDuration(long duration) {
        Map<String, String> params = new HashMap<>();
        params.putAll(buildCommonParams());
        params.put("time", TimeUtil.formatDate(System.currentTimeMillis()));
        params.put("user_id", UserSession.getInstance().getUserId());
        // Sent as a decimal string, e.g. 45000 becomes "45000"; the unit is whatever the caller
        // passes.
        params.put("vip_duration", duration + "");
        Logger.logError("UMEventUtil-recordPageVipTime", params.toString());
        MobclickAgent.onEvent(App.getInstance(), "page_vip_time", params);
        Analytics.getInstance().record("page_vip_time", new HashMap(params));
    }

    public static void trackVipValidVisit() {

        Map<String, String> params = new HashMap<>();
        params.putAll(buildCommonParams());
        params.put("time", TimeUtil.formatDate(System.currentTimeMillis()));
        params.put("user_id", UserSession.getInstance().getUserId());
        params.put("vip_validvisit", "true");
        Logger.logError("UMEventUtil-recordPageVipTimeValid", params.toString());
        // Shares the page_vip_time event with trackVipDuration; the two are told apart by which
        // key is present, vip_duration or vip_validvisit=true.
        MobclickAgent.onEvent(App.getInstance(), "page_vip_time", params);
        Analytics.getInstance().record("page_vip_time", new HashMap(params));
    }
}
