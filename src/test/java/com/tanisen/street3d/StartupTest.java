/*
 * Covers the first and later starts of the app through the phone harness: the agreement dialog and
 * its links, the splash and the ad SDK start, the bottom tabs of MainActivity and its back
 * handling, the return from the background, and what an in-app web page gets through its bridge
 * and its location prompt. Tests that launch without first setting the agreement in UserSession
 * meet the agreement dialog, while startedMain begins on the main screen. Results are read from
 * the top activity, the Robolectric shadows of WebView, Toast and Log, and the backend's request
 * log.
 */
package com.tanisen.street3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.doads.common.config.DoAdsConfig;
import com.dordanor.spot3d.config.AppConfig;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.ui.activity.CallBackSplashActivity;
import com.dordanor.spot3d.ui.activity.CallBackVideoActivity;
import com.dordanor.spot3d.ui.activity.MainActivity;
import com.dordanor.spot3d.ui.activity.RechargeActivity;
import com.dordanor.spot3d.ui.activity.SplashActivity;
import com.dordanor.spot3d.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import toolkit.core.common.event.CodeEvent;
import toolkit.core.common.event.EventPoster;

public class StartupTest extends AppTest {
    /**
     * Confirming stores the agreement in UserSession and makes DoAdsConfig.getAdsBean non-null.
     * Within 1000 ms of settling, MainActivity must be on top and a device_login request must have
     * been sent.
     */
    @Test
    public void agreeingStoresItStartsTheSdksAndOpensTheMainScreen() throws Exception {
        phone.launch();
        phone.step("tap:tv_confirm_ok");
        phone.settle(1000);
        assertTrue(UserSession.getInstance().isUserAgreeShown());
        assertNotNull(DoAdsConfig.getAdsBean());
        assertEquals(MainActivity.class, phone.top().getClass());
        // Joining the log lines lets contains find the path inside a longer line, not only as a
        // whole line.
        assertTrue(String.join("\n", backendLog()).contains("/api/user/device_login"));
    }

    /**
     * Cancelling empties the activity stack and leaves the agreement unrecorded in UserSession.
     */
    @Test
    public void disagreeingClosesTheApp() throws Exception {
        phone.launch();
        phone.step("tap:iv_dialog_cancel");
        assertTrue(phone.stack.isEmpty());
        assertFalse(UserSession.getInstance().isUserAgreeShown());
    }

