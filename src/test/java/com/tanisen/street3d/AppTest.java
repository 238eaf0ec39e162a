package com.tanisen.street3d;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import host.Phone;
import host.Servers;
import toolkit.core.common.event.CodeEvent;
import toolkit.core.common.event.EventPoster;

/** Runs the app on the phone host against the server replacements. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Rule
    public Phone phone = new Phone();

    /** A user who agreed before starts the app and closes the home dialog. */
    void startedMain() throws Exception {
        UserSession.getInstance().setUserAgreeShown(true);
        phone.launch();
        // the SDK start that App runs for a user who agreed before: it posts 915 when the ads are ready
        EventPoster.post(new CodeEvent<>(10001));
        phone.settle(1500);
        phone.step("tap:tv_dialog_cancel");
        assertEquals(MainActivity.class, phone.top().getClass());
    }

    static List<String> backendLog() throws Exception {
        return Servers.start().log();
    }

    /** What the app asked of its web pages, as the bridge stand-in logged it. */
    static String bridgeLog() {
        return ShadowLog.getLogsForTag("BridgeWebView").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }

    void tapItem(String list, int position) throws Exception {
        tapItem((RecyclerView) phone.view(list), position);
    }

    void tapItem(RecyclerView list, int position) throws Exception {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        item.performClick();
        phone.settle(300);
    }

    /** Back on the VIP page, and leave at its question. */
    void leaveRecharge() throws Exception {
        phone.step("back");
        phone.step("tap:tv_dialog_cancel");
    }

    String source() {
        return phone.top().getIntent().getStringExtra("source");
    }
}
