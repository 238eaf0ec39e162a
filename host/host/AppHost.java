package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start on this machine: starts the server replacements (Servers), then the app as a
 * phone would (Phone) and plays a short script of user input given as arguments (see Phone, and
 * shot:FILE.png names the screenshot), printing after each step what the stand-ins logged. Then it
 * prints the activity and dialog on top, the texts on screen and the server's log, and saves a
 * screenshot of the top window. It holds no product logic.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppHost {
    public static void main(String[] args) {
        // the test below runs in Robolectric's own class loader: the script goes there as a property
        System.setProperty("host.script", String.join("\n", args));
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void run() throws Exception {
        Phone phone = new Phone();
        phone.launch();
        printStandInLog();
        String shot = "target/screen.png";
        for (String step : System.getProperty("host.script", "").split("\n")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            if (step.startsWith("shot:")) {
                shot = step.substring(5);
            } else {
                phone.step(step);
            }
            printStandInLog();
        }
        report(phone, shot);
    }

    /** The stand-ins' log tags: the web pages' bridge, the feedback page and the analytics recorders. */
    private static final List<String> STAND_INS = List.of("BridgeWebView", "FeedbackAPI", "MobclickAgent", "Tracking");
    private int printed;

    /** Prints what the stand-ins under stubs/ logged since the last call. */
    private void printStandInLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; printed < logs.size(); printed++) {
            if (STAND_INS.contains(logs.get(printed).tag)) {
                System.out.println("[" + logs.get(printed).tag + "] " + logs.get(printed).msg);
            }
        }
    }

    private void report(Phone phone, String shot) throws Exception {
        System.out.println("== activity on top: " + (phone.top() == null ? "none" : phone.top().getClass().getName()));
        System.out.println("== dialog on top: " + (phone.dialog() == null ? "none" : phone.dialog().getClass().getName()));
        System.out.println("== last toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("== texts on screen:");
        for (View root : phone.roots()) {
            for (TextView tv : Phone.texts(root)) {
                System.out.println("  " + tv.getText());
            }
        }
        System.out.println("== backend log:");
        Servers.start().log().forEach(line -> System.out.println("  " + line));
        if (phone.top() != null) {
            View decor = phone.top().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            if (phone.dialog() != null) {
                View window = phone.dialog().getWindow().getDecorView();
                canvas.drawARGB(120, 0, 0, 0);
                canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + shot);
        }
    }
}
