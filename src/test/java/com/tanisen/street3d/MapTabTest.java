package com.tanisen.street3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dordanor.spot3d.event.EventMessage;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.ui.activity.RechargeActivity;
import com.dordanor.spot3d.ui.activity.SearchHotSpotsActivity;
import com.dordanor.spot3d.ui.activity.WebActivity;
import com.dordanor.spot3d.ui.components.GiftDialog;
import com.dordanor.spot3d.ui.components.PayDialog;
import com.dordanor.spot3d.ui.components.SearchHintDialog;
import com.dordanor.spot3d.util.Navigator;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import toolkit.core.common.event.CodeEvent;
import toolkit.core.common.event.EventPoster;

public class MapTabTest extends AppTest {
    @Test
    public void configLoadsTheMapPageAndLayersAndEvent107FetchesItAgain() throws Exception {
        startedMain();
        WebView map = (WebView) phone.view("map_web");
        // The map page URL is the backend replacement's base URL plus /h5/map.html.
        assertEquals(host.Servers.start().url() + "/h5/map.html", Shadows.shadowOf(map).getLastLoadedUrl());
        // The config supplies three layer types and five hot spots.
        assertEquals(3, ((RecyclerView) phone.top().findViewById(R.id.rv_map_type)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) phone.view("recycler_view")).getAdapter().getItemCount());
        // Config fetches so far are counted because the backend log is shared across tests; event
        // 107 must add exactly one.
        long fetches = backendLog().stream().filter(l -> l.equals("GET /api/map/config")).count();
        EventBus.getDefault().post(new EventMessage(107));
        phone.settle(500);
        assertEquals(fetches + 1, backendLog().stream().filter(l -> l.equals("GET /api/map/config")).count());
        // The refetched config replaces the hot spot list rather than appending to it, so five
        // items remain.
        assertEquals(5, ((RecyclerView) phone.view("recycler_view")).getAdapter().getItemCount());
    }

    @Test
    public void pickingALayerMovesTheCheckAndSwitchesThePage() throws Exception {
        startedMain();
        phone.step("tap:iv_style");
        // Settles 700 ms before checking that the left drawer opened.
        phone.settle(700);
        assertTrue(((DrawerLayout) phone.view("drawer_layout")).isDrawerOpen(Gravity.LEFT));
        tapItem("rv_map_type", 1);
        RecyclerView layers = (RecyclerView) phone.view("rv_map_type");
        // Choosing layer 1 moves the check mark off layer 0 and tells the page
        // setLayerJavascriptHandler standard.
        assertEquals(View.INVISIBLE, layers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_type_select).getVisibility());
        assertEquals(View.VISIBLE, layers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_type_select).getVisibility());
        assertTrue(bridgeLog().contains("setLayerJavascriptHandler standard"));
    }

    @Test
    public void hotSpotsGoToRechargeForFreeUsers() throws Exception {
        startedMain();
        phone.step("tap:iv_hot");
        // The hot spot dialog lists four places; a free user tapping one is sent to recharge.
        assertEquals(4, ((RecyclerView) phone.view("rv_hot_spot_dialog")).getAdapter().getItemCount());
        tapItem("rv_hot_spot_dialog", 1);
        assertEquals(RechargeActivity.class, phone.top().getClass());
        assertEquals("popular_view_2", source());
        leaveRecharge();
        phone.step("back");
        // The bottom hot spot list passes its own source, bottom_view.
        tapItem("recycler_view", 0);
        assertEquals("bottom_view", source());
    }

    @Test
    public void hotSpotsOpenTheStreetViewForVipUsers() throws Exception {
        startedMain();
        // Setting VIP after start-up is enough: the next tap on a hot spot opens the street view
        // page instead of recharge.
        UserSession.getInstance().setVip(true);
        tapItem("recycler_view", 1);
        assertEquals(WebActivity.class, phone.top().getClass());
        assertEquals(Navigator.formatLocationUrl(30.2431, 120.1503), phone.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void zoomIsLimitedForFreeUsersAndOffersVip() throws Exception {
        startedMain();
        // Free users start with a maximum zoom of 16 sent to the page.
        assertTrue(bridgeLog().contains("setMaxZoomJavascriptHandler 16"));
        phone.step("tap:iv_zoom_in");
        phone.step("tap:iv_my_location");
        assertTrue(bridgeLog().contains("zoomJavascriptHandler add"));
        assertTrue(bridgeLog().contains("goToLocationJavascriptHandler "));
        phone.step("load:map_web=yy://StreetView/" + "%7B%22type%22%3A%22setZoom%22%2C%22data%22%3A%7B%22zoom%22%3A15%7D%7D");
        assertTrue(phone.dialog() == null || !(phone.dialog() instanceof PayDialog));
        // Zoom 17 goes past 16, so the pay dialog appears, and its confirm opens recharge with
        // source modifymap.
        phone.step("load:map_web=yy://StreetView/" + "%7B%22type%22%3A%22setZoom%22%2C%22data%22%3A%7B%22zoom%22%3A17%7D%7D");
        assertTrue(phone.dialog() instanceof PayDialog);
        phone.step("tap:tv_dialog_confirm");
        assertEquals("modifymap", source());
    }

    @Test
    public void vipUsersGetTheFullZoomOnEvents() throws Exception {
        startedMain();
        UserSession.getInstance().setVip(true);
        ShadowLog.clear();
        // With VIP set, event 105 must make the newest bridge line raise the maximum zoom to 21,
        // tagged with the latest call id.
        EventBus.getDefault().post(new EventMessage(105));
        phone.settle(100);
        assertEquals("callHandler#" + lastCall() + " setMaxZoomJavascriptHandler 21", lastBridgeLine());
    }

    @Test
    public void panoramaOpensTheStreetViewOfTheMapCentreForVipUsers() throws Exception {
        startedMain();
        // Without VIP, the panorama button opens recharge with source Streetspot.
        phone.step("tap:fl_view_panorama");
        assertEquals("Streetspot", source());
        leaveRecharge();
        phone.step("back");
        UserSession.getInstance().setVip(true);
        ShadowLog.clear();
        phone.step("tap:fl_view_panorama");
        // With VIP, it first asks the page for the map centre; the test answers that call id with
        // 116.39,39.91, where %2C is the comma.
        assertTrue(lastBridgeLine().endsWith("getCenterJavascriptHandler center"));
        phone.step("load:map_web=yy://return/" + lastCall() + "/116.39%2C39.91");
        assertEquals(WebActivity.class, phone.top().getClass());
        // The reply's two numbers arrive in the reverse order of formatLocationUrl's arguments:
        // 116.39,39.91 must give formatLocationUrl(39.91, 116.39).
        assertEquals(Navigator.formatLocationUrl(39.91, 116.39), phone.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void historyIsForVipUsers() throws Exception {
        startedMain();
        phone.step("tap:iv_history");
        assertEquals("history_map", source());
        leaveRecharge();
        phone.step("back");
        UserSession.getInstance().setVip(true);
        phone.step("tap:iv_history");
        // For VIP users, history only shows a toast with the text 历史影像.
        assertEquals("历史影像", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstStartOffersTheGiftAndKeepsItsSourceForAfterLogin() throws Exception {
        phone.launch();
        // On a fresh install with no agreement, confirming the agreement dialog leads after a
        // second to the gift dialog.
        phone.step("tap:tv_confirm_ok");
        phone.settle(1000);
        assertTrue(phone.dialog() instanceof GiftDialog);
        phone.step("tap:tv_dialog_confirm");
        // Confirming the gift keeps newlimitedgift in MMKV for the recharge after login and passes
        // the same source to the recharge page.
        assertEquals("newlimitedgift", MMKV.defaultMMKV().getString("KEY_AFTER_LOGIN_RECHARGE_SOURCE", ""));
        assertEquals("newlimitedgift", source());
    }

    @Test
    public void laterStartsOfferTheSearchWhichMovesTheMap() throws Exception {
        // Marking the install as not first and the agreement as given skips both the agreement and
        // the gift.
        MMKV.defaultMMKV().putBoolean("IS_FIRST_INSTALL", false);
        UserSession.getInstance().setUserAgreeShown(true);
        phone.launch();
        EventPoster.post(new CodeEvent<>(10001));
        phone.settle(1500);
        // After the SDK start code and 1.5 s, a later start shows the search hint dialog; its
        // search icon and the home banner each open SearchHotSpotsActivity.
        assertTrue(phone.dialog() instanceof SearchHintDialog);
        phone.step("tap:iv_search_home_search");
        assertEquals(SearchHotSpotsActivity.class, phone.top().getClass());
        phone.step("back");
        phone.step("tap:fl_home_banner");
        assertEquals(SearchHotSpotsActivity.class, phone.top().getClass());
    }

    /**
     * Returns the newest line of the bridge log, or an empty string when nothing was logged.
     */
    private static String lastBridgeLine() {
        String[] lines = bridgeLog().split("\n");
        return lines[lines.length - 1];
    }

    /** The id of the app's last call to the page. */
    private static String lastCall() {
        // Splits on the callHandler# marker and takes the first word after the last one; for
        // example, callHandler#7 setMaxZoomJavascriptHandler 21 gives 7. With no marker, it
        // returns the log's first word.
        String[] calls = bridgeLog().split("callHandler#");
        return calls[calls.length - 1].split(" ")[0];
    }
}
