/*
 * Drives the search screen and the VR tab through the phone harness inherited from AppTest, and
 * checks which screen ends on top, what the lists hold and what the backend and the JavaScript
 * bridge recorded. Most tests begin with openSearch, which calls startedMain, taps the
 * bottom-sheet search bar and checks that SearchHotSpotsActivity came up; results and vrList then
 * find the lists a test reads. VIP state is switched mid-test through the UserSession singleton,
 * so the same tap takes a different path before and after that call: for a free user it lands on
 * RechargeActivity with a source tag, for a VIP user on the map or on a WebActivity.
 */
package com.tanisen.street3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.ui.activity.MainActivity;
import com.dordanor.spot3d.ui.activity.RechargeActivity;
import com.dordanor.spot3d.ui.activity.SearchHotSpotsActivity;
import com.dordanor.spot3d.ui.activity.WebActivity;
import com.dordanor.spot3d.ui.fragment.ExternalFragment;
import com.dordanor.spot3d.ui.fragment.InternalFragment;
import com.dordanor.spot3d.util.Navigator;
import com.dordanor.spot3d.util.PrefsUtil;

import org.junit.Test;

import host.Servers;

public class SearchVrTest extends AppTest {
    /**
     * Fails the calling test at once unless the tap brought SearchHotSpotsActivity to the top, so
     * the lookups that follow run against the search screen.
     */
    private void openSearch() throws Exception {
        startedMain();
        phone.step("tap:ll_bottom_sheet_search");
        phone.settle(500);
        assertEquals(SearchHotSpotsActivity.class, phone.top().getClass());
    }

    /**
     * Looked up again on each call from whichever activity is on top, so after leaving the search
     * screen this reads that other screen's view, or null where it has no such id.
     */
    private RecyclerView results() {
        return phone.top().findViewById(R.id.rv_search_result);
    }

