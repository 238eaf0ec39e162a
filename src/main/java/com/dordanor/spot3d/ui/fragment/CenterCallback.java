package com.dordanor.spot3d.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.dordanor.spot3d.util.AnalyticsEvents;
import com.dordanor.spot3d.util.Navigator;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * The map page answers getCenterJavascriptHandler with its centre as "lng,lat"; the street view
 * page opens there.
 */
class CenterCallback implements CallBackFunction {
    private final MapFragment fragment;

    CenterCallback(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallBack(String data) {
        Context context = fragment.getContext();
        if (context == null || TextUtils.isEmpty(data)) {
            return;
        }
        String[] lngLat = data.split(",");
        if (lngLat.length != 2) {
            return;
        }
        try {
            double lng = Double.parseDouble(lngLat[0].trim());
            double lat = Double.parseDouble(lngLat[1].trim());
            AnalyticsEvents.trackPageView("Streetspot");
            Navigator.openWebPage(context, Navigator.formatLocationUrl(lat, lng), "高清街景", null);
        } catch (NumberFormatException ignored) {
            // not a centre the page could have sent
        }
    }
}
