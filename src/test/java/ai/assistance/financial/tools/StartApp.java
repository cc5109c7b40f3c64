/*
 * Drives the app end to end without a device. start writes the server URLs into preferences, then
 * followScreens builds each activity from the intent the previous one started. It waits on the
 * main looper's virtual clock for the next start and prints the visible texts. When a screen
 * stops, it clicks through that screen. Screens are linked only through the application's queue of
 * started intents.
 */
package ai.assistance.financial.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;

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
import network.FormServiceFactory;
import standin.StandInServer;

/**
 * Starts the app under Robolectric and prints each screen it reaches: the Application, then the
 * launcher activity and every activity started after it, with the texts each one shows. A screen
 * that waits for the user is walked as a person would on a first run, by clicking its own views:
 * the first row of a list and Apply, onboarding's Next and Start, then each tab of the bottom
 * navigation. The app's server settings point at the stand-in server on this machine, and the chat's
 * entry on Home is shown. Not a test (its name does not end in Test); run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Bounds the walk, so screens that keep starting each other stop after 10.
     */
    private static final int MAX_SCREENS = 10;
    // How long a screen is given, in steps of the main looper's clock, to start the next one.
    private static final int STEPS = 40;
    /**
     * 40 steps of 500 ms give a screen 20 s of looper time, with 2 s of real sleep, to start its
     * successor.
     */
    private static final Duration STEP = Duration.ofMillis(500);

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application started: " + app.getClass().getName());
        // Started first, since its URL goes into the preferences below.
        StandInServer server = StandInServer.start(0, Paths.get(StandInServer.DEFAULT_RATES));
        // commit writes synchronously, so the first activity already reads these values; each key
        // is the first value of its pref's pair.
        AppPreferences.preferences.edit()
                .putString(AppPreferences.cashCountEndpoint.getFirst(), server.url())
                .putString(AppPreferences.endPoint.getFirst(), server.url() + "chat/stream")
                .putString(FormServiceFactory.FORM_BASE_URL_KEY, server.url() + "forms/")
                .putBoolean((String) AppPreferences.chatHome.getFirst(), true)
                .commit();
        System.out.println("Stand-in server: " + server.url());
        try {
            followScreens(app);
        } finally {
            // Runs even when a screen throws, so the server never outlives the run.
            server.stop();
        }
    }

    private static void followScreens(Application app) throws Exception {
        Intent intent = new Intent(app, SplashActivity.class);
        for (int screen = 0; screen < MAX_SCREENS && intent != null; screen++) {
            // Intents must name a component; an implicit one fails here.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start, resume and visible before its texts
            // are read.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Waiting comes before printing, so texts loaded during the wait are included.
            Intent next = nextScreen(app);
            System.out.println("Screen: " + type.getName());
            printTexts(activity.getWindow().getDecorView());
            // Clicking is tried only when the screen did not move on by itself.
            if (next == null && clickThrough(activity)) {
                next = nextScreen(app);
            }
            showTabs(activity);
            intent = next;
        }
        System.out.println("No further screen started.");
    }

    private static Intent nextScreen(Application app) throws InterruptedException {
        Intent next = null;
        for (int step = 0; step < STEPS && next == null; step++) {
            // Work done on other threads (network, database) posts its results to the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            // Pops one started intent; gives null until the app starts an activity.
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /** Clicks through the first-run screens; false when the screen shows none of their views. */
    private static boolean clickThrough(Activity activity) throws InterruptedException {
        // The language list is checked before the currency list, and the first one present decides
        // the result without looking at the pager.
        for (int list : new int[] {R.id.rv_language_list, R.id.rv_currency}) {
            View view = activity.findViewById(list);
            if (view instanceof RecyclerView) {
                // Null when the list has no row laid out, which counts the screen as not
                // clickable.
                RecyclerView.ViewHolder row = ((RecyclerView) view).findViewHolderForAdapterPosition(0);
                return row != null && click(row.itemView.findViewById(R.id.btn_select_lang))
                        && click(activity.findViewById(R.id.btn_apply));
            }
        }
        View pager = activity.findViewById(R.id.view_pager);
        if (!(pager instanceof ViewPager2)) {
            return false;
        }
        // Onboarding shows both Next and Start on every page: Next up to the last page, then Start.
        ViewPager2 pages = (ViewPager2) pager;
        // For 3 pages starting at 0, Next is clicked on pages 0 and 1 and Start on page 2; a
        // hidden Next ends the loop early.
        for (int page = pages.getCurrentItem(); page < pages.getAdapter().getItemCount() - 1
                && click(activity.findViewById(R.id.btn_next_ob)); page++) {
        }
        return click(activity.findViewById(R.id.btn_start_ob));
    }

    /** Selects each item of the screen's bottom navigation and prints the fragment it shows. */
    private static void showTabs(Activity activity) throws InterruptedException {
        View view = activity.findViewById(R.id.navigation);
        if (!(view instanceof NavigationBarView)) {
            return;
        }
        Menu items = ((NavigationBarView) view).getMenu();
        // Menu item ids double as the ids of the item views; a tab that cannot be clicked ends the
        // walk.
        for (int i = 0; i < items.size() && click(view.findViewById(items.getItem(i).getItemId())); i++) {
            // The activity must be a FragmentActivity, and the tab's fragment is read only after
            // the click has settled.
            Fragment tab = ((FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentById(R.id.frame_container);
            System.out.println("  Tab: " + items.getItem(i).getTitle() + " -> " + tab.getClass().getName());
            printTexts(tab.getView());
        }
    }

    private static boolean click(View view) throws InterruptedException {
        // Absent or hidden views are not clicked, so callers' chains of clicks stop at them.
        if (view == null || !view.isShown()) {
            return false;
        }
        System.out.println("  Click: " + view.getResources().getResourceEntryName(view.getId()));
        view.performClick();
        // Clicks within 500 ms of the previous one are ignored; results from other threads are posted.
        for (int step = 0; step < 4; step++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        return true;
    }

    private static void printTexts(View root) {
        for (String text : visibleTexts(root)) {
            System.out.println("    " + text);
        }
    }

    private static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so none of its texts are collected.
        if (!view.isShown()) {
            return;
        }
        // Buttons and input fields are TextViews too, so their labels and contents are included;
        // blank texts are skipped and the rest are trimmed.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so texts print in layout order.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