    /**
     * Typing 东 gives 3 hits, the one at position 2 being 东方明珠; switching to the region labelled
     * 全球/地区 leaves 1 hit for the same keyword, and the backend log shows that request with
     * region=2.
     */
    @Test
    public void searchListsRecommendationsThenResultsByRegionAndKeyword() throws Exception {
        openSearch();
        assertEquals(4, ((RecyclerView) phone.view("rv_hot_spots")).getAdapter().getItemCount());
        phone.step("tap:et_search");
        phone.step("type:et_search=东");
        phone.settle(300);
        assertEquals(3, results().getAdapter().getItemCount());
        assertEquals("东方明珠", ((TextView) results().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_spot_name)).getText().toString());
        phone.step("tap:tv_switch");
        assertEquals("全球/地区", ((TextView) phone.view("tv_switch")).getText().toString());
        assertEquals(1, results().getAdapter().getItemCount());
        assertTrue(backendLog().contains("GET /api/spots/search {region=2, keyword=东}"));
    }

    /**
     * Picks 天坛公园 (item 1) and then 天安门广场 (item 0) as a VIP user, then checks that the history
     * holds 2 entries with the latest pick in front.
     */
    @Test
    public void vipPickMovesToTheFrontOfTheHistoryAndMovesTheMap() throws Exception {
        openSearch();
        UserSession.getInstance().setVip(true);
        phone.step("tap:et_search");
        phone.step("type:et_search=天");
        phone.settle(300);
        tapItem(results(), 1);
        assertEquals(MainActivity.class, phone.top().getClass());
        // The bridge message gives longitude before latitude: 116.4066, then 39.8822.
        assertTrue(bridgeLog().contains("goToLocationJavascriptHandler 116.4066,39.8822"));
        // History is read straight from preferences under the domestic key, so this checks what
        // was stored, not only what is drawn.
        assertTrue(PrefsUtil.getString(phone.app(), SearchHotSpotsActivity.KEY_SEARCH_HISTORY_DOMESTIC, "").contains("天坛公园"));
        phone.step("tap:ll_bottom_sheet_search");
        phone.step("tap:et_search");
        phone.step("type:et_search=天");
        phone.settle(300);
        tapItem(results(), 0);
        phone.step("tap:ll_bottom_sheet_search");
        phone.step("tap:et_search");
        phone.settle(300);
        // Child 0 of the history layout is the entry shown first.
        TextView first = (TextView) ((android.view.ViewGroup) phone.view("fl_search_history")).getChildAt(0);
        assertEquals("天安门广场", first.getText().toString());
        assertEquals(2, ((android.view.ViewGroup) phone.view("fl_search_history")).getChildCount());
        phone.step("tap:tv_clear_history");
        assertEquals(View.VISIBLE, phone.view("tv_search_empty").getVisibility());
    }

    /**
     * For a free user, both the second recommendation and the first search result open
     * RechargeActivity, each tagged with its own source: home_view2 and search_page_result.
     */
    @Test
    public void freeUsersGoToRechargeFromResultsAndRecommendations() throws Exception {
        openSearch();
        tapItem("rv_hot_spots", 1);
        assertEquals(RechargeActivity.class, phone.top().getClass());
        assertEquals("home_view2", source());
        leaveRecharge();
        phone.step("tap:et_search");
        phone.step("type:et_search=天");
        phone.settle(300);
        tapItem(results(), 0);
        assertEquals("search_page_result", source());
    }

    /**
     * Navigator.formatLocationUrl takes latitude first here (39.9163, 116.3972), the reverse of
     * the order in the bridge message above.
     */
    @Test
    public void vipRecommendationOpensTheStreetView() throws Exception {
        openSearch();
        UserSession.getInstance().setVip(true);
        tapItem("rv_hot_spots", 0);
        assertEquals(WebActivity.class, phone.top().getClass());
        assertEquals(Navigator.formatLocationUrl(39.9163, 116.3972), phone.top().getIntent().getStringExtra("url"));
    }

    /**
     * Searches the child fragments of the fragment tagged vr. MainActivity must be on top, and
     * that fragment must exist, or the cast or the call fails. The matching page must already have
     * its view. AssertionError names the page class when no child of that class is attached.
     */
    private RecyclerView vrList(Class<? extends Fragment> page) {
        for (Fragment f : ((MainActivity) phone.top()).getSupportFragmentManager().findFragmentByTag("vr").getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.rv_spot_list);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /**
     * Each region lists 4 VR spots. For a free user, the first domestic spot opens its page
     * (/h5/vr.html?id=101) while the fourth goes to recharge as VR_China_104. The fourth foreign
     * spot goes to recharge as VR_foreign_204 until VIP is set, after which the same tap opens
     * WebActivity.
     */
    @Test
    public void vrTabsListTheRegionsAndKeepLaterSpotsForVip() throws Exception {
        startedMain();
        phone.step("tap:iv_bottom_vr");
        RecyclerView domestic = vrList(InternalFragment.class);
        assertEquals(4, domestic.getAdapter().getItemCount());
        tapItem(domestic, 0);
        assertEquals(WebActivity.class, phone.top().getClass());
        assertTrue(phone.top().getIntent().getStringExtra("url").endsWith("/h5/vr.html?id=101"));
        phone.step("back");
        tapItem(domestic, 3);
        assertEquals("VR_China_104", source());
        leaveRecharge();
        phone.step("tap-text:国外");
        RecyclerView foreign = vrList(ExternalFragment.class);
        tapItem(foreign, 3);
        assertEquals("VR_foreign_204", source());
        leaveRecharge();
        UserSession.getInstance().setVip(true);
        tapItem(foreign, 3);
        assertEquals(WebActivity.class, phone.top().getClass());
    }

    @Test
    public void leavingBeforeTheVrListsArriveIsNoCrash() throws Exception {
        startedMain();
        // the server does not answer: the user leaves the app, then the lists' requests time out
        synchronized (Servers.start()) {
            phone.step("tap:iv_bottom_vr");
            phone.step("tap-text:国外");
            phone.step("back");
            phone.step("back");
            // settle(11000) runs while the block still holds the monitor, so the lists' requests
            // reach their timeouts unanswered.
            phone.settle(11000);
        }
        // After the two backs no activity remains, and the late failures of both list requests
        // must not have thrown.
        assertTrue(phone.stack.isEmpty());
    }
}
