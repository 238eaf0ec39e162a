/*
 * Wraps the app's account and version HTTP calls, each built with ApiClient.getRetrofit and
 * ApiService and sent asynchronously with enqueue. The device and phone logins handle their own
 * responses: they write the token, user id, phone and VIP state into the UserSession singleton and
 * post EventBus messages so other screens can react. The config, device-auth, body-login and
 * register calls hand the caller's BaseCallback straight to Retrofit and store nothing themselves.
 * checkVersion compares the server's newest version with a local value and either opens a
 * DownloadDialog or shows a toast.
 */
package com.dordanor.spot3d.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.dordanor.spot3d.event.EventMessage;
import com.dordanor.spot3d.core.http.ApiClient;
import com.dordanor.spot3d.core.http.ApiService;
import com.dordanor.spot3d.core.http.RequestParams;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.util.AnalyticsEvents;
import com.dordanor.spot3d.util.DeviceUtils;
import com.dordanor.spot3d.util.FormatUtils;
import com.dordanor.spot3d.util.Navigator;
import com.dordanor.spot3d.entity.BaseResponse;
import com.dordanor.spot3d.entity.ConfigData;
import com.dordanor.spot3d.entity.LoginInfo;
import com.dordanor.spot3d.entity.UserBean;
import com.dordanor.spot3d.net.BaseCallback;
import com.dordanor.spot3d.ui.activity.LoginActivity;
import com.dordanor.spot3d.ui.components.DownloadDialog;
import com.dordanor.spot3d.ui.components.LoadingDialog;
import com.dordanor.spot3d.ui.components.ToastHelper;
import com.reyun.tracking.sdk.Tracking;
import com.tencent.bugly.crashreport.CrashReport;
import com.tanisen.street3d.R;
import com.tencent.mmkv.MMKV;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static methods and no instance state; the state it changes lives in UserSession and
 * MMKV.
 */
public class AuthRequests
{
    /**
     * Logs in with the device parameters from RequestParams; no caller is told the result, and
     * onError ignores failures.
     */
    public static void loginByDevice()
    {
        ApiClient.getRetrofit(0).create(ApiService.class).deviceLogin(new RequestParams().toMap()).enqueue(new BaseCallback<LoginInfo>()
        {
            @Override
            public void onData(BaseResponse<LoginInfo> response)
            {
                if (response.isSuccess())
                {
                    LoginInfo data = response.getData();

                    //保存登录token
                    UserSession.getInstance().setToken(data.getToken());
                    com.bytedance.applog.b.a("device", true);

                    // Events 102 and 107 are posted after the token is saved but before the user
                    // id and VIP flag below are written.
                    EventBus.getDefault().post(new EventMessage(102));
                    EventBus.getDefault().post(new EventMessage(107));
                    //保存vip和用户信息
                    UserBean user = data.getUser();
                    if (user != null)
                    {
                        UserSession.getInstance().setUserId(user.getId() + "");

                        // VIP is judged from the expiry text alone: any non-empty vipExpireAt sets
                        // VIP, null or empty clears it; unlike login(), the date itself is not
                        // stored here.
                        if (!TextUtils.isEmpty(user.getVipExpireAt()))
                        {
                            UserSession.getInstance().setVip(true);
                        }
                        else
                        {
                            UserSession.getInstance().setVip(false);
                        }
                    }
                }
            }

            @Override
            public void onError()
            {
            }
        });
    }

    /**
     * The context argument is not used; the caller's callback receives the config response.
     */
    public static void fetchConfig(Context context, BaseCallback<ConfigData> callback)
    {
        ApiClient.getRetrofit(0).create(ApiService.class).getConfig().enqueue(callback);
    }

    /**
     * Sends the value from DeviceUtils.getDeviceSign() through Retrofit client 2, the same client
     * checkVersion uses, while the login and register calls use client 0.
     */
    public static void requestDeviceAuth(Context context, BaseCallback callback)
    {
        String versionName = DeviceUtils.getDeviceSign();
        ApiClient.getRetrofit(2).create(ApiService.class).getDeviceAuth(versionName).enqueue(callback);
    }

    public static void checkVersion(Context context)
    {
        // Kept final so the callback compares the server's version against the same local value
        // that was sent in the request.
        final String versionName = DeviceUtils.getDeviceSign();
        ApiClient.getRetrofit(2)
                .create(ApiService.class)
                .versionCheck(versionName)
                .enqueue(new BaseCallback<ConfigData>()
                {
                    @Override
                    public void onError()
                    {

                    }

                    @Override
                    public void onData(BaseResponse<ConfigData> response)
                    {
                        // The result is dropped when no context was given; failures and
                        // unsuccessful responses show nothing either.
                        if (context == null)
                        {
                            return;
                        }
                        if (response.isSuccess())
                        {
                            ConfigData configData = response.getData();
                            if (configData != null)
                            {
                                String version = configData.getNewst_version();
                                // Only when FormatUtils.isVersionNewer reports the server version
                                // as newer does the download dialog open; otherwise the user gets
                                // the no-update toast.
                                if (FormatUtils.isVersionNewer(version, versionName))
                                {
                                    showUpdateDialog(context, configData);
                                }
                                else
                                {
                                    ToastHelper.getInstance(context).show(R.string.msg_no_update);
                                }
                            }
                        }
                    }
                });
    }

