package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Does a phone's part for the app under Robolectric: creates nothing itself but starts the
 * manifest's LAUNCHER activity, runs the main looper while the servers answer, starts and
 * finishes activities as the app asks, and plays user input: tap:ID_NAME, tap-text:TEXT,
 * type:ID_NAME=TEXT (@sms: the code of the last SMS), back, home (to the home screen and back),
 * launch (the LAUNCHER activity again, as from the home screen), wait:MS (of app time),
 * load:ID_NAME=URL (a page message into a web view).
 */
public class Phone extends ExternalResource {
    /** What the app asked of other apps (the installer, for one). */
    public final List<Intent> outside = new ArrayList<>();

    /** The activities the app has started and not yet finished, the top one last. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /**
     * As a test rule: each test starts as a new install. Robolectric makes a new Application per
     * test but keeps the app's static caches, so the cached preferences and toast context are
     * dropped here, and the test's activities are destroyed after it.
     */
    @Override
    protected void before() throws Exception {
        for (String[] cache : new String[][] {{"com.dordanor.spot3d.util.PrefsUtil", "prefs"},
                {"com.dordanor.spot3d.ui.components.ToastHelper", "instance"}}) {
            java.lang.reflect.Field field = Class.forName(cache[0]).getDeclaredField(cache[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Override
    protected void after() {
        boolean top = true;
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> gone = stack.remove(stack.size() - 1);
            gone.get().finish();
            if (top) {
                gone.pause().stop();
                top = false;
            }
            gone.destroy();
        }
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public void launch() throws Exception {
        Application app = app();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        Shadows.shadowOf(app).grantPermissions(info.requestedPermissions);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launcher);
        settle(300);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog showing over the top activity, if any. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (shown.get(i).isShowing() && context == top()) {
                return shown.get(i);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            stack.forEach(c -> c.get().finish());
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        if (below != null) {
            below.stop();
        }
    }

    /**
     * Runs the main looper for at least ms of app time, and on (up to 5 s more) until the servers
     * have been quiet for a while, handling activity starts and finishes.
     */
    public void settle(long ms) throws Exception {
        long passed = 0;
        long limit = 0;
        do {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            passed += 20;
            if (passed <= ms) {
                limit = System.currentTimeMillis() + 5000;
            }
            frame();
            Intent next;
            while ((next = Shadows.shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
                    start(next);
                } else {
                    System.out.println("(outside the app) " + next);
                    outside.add(next);
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    ActivityController<? extends Activity> gone = stack.remove(i);
                    if (wasTop) {
                        gone.pause();
                    }
                    if (wasTop && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                    if (wasTop) {
                        gone.stop();
                    }
                    gone.destroy();
                }
            }
        } while (passed < ms || (Servers.start().quietFor() < 200 && System.currentTimeMillis() < limit));
    }

    private Bitmap screen;

    /** Draws the top window as the screen would; views animate (scroll, drawers) as they are drawn. */
    private void frame() {
        if (top() == null) {
            return;
        }
        View decor = top().getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        if (screen == null || screen.getWidth() != decor.getWidth() || screen.getHeight() != decor.getHeight()) {
            screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        }
        decor.draw(new Canvas(screen));
    }

    public void step(String step) throws Exception {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("tap:")) {
            touch(view(arg));
        } else if (step.startsWith("tap-text:")) {
            tapText(arg);
        } else if (step.startsWith("type:")) {
            String text = arg.substring(arg.indexOf('=') + 1);
            ((EditText) view(arg.substring(0, arg.indexOf('=')))).setText(text.equals("@sms") ? lastSmsCode() : text);
        } else if (step.startsWith("load:")) {
            ((WebView) view(arg.substring(0, arg.indexOf('=')))).loadUrl(arg.substring(arg.indexOf('=') + 1));
        } else if (step.equals("home")) {
            stack.get(stack.size() - 1).pause().stop();
            settle(300);
            stack.get(stack.size() - 1).restart().resume();
        } else if (step.equals("launch")) {
            launch();
            return;
        } else if (step.equals("back")) {
            if (dialog() != null) {
                dialog().onBackPressed();
            } else {
                top().onBackPressed();
            }
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(arg));
            return;
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle(300);
    }

    /** The code of the last SMS the SMS service stand-in sent, as the user reads it on the phone. */
    private String lastSmsCode() throws Exception {
        String code = null;
        for (String line : Servers.start().log()) {
            if (line.startsWith("SMS to ")) {
                code = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return code;
    }

    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (dialog() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    public View view(String idName) {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        for (View root : roots()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new IllegalStateException("no view " + idName + " on screen");
    }

    private void tapText(String text) {
        for (View root : roots()) {
            for (TextView tv : texts(root)) {
                CharSequence shown = tv.getText();
                int at = shown.toString().indexOf(text);
                if (at < 0) {
                    continue;
                }
                if (shown instanceof Spanned) {
                    ClickableSpan[] spans = ((Spanned) shown).getSpans(at, at + text.length(), ClickableSpan.class);
                    if (spans.length > 0) {
                        spans[0].onClick(tv);
                        return;
                    }
                }
                touch(tv);
                return;
            }
        }
        throw new IllegalStateException("no text " + text + " on screen");
    }

    /** A finger on the view: the first clickable view from it up takes the touch, and acts if enabled. */
    private static void touch(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view.isClickable() && view.isEnabled()) {
            if (view.isFocusableInTouchMode()) {
                view.requestFocus();
            }
            view.performClick();
        }
    }

    public static List<TextView> texts(View root) {
        List<TextView> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

}