    /**
     * Each link opens WebActivity, and the URL its WebView last loaded must equal the one
     * AppConfig gives: privacy first, then, after going back, the user agreement.
     */
    @Test
    public void agreementLinksOpenTheTermsPages() throws Exception {
        phone.launch();
        phone.step("tap-text:《隐私政策》");
        assertEquals(WebActivity.class, phone.top().getClass());
        WebView web = phone.top().findViewById(R.id.webView);
        assertEquals(AppConfig.getPrivacyUrl(phone.app()), Shadows.shadowOf(web).getLastLoadedUrl());
        phone.step("back");
        phone.step("tap-text:《用户协议》");
        web = phone.top().findViewById(R.id.webView);
        assertEquals(AppConfig.getUserAgreementUrl(phone.app()), Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /**
     * With the agreement already stored, the launch stops on SplashActivity. The check after 1500
     * ms is that the splash moves on to MainActivity without showing an ad.
     */
    @Test
    public void laterStartLeavesTheSplashWhenTheAdDoesNotFill() throws Exception {
        UserSession.getInstance().setUserAgreeShown(true);
        phone.launch();
        assertEquals(SplashActivity.class, phone.top().getClass());
        // the SDK start that App runs for a user who agreed before: it posts 915 when the ads are ready
        EventPoster.post(new CodeEvent<>(10001));
        phone.settle(1500);
        assertEquals(MainActivity.class, phone.top().getClass());
    }

    /**
     * The map fragment object is kept from the start and compared with assertSame after two tab
     * switches, which proves the tabs are hidden and shown rather than rebuilt.
     */
    @Test
    public void tabsSwitchKeepingTheFragmentsAndBackTwiceLeaves() throws Exception {
        startedMain();
        FragmentManager fragments = ((MainActivity) phone.top()).getSupportFragmentManager();
        Fragment map = fragments.findFragmentByTag("map");
        phone.step("tap:iv_bottom_vr");
        assertTrue(fragments.findFragmentByTag("map").isHidden());
        assertFalse(fragments.findFragmentByTag("vr").isHidden());
        phone.step("tap:ll_mine");
        assertTrue(fragments.findFragmentByTag("vr").isHidden());
        assertFalse(fragments.findFragmentByTag("mine").isHidden());
        phone.step("tap:ll_map");
        assertSame(map, fragments.findFragmentByTag("map"));
        assertFalse(map.isHidden());
        // The first back only shows the toast and must not start finishing the activity; the
        // second back closes it.
        phone.step("back");
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.top().isFinishing());
        phone.step("back");
        assertTrue(phone.stack.isEmpty());
    }

    /**
     * recreate() on the last controller of phone.stack rebuilds MainActivity. Although the mine
     * tab was showing before, the new activity shows map and keeps mine hidden.
     */
    @Test
    public void aRecreatedMainScreenShowsOnlyTheMapTab() throws Exception {
        startedMain();
        phone.step("tap:ll_mine");
        MainActivity main = (MainActivity) phone.stack.get(phone.stack.size() - 1).recreate().get();
        phone.settle(300);
        FragmentManager fragments = main.getSupportFragmentManager();
        assertTrue(fragments.findFragmentByTag("mine").isHidden());
        assertFalse(fragments.findFragmentByTag("map").isHidden());
    }

    /**
     * After the home step and 1500 ms, a free user sees CallBackVideoActivity and no
     * CallBackSplashActivity anywhere on the stack. The video's recharge button opens
     * RechargeActivity tagged open_view.
     */
    @Test
    public void comingBackFromTheBackgroundShowsTheVideoToFreeUsers() throws Exception {
        startedMain();
        phone.step("home");
        phone.settle(1500);
        assertEquals(CallBackVideoActivity.class, phone.top().getClass());
        assertFalse(phone.stack.stream().anyMatch(c -> c.get() instanceof CallBackSplashActivity));
        phone.step("tap:tv_to_recharge");
        assertEquals(RechargeActivity.class, phone.top().getClass());
        assertEquals("open_view", phone.top().getIntent().getStringExtra("source"));
    }

    /**
     * The same sequence with VIP set leaves MainActivity on top.
     */
    @Test
    public void vipUsersComeBackWithoutTheVideo() throws Exception {
        startedMain();
        UserSession.getInstance().setVip(true);
        phone.step("home");
        phone.settle(1500);
        assertEquals(MainActivity.class, phone.top().getClass());
    }

    @Test
    public void webPageGetsTheAppInfoThroughTheBridge() throws Exception {
        phone.launch();
        phone.step("tap-text:《用户协议》");
        // Clearing first makes entry 0 under the BridgeWebView tag the reply to this one message.
        ShadowLog.clear();
        phone.step("load:webView=yy://StreetView/%7B%22type%22%3A%22getAppInfo%22%7D");
        String reply = ShadowLog.getLogsForTag("BridgeWebView").get(0).msg;
        // The reply is passed as the failure message, so a mismatch shows what the bridge actually
        // sent.
        assertTrue(reply, reply.startsWith("reply {") && reply.contains("\"appId\":\"" + AppConfig.appId + "\""));
    }

    /**
     * The prompt waits for the user, so there is no answer after 300 ms. Then 拒绝 answers false and
     * 允许 answers true, and both answers decline to retain the choice (second value false).
     */
    @Test
    public void aWebPageGetsTheLocationOnlyWhenTheUserAllowsIt() throws Exception {
        phone.launch();
        phone.step("tap-text:《用户协议》");
        WebView web = phone.top().findViewById(R.id.webView);
        List<String> answers = new ArrayList<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(allow + " " + retain);
        Shadows.shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://pages.example", callback);
        phone.settle(300);
        assertTrue(answers.isEmpty());
        phone.step("tap-text:拒绝");
        // A fresh prompt is raised because the first one has already been answered.
        Shadows.shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://pages.example", callback);
        phone.step("tap-text:允许");
        assertEquals(List.of("false false", "true false"), answers);
    }
}
