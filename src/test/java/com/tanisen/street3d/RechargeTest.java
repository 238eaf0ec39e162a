/*
 * Tests the VIP purchase page: opening it from the mine tab, the product grid and countdown,
 * orders on the backend replacement, WeChat's pay result and the polling after it, and leaving the
 * page. WeChat is simulated by handing a success PayResp to a freshly built WXPayEntryActivity. An
 * order counts as paid only after the test marks it paid on Servers. Order counts are compared
 * with a count taken in the same test, because the backend keeps orders from earlier tests.
 */
package com.tanisen.street3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.ui.activity.MainActivity;
import com.dordanor.spot3d.ui.activity.RechargeActivity;
import com.dordanor.spot3d.ui.components.CloseConfirmDialog;
import com.dordanor.spot3d.ui.components.ConfirmDialog2;
import com.dordanor.spot3d.ui.components.VipDialog;
import com.tanisen.street3d.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import host.Servers;

public class RechargeTest extends AppTest {
    /**
     * Reaches the recharge page the way a user does: main screen, then the mine tab, then the
     * unlock button.
     */
    private void openRecharge() throws Exception {
        startedMain();
        phone.step("tap:ll_mine");
        phone.step("tap:tv_unlock");
        phone.settle(500);
        assertEquals(RechargeActivity.class, phone.top().getClass());
    }

    private RecyclerView products() {
        return phone.top().findViewById(R.id.rv_spot_list);
    }

    /** WeChat's pay result as its SDK hands it to the app's entry activity. */
    private void weChatAnswers() throws Exception {
        PayResp resp = new PayResp();
        // errCode 0 is the WeChat SDK's success code; the activity is built apart from the phone's
        // activity stack and gets only this callback.
        resp.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        phone.settle(300);
    }

    /** Pays the selected product; its order stays unpaid until the test marks it paid. */
    private void payAndMarkPaid() throws Exception {
        // Tapping pay creates an unpaid order on the backend; after the settle, the newest order
        // number is taken to be this tap's.
        phone.step("tap:ll_pay_layout");
        phone.settle(500);
        Servers.start().markPaid(lastOrder());
    }

    private String lastOrder() throws Exception {
        List<String> orders = Servers.start().orderNumbers();
        return orders.get(orders.size() - 1);
    }

