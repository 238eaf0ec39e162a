/*
 * Opens the app's screens and builds the map location link. Most methods start one activity with
 * an explicit intent. openRecharge first checks the phone-login requirement and may start one-tap
 * login through LoginHelper instead, and openDestroySuccess replaces the whole task.
 */
package com.dordanor.spot3d.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dordanor.spot3d.config.AppConfig;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.ui.activity.AboutActivity;
import com.dordanor.spot3d.ui.activity.DestroyActivity;
import com.dordanor.spot3d.ui.activity.DestroySuccessActivity;
import com.dordanor.spot3d.ui.activity.LoginActivity;
import com.dordanor.spot3d.ui.activity.RechargeActivity;
import com.dordanor.spot3d.ui.activity.SettingActivity;
import com.dordanor.spot3d.ui.activity.WebActivity;

public class Navigator {


    public static String formatLocationUrl(double lat, double lon) {
        try {
            // Longitude is passed before latitude, both as decimal strings; a formatting error is
            // printed and yields an empty string.
            return String.format(AppConfig.locationUrlFormat, lon + "", lat + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void openAbout(Activity activity) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    public static void openDestroy(Context context) {
        Intent intent = new Intent(context, DestroyActivity.class);
        context.startActivity(intent);
    }

    public static void openDestroySuccess(Context context) {
        Intent intent = new Intent(context, DestroySuccessActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity already in the task, so the success screen
        // stands alone and Back cannot return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void startPhoneLogin(Activity activity) {
        LoginHelper.login(activity);
    }

    public static void openLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void openRecharge(Activity activity, String source) {
        // When AppConfig requires phone login and the flag isn't stored, the user goes to one-tap
        // login and source is dropped. This method does not open the recharge page after that
        // login.
        if (AppConfig.phoneLoginRequired && !UserSession.getInstance().isPhoneLogin()) {
            Navigator.startPhoneLogin(activity);
        } else {
            Intent intent = new Intent(activity, RechargeActivity.class);
            intent.putExtra("source", source);
            activity.startActivity(intent);
        }
    }

    public static void openSettings(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The int tag travels under the "TAG" extra, while openWebPage passes url, name and
     * interceptor_js instead.
     */
    public static void openWeb(Context context, int tag) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("TAG", tag);
        context.startActivity(intent);
    }

    public static void openWebPage(Context context, String url, String name, String interceptorJs) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        intent.putExtra("interceptor_js", interceptorJs);
        context.startActivity(intent);
    }
}
