/*
 * Calls the app's library helpers directly and checks their results: key-value storage, package
 * and device info, IMEI caching, analytics logging, and the install-source lookup at start-up.
 * Results are read back in three ways: from the stored values, from Robolectric's ShadowLog, and
 * from the backend replacement's request log. Where the backend log is involved, the test counts
 * against a baseline taken earlier in the same test.
 */
package com.tanisen.street3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.bs.BsSdk;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.util.AnalyticsEvents;
import com.dordanor.spot3d.util.DeviceUtils;
import com.dordanor.spot3d.util.TimeUtil;
import com.rallebex.lib.app_proxy.storage.KeyValueStore;
import com.rallebex.lib.app_proxy.storage.KvStorage;
import com.rallebex.lib.app_proxy.storage.MmkvKeyValueStore;
import com.rallebex.lib.app_proxy.utils.DeviceConfig;
import com.user.common.CommonSdk;
import com.user.common.UserSourceManager;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import toolkit.core.common.event.CodeEvent;
import toolkit.core.common.event.EventPoster;
import java.util.List;
import java.util.stream.Collectors;

public class LibraryTest extends AppTest {
    /**
     * Collects only the message text of each log line under the tag, in logging order, so tests
     * can index and prefix-match them.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void storageKeepsValuesAcrossInstancesAndReadsMissingAsEmpty() {
        // A store built separately below must see what the default store wrote, so the values do
        // not live in one store object.
        KeyValueStore store = KvStorage.getDefaultStore();
        store.saveString("lib_s", "v");
        store.saveBoolean("lib_b", true);
        store.saveInt("lib_i", 7);
        // 1L << 40 is 1099511627776, beyond int range, so this round trip fails if the long is
        // narrowed anywhere.
        store.saveLong("lib_l", 1L << 40);
        KeyValueStore other = new MmkvKeyValueStore("");
        assertEquals("v", other.readString("lib_s"));
        assertTrue(other.readBoolean("lib_b"));
        assertEquals(7, other.readInt("lib_i"));
        assertEquals(1L << 40, other.readLong("lib_l"));
        // Missing keys read as null for strings, false for booleans and 0 for ints, rather than
        // failing.
        assertNull(other.readString("lib_missing"));
        assertFalse(other.readBoolean("lib_missing"));
        assertEquals(0, other.readInt("lib_missing"));
        assertFalse(other.contains("lib_missing"));
        // Saving false still creates the key, so contains tells a stored false apart from a key
        // never written.
        store.saveBoolean("lib_false", false);
        assertTrue(other.contains("lib_false"));
    }

    @Test
    public void deviceInfoComesFromThePackageAndTheDevice() {
        assertEquals(phone.app().getPackageName(), DeviceConfig.getPackageInfo().packageName);
        assertEquals(10014L, DeviceConfig.getVersionCode());
        assertEquals("1.0.14.1", DeviceUtils.getVersionName());
        assertEquals("1.0.14.1", DeviceUtils.getDeviceSign());
        // Two calls must agree, so the device id is stable within a run.
        assertEquals(DeviceUtils.getDeviceId(), DeviceUtils.getDeviceId());
        // md5 returns lowercase hex, 32 digits for the digest of abc.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DeviceConfig.md5("abc"));
        // A zero-filled OAID in the ad store reads back as empty, while another stored value is
        // returned unchanged.
        KvStorage.getDefaultAdStore().saveString("device_oaid", "00000000-0000-0000-0000-000000000000");
        assertEquals("", DeviceConfig.getOaid());
        KvStorage.getDefaultAdStore().saveString("device_oaid", "oaid-1");
        assertEquals("oaid-1", DeviceConfig.getOaid());
    }

    @Test
    public void imeiIsStoredOnlyOnceTheTelephonyServiceHasOne() {
        // The cached IMEI is cleared first; while the telephony service has none, getImei gives
        // null or empty and the cache stays empty.
        KvStorage.getDefaultStore().saveString("device_imei", "");
        assertTrue(DeviceConfig.getImei() == null || DeviceConfig.getImei().isEmpty());
        assertEquals("", KvStorage.getDefaultStore().getString("device_imei", ""));
        TelephonyManager tm = (TelephonyManager) phone.app().getSystemService(Context.TELEPHONY_SERVICE);
        // Once the shadow telephony manager reports an IMEI, getImei returns it and also writes it
        // to the default store under device_imei.
        Shadows.shadowOf(tm).setImei("861234567890123");
        assertEquals("861234567890123", DeviceConfig.getImei());
        assertEquals("861234567890123", KvStorage.getDefaultStore().getString("device_imei", ""));
    }

    @Test
    public void analyticsEventsCarryTheCommonParametersToBothRecorders() {
        // The log is cleared so the indexes below count only the two events tracked here.
        ShadowLog.clear();
        AnalyticsEvents.trackRechargePageOpen("my_page");
        AnalyticsEvents.trackVipClick("my_page", "all", "");
        // After appProxy_ lines are dropped, each named event must be followed by its
        // reyun_key_event copy: page_vip, key event 10, click_VIP, key event 11.
        List<String> analytics = logs("Analytics").stream().filter(m -> !m.startsWith("appProxy_")).collect(Collectors.toList());
        // The time parameter is today's date as TimeUtil formats it, so the check does not depend
        // on a fixed day.
        String day = TimeUtil.formatDate(System.currentTimeMillis());
        assertTrue(analytics.get(0), analytics.get(0).startsWith("page_vip {") && analytics.get(0).contains("source=my_page")
                && analytics.get(0).contains("time=" + day) && analytics.get(0).contains("channel=store"));
        assertTrue(analytics.get(1).startsWith("reyun_key_event_10 {"));
        // The click event, called with an empty last argument, must carry no money parameter.
        assertTrue(analytics.get(2).startsWith("click_VIP {") && !analytics.get(2).contains("money="));
        assertTrue(analytics.get(3).startsWith("reyun_key_event_11 {"));
        // The MobclickAgent recorder must also get one line per event, two in all mentioning
        // my_page.
        assertEquals(2, logs("MobclickAgent").stream().filter(m -> m.contains("my_page")).count());
    }

    @Test
    public void installSourceIsLookedUpAndStoredAtStartUp() throws Exception {
        // The UserSourceManager singleton is reset through reflection, so the lookup starts with
        // no instance left by an earlier test.
        Field instance = UserSourceManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Both stored source keys are set to 0, which the wait loop below treats as a source not
        // yet known.
        for (String key : new String[] {"aabb_user_source", "aabb_user_temp_source"}) {
            KvStorage.getDefaultStore().saveInt(key, 0);
        }
        UserSession.getInstance().setUserAgreeShown(true);
        // Code 10001 starts the SDK as for a user who agreed; settling lets that finish before the
        // baselines are taken.
        EventPoster.post(new CodeEvent<>(10001));
        phone.settle(200);
        // Baselines are taken for the BsSdk refresh count and for the auditor POSTs so far,
        // because the backend log keeps earlier tests' requests.
        int refreshes = BsSdk.getRefreshCount();
        long audits = backendLog().stream().filter(l -> l.startsWith("POST /tracer/auditor")).count();
        // Preloading twice must add exactly one auditor POST, so the second preload does not
        // repeat the lookup.
        CommonSdk.preload();
        CommonSdk.preload();
        // Polls at most 40 times 100 ms, about 4 seconds, until a non-zero source is stored.
        for (int i = 0; i < 40 && UserSourceManager.getInstance().getSource() == 0; i++) {
            phone.settle(100);
        }
        // The lookup must end with source 1 and mark it as matched.
        assertEquals(1, UserSourceManager.getInstance().getSource());
        assertTrue(UserSourceManager.getInstance().isSourceMatched());
        assertEquals(audits + 1, backendLog().stream().filter(l -> l.startsWith("POST /tracer/auditor")).count());
        assertTrue(logs("Analytics").stream().anyMatch(m -> m.startsWith("appProxy_source_get ")));
        // After a further settle, the BsSdk refresh count must have risen past its baseline.
        phone.settle(200);
        assertTrue(BsSdk.getRefreshCount() > refreshes);
    }
}