    @Test
    public void productsFillUpToThreeColumnsWithTheFlaggedOneSelectedAndTheCountdown() throws Exception {
        openRecharge();
        // Three products sit in a three-column grid; position 1 is selected on open, and the
        // countdown shows 01 or 02 hours as hh:mm:ss.
        assertEquals(3, products().getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) products().getLayoutManager()).getSpanCount());
        assertEquals(0, ((ViewPager) phone.view("banner")).getAdapter().getCount() % 7);
        assertTrue(products().findViewHolderForAdapterPosition(1).itemView.isSelected());
        assertEquals(View.VISIBLE, phone.view("ll_countdown_root").getVisibility());
        assertTrue(((TextView) phone.view("tv_countdown")).getText().toString().matches("0[12]:[0-5]\\d:[0-5]\\d"));
        // Tapping another product moves the single selection to it.
        tapItem(products(), 2);
        assertTrue(products().findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertFalse(products().findViewHolderForAdapterPosition(1).itemView.isSelected());
        // Advances the main looper 7201 seconds, one second per step so each scheduled tick runs
        // at its own time; afterwards the countdown row must be gone.
        for (int second = 0; second <= 7200; second++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(View.GONE, phone.top().findViewById(R.id.ll_countdown_root).getVisibility());
    }

    @Test
    public void payingCreatesAnUnpaidOrderAndHandsItToWeChat() throws Exception {
        openRecharge();
        phone.step("tap:ll_pay_layout");
        phone.settle(500);
        // The pay tap shows the toast 微信支付拉取失败, yet the backend has already logged the order for
        // product 2 as unpaid.
        assertEquals("微信支付拉取失败", ShadowToast.getTextOfLatestToast());
        assertTrue(backendLog().contains("order " + lastOrder() + " created for product 2, unpaid"));
        weChatAnswers();
        // A success answer alone does not grant VIP: polling the unpaid order for 11 seconds ends
        // in the check-later toast, with no VIP and the page still open.
        phone.settle(11000);
        assertEquals("支付结果确认中，请稍后查看", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.getInstance().isVip());
        assertEquals(RechargeActivity.class, phone.top().getClass());
    }

    @Test
    public void eachPayResultIsPolledAfreshUntilTheOrderIsPaid() throws Exception {
        openRecharge();
        // a pay result while no order was made: the status query answers with no data
        weChatAnswers();
        // Polling that finds no order ends with no dialog and only the check-later toast.
        phone.settle(11000);
        assertNull(phone.dialog());
        assertEquals("支付结果确认中，请稍后查看", ShadowToast.getTextOfLatestToast());
        phone.step("tap:ll_pay_layout");
        phone.settle(500);
        // A second pay result starts fresh polling; marking the order paid 1.5 seconds into it is
        // still picked up within the next 4 seconds.
        weChatAnswers();
        phone.settle(1500);
        Servers.start().markPaid(lastOrder());
        phone.settle(4000);
        assertTrue(UserSession.getInstance().isVip());
    }

    @Test
    public void aPageClosedBeforeTheSuccessIsDueShowsNoDialog() throws Exception {
        openRecharge();
        payAndMarkPaid();
        weChatAnswers();
        // the system closes the page while the success dialog is still to come
        phone.top().finish();
        // No ConfirmDialog2 may appear even after the time the success would have needed.
        phone.settle(4000);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ConfirmDialog2));
    }

    @Test
    public void aPaidOrderMakesTheUserVipAndClosesThePage() throws Exception {
        openRecharge();
        payAndMarkPaid();
        weChatAnswers();
        // Four seconds after the answer, the paid order brings the success dialog and VIP status.
        phone.settle(4000);
        assertTrue(phone.dialog() instanceof ConfirmDialog2);
        assertTrue(UserSession.getInstance().isVip());
        phone.step("tap:tv_confirm2");
        assertEquals(MainActivity.class, phone.top().getClass());
        // Switching to the map tab and back to mine must show the VIP expiry line, VIP到期时间.
        phone.step("tap:ll_map");
        phone.step("tap:ll_mine");
        assertTrue(((TextView) phone.view("tv_user_vip_time")).getText().toString().startsWith("VIP到期时间："));
        // A VIP user tapping the unlock icon stays on the main screen.
        phone.step("tap:iv_unlock_vip");
        assertEquals(MainActivity.class, phone.top().getClass());
    }

    @Test
    public void aVipUserIsAskedBeforeBuyingAgain() throws Exception {
        openRecharge();
        payAndMarkPaid();
        // The user is VIP after payAndMarkPaid, so another pay tap first asks with VipDialog;
        // confirming it creates one more order.
        phone.step("tap:ll_pay_layout");
        assertTrue(phone.dialog() instanceof VipDialog);
        int orders = Servers.start().orderNumbers().size();
        phone.step("tap:tv_dialog_confirm");
        assertEquals(orders + 1, Servers.start().orderNumbers().size());
    }

    @Test
    public void leavingAsksOnceThenGoes() throws Exception {
        openRecharge();
        // The first back press asks with CloseConfirmDialog; confirming it creates an order
        // instead of leaving.
        phone.step("back");
        assertTrue(phone.dialog() instanceof CloseConfirmDialog);
        int orders = Servers.start().orderNumbers().size();
        phone.step("tap:tv_dialog_confirm");
        phone.settle(500);
        assertEquals(orders + 1, Servers.start().orderNumbers().size());
        ShadowLog.clear();
        // The toolbar back then leaves straight to the main screen and logs page_vip_time; the log
        // was cleared first, so the match can only come from this exit.
        phone.step("tap:toolbar_back");
        assertEquals(MainActivity.class, phone.top().getClass());
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.startsWith("page_vip_time {")));
    }
}
