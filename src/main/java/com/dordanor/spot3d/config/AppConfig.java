package com.dordanor.spot3d.config;

import android.content.Context;

/**
 * App-wide settings. The backend's base URL is a setting: the system property "street3d.server"
 * points every API call, the agreement pages and the images at the server to use.
 */
public class AppConfig {
    public static final String serverUrl = System.getProperty("street3d.server", "http://localhost:8080");

    public static String umengAppKey = "";
    public static String wechatAppId = "";
    public static String aliAppKey = "";
    public static String aliAppSecret = "";
    public static String appId = "street3d";
    public static String appKey = "";

    /** Street view page of a location: the longitude goes first, then the latitude. */
    public static String locationUrlFormat = serverUrl + "/h5/streetview.html?lng=%s&lat=%s";
    /** Set from the app config's login_first: recharge then needs a phone login first. */
    public static boolean phoneLoginRequired = false;

    public static String cdnUrl;
    public static String mapsUrl;
    public static String streetViewUrl;
    public static final String IMAGE_BASE_URL = serverUrl + "/img/";

    public static String getPrivacyUrl(Context context) {
        return serverUrl + "/h5/privacy.html";
    }

    public static String getUserAgreementUrl(Context context) {
        return serverUrl + "/h5/agreement.html";
    }

    public static String getDestroyAgreementUrl() {
        return serverUrl + "/h5/destroy.html";
    }
}