    private static void showUpdateDialog(Context context, ConfigData configData)
    {
        if (context == null)
        {
            return;
        }
        new DownloadDialog(context, configData).show();
    }


    /**
     * Sends a prepared login body and leaves all response handling, including saving the session,
     * to the caller's callback.
     */
    public static void loginWithBody(RequestBody body, BaseCallback baseCallback)
    {
        ApiClient.getRetrofit(0)
                .create(ApiService.class)
                .loginBody(body)
                .enqueue(baseCallback);

    }

    /**
     * Phone login that shows a loading dialog, saves the session on success and routes the UI;
     * with a null activity no dialog is shown and both callbacks return at once, so nothing is
     * saved.
     */
    public static void login(Activity activity, RequestBody body)
    {
        if (activity != null)
        {
            LoadingDialog.show(activity);
        }
        ApiClient.getRetrofit(0).create(ApiService.class).phoneLogin(body).enqueue(new BaseCallback<LoginInfo>()
        {
            @Override
            public void onError()
            {
                if (activity == null)
                {
                    return;
                }
                LoadingDialog.dismiss();

                ToastHelper.getInstance(activity).show(R.string.msg_login_error);
            }

            @Override
            public void onData(BaseResponse<LoginInfo> response)
            {
                if (activity == null)
                {
                    return;
                }

                LoadingDialog.dismiss();

                if (response.isSuccess())
                {
                    LoginInfo loginInfo = response.getData();

                    //保存登录token
                    UserSession.getInstance().setToken(loginInfo.getToken());

                    //保存用户信息
                    UserBean user = loginInfo.getUser();
                    if (user != null)
                    {
                        UserSession.getInstance().setUserId(user.getId() + "");
                        UserSession.getInstance().setPhone(user.getUsername());
                        UserSession.getInstance().setPhoneLogin(true);
                        // Same rule as loginByDevice, but here the expiry date is stored too; when
                        // it is empty only the VIP flag is cleared and setVipExpireAt is not
                        // called.
                        if (!TextUtils.isEmpty(loginInfo.getUser().getVipExpireAt()))
                        {
                            UserSession.getInstance().setVipExpireAt(loginInfo.getUser().getVipExpireAt());
                            UserSession.getInstance().setVip(true);
                        }
                        else
                        {
                            UserSession.getInstance().setVip(false);
                        }

                        // Tags Bugly crash reports with the username, as App.initCrashReport does
                        // with the saved phone on later starts.
                        CrashReport.setUserId(user.getUsername());
                    }

                    ToastHelper.getInstance(activity).show(R.string.msg_login_success);
                    Tracking.setLoginSuccessBusiness(Tracking.getDeviceId());
                    AnalyticsEvents.trackLoginSuccess();


                    // Posted only after every session field above is written, unlike the events in
                    // loginByDevice.
                    EventBus.getDefault().post(new EventMessage(102));

                    // A recharge source saved before login is used once: the recharge screen opens
                    // and the key is removed, so later logins skip it.
                    String rechargeSource = MMKV.defaultMMKV().getString("KEY_AFTER_LOGIN_RECHARGE_SOURCE", "");
                    if (!TextUtils.isEmpty(rechargeSource))
                    {
                        Navigator.openRecharge(activity, rechargeSource);
                        MMKV.defaultMMKV().remove("KEY_AFTER_LOGIN_RECHARGE_SOURCE");
                    }

                    // Only when login started from LoginActivity are the JVerification one-click
                    // auth page dismissed and the activity finished; other callers stay open.
                    if (activity instanceof LoginActivity)
                    {
                        JVerificationInterface.dismissLoginAuthActivity();

                        activity.finish();
                    }

                    // Posted last, after any recharge navigation and activity finish.
                    EventBus.getDefault().post(new EventMessage(108));
                }
                else
                {
                    // This error code opens the account-destroyed screen instead of the generic
                    // failure toast.
                    if ("AccountHasRecovery".equals(response.getError_code()))
                    {
                        Navigator.openDestroySuccess(activity);
                    }
                    else
                    {
                        ToastHelper.getInstance(activity).show(R.string.msg_login_failed);
                    }
                }
            }
        });
    }

    /**
     * Same pattern as loginWithBody: the caller's callback handles the register response.
     */
    public static void registerWithBody(RequestBody body, BaseCallback baseCallback)
    {
        ApiClient.getRetrofit(0)
                .create(ApiService.class)
                .register(body)
                .enqueue(baseCallback);
    }
}
