/*
 * Robolectric tests of the account flows, driven through phone. They cover device login and config
 * requests counted in the backend log, the mine tab and its rows, and SMS phone login. They also
 * cover logout and the update download in settings, version comparison, and account deletion with
 * its code check. Each test reads request counts before acting and asserts only the change, so
 * earlier traffic in the log does not affect the result.
 */
package com.tanisen.street3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.dordanor.spot3d.event.EventMessage;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.ui.activity.AboutActivity;
import com.dordanor.spot3d.ui.activity.CustomerServiceActivity;
import com.dordanor.spot3d.ui.activity.DestroyActivity;
import com.dordanor.spot3d.ui.activity.DestroySuccessActivity;
import com.dordanor.spot3d.ui.activity.LoginActivity;
import com.dordanor.spot3d.ui.activity.MainActivity;
import com.dordanor.spot3d.ui.activity.RechargeActivity;
import com.dordanor.spot3d.ui.activity.SettingActivity;
import com.dordanor.spot3d.ui.activity.WebActivity;
import com.dordanor.spot3d.ui.components.ConfirmDialog;
import com.dordanor.spot3d.ui.components.DownloadDialog;
import com.dordanor.spot3d.ui.components.SmsCodeDialog;
import com.dordanor.spot3d.util.FormatUtils;
import com.dordanor.spot3d.util.PrefsUtil;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class AccountTest extends AppTest {

    /**
     * Counts backend log lines that start with the given request line, such as "POST
     * /api/app/config"; the tests compare differences, not totals.
     */
    private long count(String line) throws Exception {
        return backendLog().stream().filter(l -> l.startsWith(line)).count();
    }

    /**
     * Text of the TextView that phone finds by id name.
     */
    private String text(String id) {
        return ((TextView) phone.view(id)).getText().toString();
    }

    /** From the mine tab: the nickname, the failed one-tap login, then the SMS login. */
    private void phoneLogin(String number) throws Exception {
        phone.step("tap:ll_mine");
        phone.step("tap:tv_nick_name");
        phone.settle(300);
        assertEquals(LoginActivity.class, phone.top().getClass());
        phone.step("type:edit_phone=" + number);
        phone.step("tap:btn_send");
        phone.step("type:edit_yzm=@sms");
        // The agreement box must be ticked before btn_login is tapped, or login stops at a toast,
        // as loginScreenChecksThePhoneTheAgreementAndTheCode shows.
        phone.step("tap:login_tip");
        phone.step("tap:btn_login");
        phone.settle(500);
    }

    @Test
    public void deviceLoginGivesASessionAndAppConfigIsAskedThreeTimes() throws Exception {
        // Counts are taken before startedMain so that the deltas cover only this start: one device
        // login and three config requests.
        long logins = count("POST /api/user/device_login");
        long configs = count("POST /api/app/config");
        startedMain();
        assertTrue(UserSession.getInstance().hasToken());
        assertFalse(UserSession.getInstance().getUserId().isEmpty());
        assertFalse(UserSession.getInstance().isVip());
        assertEquals(logins + 1, count("POST /api/user/device_login"));
        assertEquals(configs + 3, count("POST /api/app/config"));
        // Clearing the token and posting EventMessage(103) must cause a new device login that
        // restores a token.
        UserSession.getInstance().setToken("");
        EventBus.getDefault().post(new EventMessage(103));
        phone.settle(500);
        assertEquals(logins + 2, count("POST /api/user/device_login"));
        assertTrue(UserSession.getInstance().hasToken());
    }

    @Test
    public void mineTabShowsTheLoggedOutStateAndOpensItsRows() throws Exception {
        startedMain();
        phone.step("tap:ll_mine");
        assertEquals("点击登录", text("tv_nick_name"));
        assertEquals("开通VIP，解锁全部高清街景", text("tv_vip_tips"));
        // Leaving the mine tab and coming back must ask for user info exactly once more.
        long infos = count("POST /api/user/info");
        phone.step("tap:ll_map");
        phone.step("tap:ll_mine");
        assertEquals(infos + 1, count("POST /api/user/info"));
        phone.step("tap:ll_about");
        assertEquals(AboutActivity.class, phone.top().getClass());
        // The About screen shows the version name with a leading v.
        assertEquals("v1.0.14.1", text("tv_version"));
        phone.step("back");
        phone.step("tap:ll_service");
        assertEquals(CustomerServiceActivity.class, phone.top().getClass());
        phone.step("tap:tv_privacy_policy");
        assertEquals(WebActivity.class, phone.top().getClass());
        // The privacy-policy row opens WebActivity titled with the refund-request text and an
        // https url.
        assertEquals("申请退款", phone.top().getIntent().getStringExtra("name"));
        assertTrue(phone.top().getIntent().getStringExtra("url").startsWith("https://"));
        phone.step("back");
        // The log is cleared so that the count after the tap sees only the FeedbackAPI entry this
        // tap writes.
        ShadowLog.clear();
        phone.step("tap:tv_user_agreement");
        assertEquals(1, ShadowLog.getLogsForTag("FeedbackAPI").size());
        phone.step("back");
        phone.step("tap:rl_setting");
        assertEquals(SettingActivity.class, phone.top().getClass());
        // Without a phone login, the logout button is hidden.
        assertEquals(View.GONE, phone.top().findViewById(R.id.btn_logout).getVisibility());
        phone.step("back");
        phone.step("tap:tv_unlock");
        assertEquals(RechargeActivity.class, phone.top().getClass());
        // The recharge screen opened from the unlock row reports my_page as its source.
        assertEquals("my_page", source());
    }

    @Test
    public void phoneLoginWithTheSmsCodeStoresTheSessionAndOpensAStoredRecharge() throws Exception {
        startedMain();
        // A stored recharge source makes a successful login open RechargeActivity with that
        // source, after which the stored key is emptied.
        MMKV.defaultMMKV().encode("KEY_AFTER_LOGIN_RECHARGE_SOURCE", "newlimitedgift");
        phoneLogin("13900001111");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals("13900001111", UserSession.getInstance().getPhone());
        assertEquals(RechargeActivity.class, phone.top().getClass());
        assertEquals("newlimitedgift", source());
        assertEquals("", MMKV.defaultMMKV().getString("KEY_AFTER_LOGIN_RECHARGE_SOURCE", ""));
        leaveRecharge();
        assertEquals(MainActivity.class, phone.top().getClass());
        // After the recharge screen is left, the mine tab shows the phone number as the nickname.
        assertEquals("13900001111", text("tv_nick_name"));
    }

    @Test
    public void loginScreenChecksThePhoneTheAgreementAndTheCode() throws Exception {
        startedMain();
        phone.step("tap:ll_mine");
        phone.step("tap:tv_nick_name");
        phone.step("type:edit_phone=12345678901");
        // 12345678901 leaves btn_send unclickable, while 13900002222 makes it clickable; 2000 ms
        // after sending, its text ends in s.
        assertFalse(phone.view("btn_send").isClickable());
        phone.step("type:edit_phone=13900002222");
        assertTrue(phone.view("btn_send").isClickable());
        phone.step("tap:btn_send");
        phone.settle(2000);
        assertTrue(text("btn_send").endsWith("s"));
        phone.step("type:edit_yzm=000000");
        phone.step("tap:btn_login");
        // Login is refused first for the unticked agreement and then for the wrong code 000000,
        // and the user stays on LoginActivity.
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        phone.step("tap:login_tip");
        phone.step("tap:btn_login");
        assertEquals("验证码错误，登录失败", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, phone.top().getClass());
        assertFalse(UserSession.getInstance().isPhoneLogin());
    }

    @Test
    public void settingsLogOutAndCheckForUpdates() throws Exception {
        startedMain();
        phoneLogin("13900003333");
        phone.step("tap:rl_setting");
        assertEquals(View.VISIBLE, phone.view("btn_logout").getVisibility());
        phone.step("tap:rl_user_agreement");
        assertEquals(WebActivity.class, phone.top().getClass());
        phone.step("back");
        phone.step("tap:rl_check_update");
        // Check for update shows DownloadDialog, and the download ends in an outside install
        // intent for an APK served under the app's fileprovider authority.
        assertTrue(phone.dialog() instanceof DownloadDialog);
        phone.step("tap:tv_download");
        phone.settle(1500);
        Intent install = phone.outside.get(phone.outside.size() - 1);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.tanisen.street3d.fileprovider", install.getData().getAuthority());
        // Logging out drops the phone login and falls back to exactly one new device login.
        long logins = count("POST /api/user/device_login");
        phone.step("tap:btn_logout");
        phone.settle(500);
        assertFalse(UserSession.getInstance().isPhoneLogin());
        assertEquals(logins + 1, count("POST /api/user/device_login"));
    }

    @Test
    public void aFailedUpdateDownloadClosesTheDialogAndSaysSo() throws Exception {
        startedMain();
        phone.step("tap:ll_mine");
        phone.step("tap:rl_setting");
        phone.step("tap:rl_check_update");
        // the download's folder can't be made: a file already has its name
        File folder = new File(Environment.getExternalStorageDirectory(), phone.app().getString(R.string.app_name));
        // mkdirs prepares the parent so that createNewFile can take the folder's path with a plain
        // file.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        phone.step("tap:tv_download");
        phone.settle(1500);
        // A failed download closes the dialog and shows the retry toast.
        assertNull(phone.dialog());
        assertEquals("下载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionRuleComparesPartByPart() {
        // Parts compare as numbers, so 1.10 is newer than 1.9. A trailing 0 adds nothing (1.2.0
        // against 1.2), while a trailing 1 does (1.2.1 against 1.2). Equal versions, 1.2 against
        // 1.2.3 and an empty string against 1.0 all count as not newer.
        assertTrue(FormatUtils.isVersionNewer("1.0.15.0", "1.0.14.1"));
        assertTrue(FormatUtils.isVersionNewer("1.10", "1.9"));
        assertFalse(FormatUtils.isVersionNewer("1.0.14.1", "1.0.14.1"));
        assertFalse(FormatUtils.isVersionNewer("1.2.0", "1.2"));
        assertTrue(FormatUtils.isVersionNewer("1.2.1", "1.2"));
        assertFalse(FormatUtils.isVersionNewer("1.2", "1.2.3"));
        assertFalse(FormatUtils.isVersionNewer("", "1.0"));
    }

    @Test
    public void accountDeletionNeedsTheAgreementAndTheRightCode() throws Exception {
        startedMain();
        phoneLogin("13900004444");
        phone.step("tap:rl_setting");
        phone.step("tap:rl_destroy_account");
        assertEquals(DestroyActivity.class, phone.top().getClass());
        phone.step("tap:btn_destroy");
        // Without the agreement ticked, btn_destroy opens no dialog.
        assertNull(phone.dialog());
        phone.step("tap:cb_destroy_xieyi");
        phone.step("tap:btn_destroy");
        // With it ticked, btn_destroy opens ConfirmDialog, whose confirm opens SmsCodeDialog; the
        // code 000000 is refused with a toast.
        assertTrue(phone.dialog() instanceof ConfirmDialog);
        phone.step("tap:tv_dialog_confirm");
        assertTrue(phone.dialog() instanceof SmsCodeDialog);
        phone.step("type:edit_sms_code=000000");
        phone.step("tap:tv_dialog_confirm");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        phone.step("tap:btn_destroy");
        phone.step("tap:tv_dialog_confirm");
        phone.step("type:edit_sms_code=@sms");
        // A VIP expiry is set and the token saved so that the test can see deletion clear both.
        UserSession.getInstance().setVipExpireAt("2099-01-01");
        String token = UserSession.getInstance().getToken();
        long logins = count("POST /api/user/device_login");
        phone.step("tap:tv_dialog_confirm");
        phone.settle(500);
        assertEquals(DestroySuccessActivity.class, phone.top().getClass());
        // Deletion leaves DestroySuccessActivity as the only activity, replaces the token, drops
        // the phone login, empties vip_expire_at and runs one more device login.
        assertEquals(1, phone.stack.size());
        assertFalse(token.equals(UserSession.getInstance().getToken()));
        assertFalse(UserSession.getInstance().isPhoneLogin());
        assertEquals("", PrefsUtil.getString(phone.app(), "vip_expire_at", ""));
        assertEquals(logins + 1, count("POST /api/user/device_login"));
        // Cleared so that only the FeedbackAPI log entry from the contact tap is counted.
        ShadowLog.clear();
        phone.step("tap:tv_go_contact");
        assertEquals(1, ShadowLog.getLogsForTag("FeedbackAPI").size());
    }

    @Test
    public void aDeletedAccountsPhoneLoginOpensTheDeletionPage() throws Exception {
        startedMain();
        String number = "13700002222";
        phoneLogin(number);
        phone.step("tap:rl_setting");
        phone.step("tap:rl_destroy_account");
        phone.step("tap:cb_destroy_xieyi");
        phone.step("tap:btn_destroy");
        phone.step("tap:tv_dialog_confirm");
        phone.step("type:edit_sms_code=@sms");
        phone.step("tap:tv_dialog_confirm");
        phone.settle(500);
        phone.step("back");
        // After the deletion, the test goes back, relaunches the app and logs in again with the
        // same number.
        phone.launch();
        phone.settle(1500);
        phoneLogin(number);
        // A phone login with a deleted account's number lands on DestroySuccessActivity.
        assertEquals(DestroySuccessActivity.class, phone.top().getClass());
    }
}
