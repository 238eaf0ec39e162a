package com.dordanor.spot3d.core.http;

import com.dordanor.spot3d.util.DeviceUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request fields, sent as a JSON body. Every request carries the device id and the app version.
 */
public class RequestParams {
    private final Map<String, Object> params = new HashMap<>();

    public RequestParams() {
        params.put("device_id", DeviceUtils.getDeviceId());
        params.put("app_version", DeviceUtils.getVersionName());
    }

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public Map<String, Object> toMap() {
        return params;
    }

    public RequestBody build() {
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(params));
    }
}
