/*
 * Application entry point that sets up crash reporting, analytics, MMKV and EventBus, and starts
 * the other SDKs only once the user agreement has been shown; an empty or "apk" channel marks it
 * as shown at once. Later, a CodeEvent 10001 starts the SDKs and 9876 refreshes BsSdk. Lifecycle
 * callbacks count started activities: when the count reaches zero, the next start of a non-splash
 * activity may open CallBackSplashActivity for non-VIP users who saw the agreement, if
 * AdUtils.checkSplash() allows.
 */
package com.dordanor.spot3d.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bs.BsHelper;
import com.bs.BsSdk;
import com.doads.DoAdsSdkIn;
import com.doads.common.config.DoAdsConfig;
import com.doads.sdk.DoAdsSdk;
import com.doads.utils.AdUtils;
import com.dordanor.spot3d.config.AppConfig;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.util.DeviceUtils;
import com.dordanor.spot3d.entity.ConfigData;
import com.dordanor.spot3d.ui.activity.CallBackSplashActivity;
import com.dordanor.spot3d.ui.activity.SplashActivity;
import com.re.co.ConfigSdk;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.user.common.CommonSdk;

import toolkit.core.common.event.CodeEvent;
import toolkit.core.common.event.EventPoster;
import toolkit.core.common.util.ChannelUtils;
import toolkit.stats.config.update.StatsInitializer;

import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class App extends Application {

    /**
     * Set in onCreate; getInstance returns null before that runs.
     */
    private static Application instance;
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped; zero means no
     * activity is started.
     */
    private int activityCount;
    /**
     * Set when activityCount reaches zero and cleared on the next activity start, whether or not
     * the splash is shown.
     */
    private boolean splashPending;

    private void showCallbackSplash(Activity activity) {
        splashPending = false;
        if (UserSession.getInstance().isUserAgreeShown()) {
            if (!UserSession.getInstance().isVip() && activity != null) {
                Intent intent = new Intent(this, CallBackSplashActivity.class);
                // Brings an existing CallBackSplashActivity to the front rather than stacking a
                // new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static Application getInstance() {
        return instance;
    }

    private void initAds() {
        DoAdsSdk.initSdk(this, ChannelUtils.getChannel(this), false);
        DoAdsSdkIn.initializeSdk(this);

        // Posted only after both ad SDK init calls have returned.
        EventPoster.post(new CodeEvent<>(915));
    }

    public static void initCrashReport(Context context) {
        CrashReport.setIsDevelopmentDevice(context, false);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setDeviceID("");
        strategy.setAppChannel(ChannelUtils.getChannel(context));
        CrashReport.initCrashReport(context, "", false, strategy);

        // The phone is used as the Bugly user id only for phone logins, matching what login()
        // sets.
        if (UserSession.getInstance().isPhoneLogin()) {
            CrashReport.setUserId(UserSession.getInstance().getPhone());
        }
    }

    private void initUmeng() {
        // preInit runs on every start; the full init and page collection start only once the
        // agreement has been shown.
        UMConfigure.setLogEnabled(true);

        UMConfigure.preInit(this, AppConfig.umengAppKey, ChannelUtils.getChannel(App.getInstance()));
        if (UserSession.getInstance().isUserAgreeShown()) {
            UMConfigure.init(App.getInstance(), AppConfig.umengAppKey, ChannelUtils.getChannel(App.getInstance()), UMConfigure.DEVICE_TYPE_PHONE, "");
            UMConfigure.setProcessEvent(true);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AutoSizeConfig.getInstance().setCustomFragment(true);

        initDefaults(this);
        initCrashReport(this);
        initUmeng();

        //MMKV
        MMKV.initialize(this);

        //EventBus
        EventBus.getDefault().register(this);

        CommonSdk.preload();

        BsHelper.init();

        String channelId = ChannelUtils.getChannel(App.getInstance());
        if (TextUtils.isEmpty(channelId) || channelId.equalsIgnoreCase("apk")) {
            UserSession.getInstance().setUserAgreeShown(true);
        }

        if (UserSession.getInstance().isUserAgreeShown()) {
            initSdks();
        }

        // Registered last in onCreate, so activity counting starts only after setup.
        registerLifecycleCallbacks();
    }

    private void initSdks() {

        // Runs from onCreate when the agreement was already shown, or from onEvent on code 10001.
        CrashReport.setDeviceId(App.getInstance(), DeviceUtils.getDeviceId());

        BsSdk.init(this, ChannelUtils.getChannel(this), 20, "", "");

        initAds();

        StatsInitializer.get(this).start();
    }

    private void setSplashPending() {
        splashPending = true;
    }

    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
                // Example: pressing Home stops the last activity, so the count goes 1 to 0 and the
                // flag is set; on return the count goes 0 to 1, the splash check runs once, and
                // the flag is cleared.
                if (splashPending) {
                    if (AdUtils.checkSplash() && !(activity instanceof SplashActivity)) {
                        showCallbackSplash(activity);
                    }
                    splashPending = false;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) { }

            @Override
            public void onActivityPaused(Activity activity) { }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                if (activityCount == 0) {
                    setSplashPending();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

            @Override
            public void onActivityDestroyed(Activity activity) { }
        });
    }

    /**
     * ThreadMode.BACKGROUND delivers off the main thread, so initSdks triggered here also runs off
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(CodeEvent codeEvent) {
        if (codeEvent == null) {
            return;
        }

        int code = codeEvent.getCode();
        if (code == 9876) {
            BsSdk.refresh();
        } else if (code == 10001) {
            initSdks();
        }
    }

    public static void initDefaults(Context context) {

    }

    public static void applyConfig(ConfigData configData) {

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUpdateNotifyEvent(StatsInitializer.UpdateNotifyEvent event) {
        // Both branches re-run initAds; the first also marks ConfigSdk's config as changed and
        // reloads the global ads config first.
        if (event.value.equals("")) {
            ConfigSdk.INSTANCE.setConfigChanged(true);
            DoAdsConfig.updateGlobalAdsConfig();
            initAds();
        } else if (event.value.startsWith("")) {
            initAds();
        }
    }
}
