/*
 * Works out the device's install source by polling a remote service on a background thread until
 * it reports a positive status, and caches the answer in key-value storage. start runs startLoop
 * once per instance, and only when no final source is stored. Each message on the loop thread
 * calls querySourceDelay. That method first asks the /tracer/auditor endpoint for a provisional
 * value, then posts identifier sets to /tracer/query and /tracer/reyun/query. A positive status is
 * saved under aabb_user_source and ends the loop, a zero status schedules the returned delay, and
 * errors retry after ten seconds. findCount and reyunCount are shared by the query and report
 * methods, and getSourceStatus prefers the final source over the provisional one.
 */
package com.user.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.rallebex.lib.app_proxy.analytics.Analytics;
import com.rallebex.lib.app_proxy.app.AppProxy;
import com.rallebex.lib.app_proxy.storage.KvStorage;
import com.rallebex.lib.app_proxy.utils.DeviceConfig;
import com.rallebex.lib.app_proxy.utils.LogUtil;
import com.rallebex.lib.app_proxy.utils.MacUtils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lib.base.core.util.DtuUtils;

import toolkit.core.common.event.CodeEvent;
import toolkit.core.common.event.EventPoster;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSourceManager {
    /**
     * Lazily created singleton; getInstance creates it under a lock on the class and checks for
     * null both before and inside the lock.
     */
    private static UserSourceManager instance;
    // the install-source service; the system property "street3d.source" points it elsewhere
    private static final String SOURCE_SERVICE = System.getProperty("street3d.source", "http://source-service.example");

    private UserSourceManager() {
    }

    public static UserSourceManager getInstance() {
        if (instance == null) {
            synchronized (UserSourceManager.class) {
                if (instance == null) {
                    instance = new UserSourceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Provisional source written by queryAuditor. It is 0 until the auditor answers successfully,
     * 2 when is_use is 0 or in_set is 1, and 1 when in_set is 2.
     */
    private int getTempSource() {
        return KvStorage.getDefaultStore().getInt("aabb_user_temp_source", 0);
    }

    /**
     * Returns DeviceConfig.md5 of the text, or "" for null or empty input or when hashing throws.
     * A failure is logged and sent to Analytics instead of being rethrown, so request bodies still
     * get a string.
     */
    private String hashValue(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            return DeviceConfig.md5(text);
        } catch (Exception e) {
            LogUtil.e("kitt", "", e);
            Analytics.getInstance().onThrowable(e);
        }
        return "";
    }

    /**
     * Stores the final status under aabb_user_source, which makes getSource non-zero so later
     * start calls skip polling. It then records appProxy_source_get and posts event 9876 with
     * value 0. Detail entries are merged last, so a detail key equal to a fixed key such as
     * status_int overrides that key.
     */
    private void reportSource(int from, int status, long installTime, long keepTime, Map<String, Object> detail, String ssid, String oaid, String imei, String androidId) {
        KvStorage.getDefaultStore().putInt("aabb_user_source", status);
        Map<String, Object> params = new HashMap<>();
        params.put("status_int", status);
        params.put("install_time_int", installTime);
        params.put("keep_time_int", keepTime);
        params.put("from_int", from);
        params.put("ssid", ssid);
        params.put("ry_count", reyunCount);
        params.put("find_count", findCount);
        params.put("ssid_ref", com.bytedance.applog.a.o());
        params.put("oaid", oaid);
        params.put("imei", imei);
        params.put("android_id", androidId);
        if (detail != null && !detail.isEmpty()) {
            params.putAll(detail);
        }
        Analytics.getInstance().record("appProxy_source_get", params);
        EventPoster.post(new CodeEvent<Integer>(9876, 0));
    }

    /**
     * Unwraps the server envelope in two steps. RawResponse keeps data as a raw JsonObject so code
     * can be checked before data is converted to clazz. A non-200 status or a non-zero code throws
     * ReportException, and any IOException, including a malformed URL, becomes
     * ClientNetworkException.
     */
    private <T> T postJson(String postUrl, JSONObject body, Class<T> clazz) throws ReportException, ClientNetworkException {
        try {
            URL url = new URL(postUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.addRequestProperty("Content-Type", "application/json");
            connection.connect();
            BufferedWriter wr = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(),
                    "UTF-8"));
            wr.write(body.toString());
            wr.close();
            // The writer is closed before the status is read, so the whole body is sent before the
            // reply is awaited.
            int code = connection.getResponseCode();
            if (code != 200) throw new ReportException("a请求异常" + code);
            RawResponse response = gson.fromJson(gson.newJsonReader(new InputStreamReader(connection.getInputStream())), RawResponse.class);
            connection.disconnect();
            if (response.code != 0) {
                throw new ReportException("a服务器异常" + response.code);
            }
            return gson.fromJson(response.data, clazz);
        } catch (IOException e) {
            throw new ClientNetworkException();
        }
    }

    // Returns the delay in milliseconds before the next query, or 0 once the source is known.
    private long querySourceDelay(int from, long duration) throws ReportException, ClientNetworkException {
        // The first call stores the wall-clock time as the local install time. clientTime is the
        // seconds since then, so an install stored at 1,000,000 ms and a now of 1,090,500 ms give
        // 90.
        long localTime = System.currentTimeMillis();
        long install = KvStorage.getDefaultStore().getLong("aabb_user_source_install_time", 0);
        if (install == 0) {
            install = localTime;
            KvStorage.getDefaultStore().putLong("aabb_user_source_install_time", install);
        }
        // The server install time from CommonSdk is divided by 1000 and sent alongside the local
        // figure.
        long serverTime = CommonSdk.getServerInstallTime() / 1000;
        long clientTime = (localTime - install) / 1000;
        String ssid = com.bytedance.applog.a.o();
        String cachedSsid = KvStorage.getDefaultStore().getString("aabb_user_source_ssid", "");
        int isSsidInit = 0;
        // isSsidInit is 1 only on the first round where ssid is non-empty and none is cached.
        // Caching it here makes every later round send 0.
        if (!TextUtils.isEmpty(ssid) && TextUtils.isEmpty(cachedSsid)) {
            isSsidInit = 1;
            KvStorage.getDefaultStore().putString("aabb_user_source_ssid", ssid);
        }
        String imei = DeviceConfig.getImei();
        String oaid = DeviceConfig.getOaid();
        String androidId = DeviceConfig.getAndroidId();
        // androidId is lowercased without a null check, so DeviceConfig.getAndroidId must return a
        // non-null string here.
        String androidIdLower = androidId.toLowerCase();
        String androidIdLowerMd5 = hashValue(androidIdLower);
        String imeiMd5 = hashValue(imei);
        String oaidMd5 = hashValue(oaid);
        // The MAC is uppercased with a fixed locale so the digests do not vary with device
        // language. It is hashed both with and without colons, and both hex digests are
        // lowercased.
        String mac = MacUtils.getMacAddress().toUpperCase(Locale.ENGLISH);
        String macNoColonMd5 = "", macWithColonMd5 = "";
        if (!TextUtils.isEmpty(mac)) {
            macWithColonMd5 = DeviceConfig.md5(mac).toLowerCase(Locale.ENGLISH);
            macNoColonMd5 = DeviceConfig.md5(mac.replaceAll(":", "")).toLowerCase(Locale.ENGLISH);
        }
        try {
            // With no ssid, imei or oaid, the round records status -5 and retries in 5 seconds
            // without contacting the service; androidId alone is not enough for this check.
            if (TextUtils.isEmpty(ssid) && TextUtils.isEmpty(imei) && TextUtils.isEmpty(oaid)) {
                reportRequest(0, -5, serverTime, duration, ssid, oaid, imei, androidId, null);
                return 5000;
            }
            // The auditor is asked only while the provisional source is 0, so it is skipped once a
            // 1 or 2 is stored. A failure is recorded as -6 and rethrown, so the source queries
            // are not reached in that round and the handler retries after 10 seconds.
            if (getTempSource() == 0) {
                try {
                    queryAuditor(from, duration, ssid, mac, macWithColonMd5, macNoColonMd5);
                } catch (Exception e) {
                    reportRequest(0, -6, serverTime, duration, ssid, oaid, imei, androidId, e.getLocalizedMessage());
                    throw e;
                }
            }
            Long delayTime = null;
            if (!TextUtils.isEmpty(ssid) || !TextUtils.isEmpty(imei) || !TextUtils.isEmpty(oaid) || !TextUtils.isEmpty(androidId)) {
                delayTime = querySource(
                        from, duration, serverTime, clientTime,
                        ssid, oaid, imei, androidId, androidIdLower, androidIdLowerMd5, imeiMd5, oaidMd5, isSsidInit,
                        mac, macWithColonMd5, macNoColonMd5
                );
            }
            // queryReyun needs imei, oaid or androidId, since ssid alone does not qualify. It is
            // skipped when querySource already returned 0, and otherwise its delay replaces the
            // one from querySource.
            if (!TextUtils.isEmpty(imei) || !TextUtils.isEmpty(oaid) || !TextUtils.isEmpty(androidId)) {
                if (delayTime == null || delayTime != 0) {
                    delayTime = queryReyun(from, duration, serverTime, clientTime, imei, oaid, androidId, ssid, androidIdLower, androidIdLowerMd5, imeiMd5, oaidMd5,
                            mac, macWithColonMd5, macNoColonMd5);
                }
            }
            // The 5000 ms fallback applies only when neither query ran.
            return delayTime != null ? delayTime : 5000;
        } catch (IOException e) {
            reportRequest(0, -3, serverTime, duration, ssid, oaid, imei, androidId, e.getLocalizedMessage());
            throw new ClientNetworkException();
        } catch (JSONException e) {
            reportRequest(0, -4, serverTime, duration, ssid, oaid, imei, androidId, e.getLocalizedMessage());
            throw new ReportException("json解析");
        }
    }

    /**
     * Maps the auditor reply to the provisional source. When is_use is non-zero and in_set is
     * neither 1 nor 2, it throws before storing anything, so the value stays 0 and the auditor is
     * asked again next round. On success it records appProxy_source_temp_get and posts event 9876
     * with value 1.
     */
    private synchronized void queryAuditor(int app, long duration, String ssid, String mac, String macWithColonMd5, String macNoColonMd5) throws ReportException, ClientNetworkException {
        try {
            JSONObject body = new JSONObject();
            String imei = DeviceConfig.getImei();
            String oaid = DeviceConfig.getOaid();
            String androidId = DeviceConfig.getAndroidId();
            body.put("app_id", app);
            body.put("ssid", ssid);
            body.put("android_id", androidId);
            body.put("version", DeviceConfig.getVersionCode());
            body.put("oaid", oaid);
            // Only imei is replaced with "" when null. With JSONObject.put, a null value removes
            // the key, so other null identifiers are left out of the body.
            body.put("imei", imei != null ? imei : "");
            body.put("mac", mac);
            body.put("p_v", 1);
            body.put("p_n", "1.4.9.19");
            body.put("dtu", DtuUtils.getDtu(AppProxy.getContext()));
            AuditResponse response = postJson(SOURCE_SERVICE + "/tracer/auditor", body, AuditResponse.class);
            if (response.isUse == 0) {
                KvStorage.getDefaultStore().putInt("aabb_user_temp_source", 2);
            } else {
                switch (response.inSet) {
                    case 1:
                        KvStorage.getDefaultStore().putInt("aabb_user_temp_source", 2);
                        break;
                    case 2:
                        KvStorage.getDefaultStore().putInt("aabb_user_temp_source", 1);
                        break;
                    default:
                        throw new ReportException("inset?" + response.inSet);
                }
            }
            Map<String, Object> params = new HashMap<>();
            params.put("is_use_int", response.isUse);
            params.put("in_set_int", response.inSet);
            params.put("keep_time_int", duration);
            params.put("ssid", ssid);
            params.put("ssid_ref", com.bytedance.applog.a.o());
            params.put("oaid", oaid);
            params.put("imei", imei);
            params.put("android_id", androidId);
            Analytics.getInstance().record("appProxy_source_temp_get", params);
            EventPoster.post(new CodeEvent<Integer>(9876, 1));
        } catch (JSONException e) {
            throw new ReportException("json解析");
        }
    }

    /**
     * Follows the same flow as querySource but is tagged from 2 in analytics. A non-200 status is
     * recorded as -2 and a non-zero code as -1, each then thrown. On a zero code reyunCount is
     * incremented before the attempt is recorded. A positive data status is stored through
     * reportSource and returns 0.
     */
    private long queryReyun(int from, long duration, long serverTime, long clientTime, String imei, String oaid, String androidId, String ssid,
                            String androidIdLower,
                            String androidIdLowerMd5,
                            String imeiMd5,
                            String oaidMd5,
                            String mac,
                            String macWithColonMd5,
                            String macNoColonMd5) throws IOException, JSONException, ReportException {
        URL url = new URL(SOURCE_SERVICE + "/tracer/reyun/query");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setUseCaches(false);
        connection.addRequestProperty("Content-Type", "application/json");
        connection.connect();
        JSONObject body = new JSONObject();
        body.put("app_id", from);
        body.put("android_id", androidId);
        // install_time and keep_time both carry duration, which is the accumulated polling time in
        // seconds. The install timestamps travel in the _server and _client fields.
        body.put("install_time", duration);
        body.put("install_time_server", serverTime);
        body.put("install_time_client", clientTime);
        body.put("keep_time", duration);
        body.put("version", DeviceConfig.getVersionCode());
        body.put("oaid", oaid);
        body.put("imei", imei);
        body.put("androidid_lower", androidIdLower);
        body.put("androidid_lower_md5", androidIdLowerMd5);
        body.put("imei_md5", imeiMd5);
        body.put("oaid_md5", oaidMd5);
        // The count sent is the value before this reply increments it, so the first request sends
        // 1.
        body.put("count", reyunCount);
        body.put("mac", mac);
        body.put("p_v", 1);
        body.put("p_n", "1.4.9.19");
        body.put("mac_upper_nocolon_md5", macNoColonMd5);
        body.put("mac_upper_withcolon_md5", macWithColonMd5);
        BufferedWriter wr = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(),
                "UTF-8"));
        wr.write(body.toString());
        wr.close();
        int code = connection.getResponseCode();
        if (code != 200) {
            reportRequest(2, -2, serverTime, duration, ssid, oaid, imei, androidId, "b请求异常" + code);
            throw new ReportException("b请求异常" + code);
        }
        SourceResponse response = gson.fromJson(gson.newJsonReader(new InputStreamReader(connection.getInputStream())), SourceResponse.class);
        connection.disconnect();
        if (response.code != 0) {
            reportRequest(2, -1, serverTime, duration, ssid, oaid, imei, androidId, "b服务器异常" + response.code);
            throw new ReportException("b服务器异常" + response.code);
        } else {
            reyunCount++;
            reportRequest(2, response.data.status, serverTime, duration, ssid, oaid, imei, androidId, null);
        }
        if (response.data.status > 0) {
            reportSource(2, response.data.status, serverTime, duration, response.data.detail, ssid, oaid, imei, androidId);
            return 0;
        }
        // loop_time is in seconds and is converted to milliseconds with a 1000 ms floor: loop_time
        // 0 gives 1000, and loop_time 30 gives 30000.
        return Math.max(response.data.loopTime * 1000, 1000);
    }

    /**
     * Thrown for HTTP, envelope or reply-content problems. The handler logs it, sends it to
     * Analytics and retries after 10 seconds.
     */
    private static class ReportException extends Exception {

        public ReportException(String message) {
            super(message);
        }
    }

    /**
     * Network failure; the handler only logs it and retries after 10 seconds without sending it to
     * Analytics.
     */
    private static class ClientNetworkException extends Exception {

    }

    /**
     * Posts the full identifier set to /tracer/query, including ssid, ssid_ref and init_ssid, and
     * tags its analytics with from 1. The status and delay rules match queryReyun.
     */
    private long querySource(int from, long duration, long serverTime, long clientTime, String ssid, String oaid, String imei, String androidId,
                             String androidIdLower,
                             String androidIdLowerMd5,
                             String imeiMd5,
                             String oaidMd5,
                             int isSsidInit,
                             String mac,
                             String macWithColonMd5,
                             String macNoColonMd5) throws IOException, JSONException, ReportException {
        URL url = new URL(SOURCE_SERVICE + "/tracer/query");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setUseCaches(false);
        connection.addRequestProperty("Content-Type", "application/json");
        connection.connect();
        JSONObject body = new JSONObject();
        body.put("app_id", from);
        body.put("install_time", duration);
        body.put("install_time_server", serverTime);
        body.put("install_time_client", clientTime);
        body.put("keep_time", duration);
        body.put("version", DeviceConfig.getVersionCode());
        body.put("ssid", ssid);
        body.put("ssid_ref", com.bytedance.applog.a.o());
        body.put("oaid", oaid);
        body.put("imei", imei);
        // findCount goes out before this reply increments it, so the first request sends 1.
        body.put("count", findCount);
        body.put("android_id", androidId);
        body.put("androidid_lower", androidIdLower);
        body.put("androidid_lower_md5", androidIdLowerMd5);
        body.put("init_ssid", isSsidInit);
        body.put("imei_md5", imeiMd5);
        body.put("oaid_md5", oaidMd5);
        body.put("mac", mac);
        body.put("p_v", 1);
        body.put("p_n", "1.4.9.19");
        body.put("mac_upper_nocolon_md5", macNoColonMd5);
        body.put("mac_upper_withcolon_md5", macWithColonMd5);
        BufferedWriter wr = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(),
                "UTF-8"));
        wr.write(body.toString());
        wr.close();
        int code = connection.getResponseCode();
        if (code != 200) {
            // This non-200 path records -2 with no reason, while the thrown message still carries
            // the status code.
            reportRequest(1, -2, serverTime, duration, ssid, oaid, imei, androidId, null);
            throw new ReportException("b请求异常" + code);
        }
        SourceResponse response = gson.fromJson(gson.newJsonReader(new InputStreamReader(connection.getInputStream())), SourceResponse.class);
        connection.disconnect();
        if (response.code != 0) {
            reportRequest(1, -1, serverTime, duration, ssid, oaid, imei, androidId, "b服务器异常" + response.code);
            throw new ReportException("b服务器异常" + response.code);
        } else {
            findCount++;
            reportRequest(1, response.data.status, serverTime, duration, ssid, oaid, imei, androidId, null);
        }
        if (response.data.status > 0) {
            reportSource(1, response.data.status, serverTime, duration, response.data.detail, ssid, oaid, imei, androidId);
            return 0;
        }
        return Math.max(response.data.loopTime * 1000, 1000);
    }


    /**
     * Set on the first start call even when a source is already stored, and never reset, so
     * polling can begin at most once per instance.
     */
    private boolean started = false;
    /**
     * The counters start at 1 and grow by one for each reply with code 0 from their endpoint. They
     * live only in memory, so they restart at 1 in each process.
     */
    private int findCount = 1;
    private int reyunCount = 1;
    private Gson gson = new Gson();

    /**
     * Records and then increments a persisted start counter; the first launch records 0. It runs
     * the polling loop on its own HandlerThread, where each message is one round.
     */
    private void startLoop(int source) {
        int startCount = KvStorage.getDefaultStore().getInt("aabb_user_start_count", 0);
        Map<String, Object> params = new HashMap<>();
        params.put("status_int", startCount);
        Analytics.getInstance().record("appProxy_source_start_count", params);
        KvStorage.getDefaultStore().putInt("aabb_user_start_count", startCount + 1);
        HandlerThread thread = new HandlerThread("aNona_ia");
        thread.start();
        Handler handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                long real = SystemClock.elapsedRealtime();
                long duration = KvStorage.getDefaultStore().getLong("aabb_user_source_keep_time", 0);
                try {
                    // Keep time is stored in milliseconds but passed in whole seconds, so 5800 ms
                    // becomes 5.
                    long delayTime = querySourceDelay(source, duration / 1000);
                    if (delayTime > 0) {
                        // Elapsed realtime is monotonic, so wall-clock changes do not distort the
                        // measured round time. The round time and the upcoming delay are both
                        // added to keep time: a 800 ms round with a 5000 ms delay raises 0 to
                        // 5800.
                        real = SystemClock.elapsedRealtime() - real;
                        duration += real;
                        duration += delayTime;
                        KvStorage.getDefaultStore().putLong("aabb_user_source_keep_time", duration);
                        sendEmptyMessageDelayed(0, delayTime);
                    } else {
                        // A delay of 0 means the source was found. Quitting the looper ends the
                        // thread, and no further rounds run.
                        thread.quit();
                    }
                } catch (ClientNetworkException e) {
                    LogUtil.e("kitt", "", e);
                    // Failed rounds reschedule without adding to the stored keep time.
                    sendEmptyMessageDelayed(0, 10 * 1000);
                } catch (ReportException e) {
                    LogUtil.e("kitt", "", e);
                    Analytics.getInstance().onThrowable(e);
                    sendEmptyMessageDelayed(0, 10 * 1000);
                } catch (Throwable e) {
                    LogUtil.e("kitt", "", e);
                    Analytics.getInstance().onThrowable(e);
                    sendEmptyMessageDelayed(0, 10 * 1000);
                }
            }
        };
        // The first round runs right away on the new thread.
        handler.sendEmptyMessage(0);
    }

    /**
     * Records one appProxy_source_request per attempt. from is 0 for checks in querySourceDelay, 1
     * for querySource and 2 for queryReyun. status is a negative failure code from -1 to -6 or the
     * server's status, and reason is added only when non-empty.
     */
    private void reportRequest(int from, int status, long install_time_server, long keep_time, String ssid, String oaid, String imei, String androidId, String error) {
        Map<String, Object> params = new HashMap<>();
        params.put("status_int", status);
        params.put("install_time_int", install_time_server);
        params.put("keep_time_int", keep_time);
        params.put("from_int", from);
        params.put("ssid", ssid);
        params.put("ssid_ref", com.bytedance.applog.a.o());
        params.put("oaid", oaid);
        params.put("imei", imei);
        params.put("ry_count", reyunCount);
        params.put("find_count", findCount);
        params.put("android_id", androidId);
        if (!TextUtils.isEmpty(error)) {
            params.put("reason", error);
        }
        Analytics.getInstance().record("appProxy_source_request", params);
    }

    /**
     * The envelope for both query endpoints; data is bound straight to SourceData, unlike
     * RawResponse.
     */
    private static class SourceResponse {
        @SerializedName("data")
        public SourceData data;
        @SerializedName("code")
        public int code;
    }

    /**
     * Auditor reply read by queryAuditor; only in_set values 1 and 2 are accepted when is_use is
     * non-zero.
     */
    private static class AuditResponse {

        @SerializedName("is_use")
        public int isUse;
        @SerializedName("in_set")
        public int inSet;
    }

    /**
     * A positive status is final. loop_time is the number of seconds before the next round, and
     * the detail entries are merged into the appProxy_source_get event.
     */
    private static class SourceData {
        @SerializedName("status")
        public int status;
        @SerializedName("loop_time")
        public int loopTime;
        @SerializedName("detail")
        public Map<String, Object> detail;
    }

    /**
     * Keeps data unconverted so postJson can check code before binding data to the requested type.
     */
    private static class RawResponse {


        @SerializedName("data")
        public JsonObject data;
        @SerializedName("code")
        public int code;

    }


    /**
     * Stays 0 until reportSource stores a status, and reportSource is only called with a positive
     * one.
     */
    public int getSource() {
        return KvStorage.getDefaultStore().getInt("aabb_user_source", 0);
    }

    /**
     * Returns the final source when it is positive; otherwise it returns the provisional value,
     * which is 0, 1 or 2.
     */
    public int getSourceStatus() {
        int state = getSource();
        if (state > 0) {
            return state;
        } else {
            return getTempSource();
        }
    }

    /**
     * Synchronized together with the started flag, so only the first call continues. No thread
     * starts when a final source is already stored. The argument is sent as app_id and as from in
     * each request.
     */
    public synchronized void start(int source) {
        if (started) return;
        started = true;
        if (getSource() != 0) return;
        startLoop(source);
    }


    /**
     * True when there is no final source and the provisional value is 1, or when the final source
     * is 1. A stored final source of 3 gives false whatever the provisional value.
     */
    public boolean isSourceMatched() {
        return getSourceStatus() == 1;
    }
}
