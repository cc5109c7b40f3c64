package ai.assistance.financial.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.MultiInstanceInvalidationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ai.assistance.financial.tools.ui.activity.SplashActivity;
import app.prefs.AppPreferences;
import network.Converters;
import standin.StandInServer;

/**
 * Starts the app under Robolectric and prints each screen it reaches: the Application, then the
 * launcher activity and every activity started after it, with the texts each one shows. The app's
 * server settings point at the stand-in server on this machine. Not a test (its name does not end
 * in Test); run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final int MAX_SCREENS = 10;
    // How long a screen is given, in steps of the main looper's clock, to start the next one.
    private static final int STEPS = 40;
    private static final Duration STEP = Duration.ofMillis(500);

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application started: " + app.getClass().getName());
        StandInServer server = StandInServer.start(0, Paths.get(StandInServer.DEFAULT_RATES));
        AppPreferences.preferences.edit()
                .putString(AppPreferences.cashCountEndpoint.getFirst(), server.url())
                .putString(AppPreferences.endPoint.getFirst(), server.url() + "chat/stream")
                .putString(Converters.FORM_BASE_URL_KEY, server.url() + "forms/")
                .commit();
        System.out.println("Stand-in server: " + server.url());
        // The database asks for Room's invalidation service, which Robolectric binds only when told.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent()));
        try {
            followScreens(app);
        } finally {
            server.stop();
        }
    }

    private static void followScreens(Application app) throws Exception {
        Intent intent = new Intent(app, SplashActivity.class);
        for (int screen = 0; screen < MAX_SCREENS && intent != null; screen++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Intent next = null;
            for (int step = 0; step < STEPS && next == null; step++) {
                // Work done on other threads (network, database) posts its results to the main looper.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(STEP);
                next = shadowOf(app).getNextStartedActivity();
            }
            System.out.println("Screen: " + type.getName());
            for (String text : visibleTexts(activity.getWindow().getDecorView())) {
                System.out.println("    " + text);
            }
            intent = next;
        }
        System.out.println("No further screen started.");
    }

    private static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
