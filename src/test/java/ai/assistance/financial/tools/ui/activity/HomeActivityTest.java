/*
 * Exercises HomeActivity against the StandInRates rule, whose server records each request so that
 * rates loads can be counted by their "/get?token=" path. The tests cover bottom navigation, the
 * back and exit flow, a refresh tick reloading rates once their time is past, an offline start
 * with its notice and retry, the notification permission prompt on the second open, and a single
 * notice with no request when offline. Each test shares the activity built in setUp, and tearDown
 * shuts down that activity's refresher executor.
 */
package ai.assistance.financial.tools.ui.activity;

import static ai.assistance.financial.tools.ui.activity.chat.ChatActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.job.JobScheduler;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ai.assistance.financial.tools.R;
import app.databinding.DialogExitBinding;
import app.dialogs.ExitDialog;
import app.dialogs.NoInternetDialog;
import app.prefs.AppPreferences;
import calculator.KeyboardVisibilityWatcher;
import databinding.ActivityHomeBinding;
import standin.StandInRates;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public final StandInRates rates = new StandInRates();
    private HomeActivity home;

    @Before
    public void setUp() throws IOException {
        // Built fresh for every test, then idled so the work posted at startup runs before any
        // assertion.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        // The rates callback starts the refresher off the main thread; its ticks stop with it.
        TickScheduler refresher = home.getDataRefresher();
        if (refresher != null) {
            // shutdownNow stops the ticks of this test's refresher so that none keep running into
            // the next test.
            refresher.executor.shutdownNow();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private Fragment shownTab() {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private long rateRequests() {
        // Only rates loads count; any other request the server saw is ignored.
        return rates.server.requests().stream().filter(r -> r.contains("/get?token=")).count();
    }

    @Test
    public void bottomNavigationSwitchesTheFourTabs() {
        ActivityHomeBinding views = (ActivityHomeBinding) home.binding;
        assertSame(home.getHomeFragment(), shownTab());

        // These are parallel arrays: selecting items[i] must set the tab index to indexes[i] and
        // show tabs[i], so convert is 1, chart 2, settings 3 and home 0. The loop ends on home, so
        // a return to tab 0 is checked as well.
        int[] items = {R.id.navigation_convert, R.id.navigation_chart, R.id.navigation_setting, R.id.navigation_home};
        Fragment[] tabs = {home.convertFragment, home.getChartFragment(), home.getSettingsFragment(), home.getHomeFragment()};
        int[] indexes = {1, 2, 3, 0};
        for (int i = 0; i < items.length; i++) {
            views.navigation.setSelectedItemId(items[i]);
            idle();
            assertEquals(indexes[i], home.getSelectedTab());
            assertSame(tabs[i], shownTab());
        }
    }

    @Test
    public void backReturnsToTheFirstTabThenTheExitDialogClosesTheApp() {
        home.selectTab(1);
        idle();

        // From tab 1 the first back goes to tab 0 rather than closing.
        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(0, home.getSelectedTab());
        assertSame(home.getHomeFragment(), shownTab());

        // On tab 0 back opens ExitDialog, and confirming it finishes the activity.
        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        ExitDialog dialog = (ExitDialog) home.getSupportFragmentManager().findFragmentByTag("ExitDialog");
        assertNotNull(dialog);
        ((DialogExitBinding) dialog.getBinding()).btnYes.performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theRefreshTickReloadsTheRatesOnceTheirTimeHasCome() throws InterruptedException {
        // onCreate asked for the rates once.
        waitFor(() -> rateRequests() >= 1);

        home.nextUpdateTime = Calendar.getInstance();
        home.nextUpdateTime.add(Calendar.MINUTE, -1);
        // The next update time is set one minute in the past, so this one tick, run directly on
        // the test thread, finds it due and loads the rates again.
        new ActionRunnable(home, 0).run();

        waitFor(() -> rateRequests() >= 2);
    }

    @Test
    public void aStartWithNoNetworkShowsTheNoticeRetriesAndLeavesNothingRunningOnceClosed() throws InterruptedException {
        ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The current network is kept for later, then removed so the second activity built below
        // starts offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<HomeActivity> offline = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        assertNotNull(offline.get().getSupportFragmentManager().findFragmentByTag("NoInternetDialog"));

        // The ticks retry the load once the network is back; its answer starts a new refresher.
        TickScheduler retrying = offline.get().getDataRefresher();
        // The count is taken before the network returns. The wait needs both a new rates request
        // and a different refresher object, which shows the answer started a new one.
        long before = rateRequests();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        waitFor(() -> rateRequests() > before && offline.get().getDataRefresher() != retrying);

        // Destroying the activity must shut down both the old and the new refresher and remove the
        // activity from the keyboard watchers map.
        offline.destroy();
        assertTrue(retrying.executor.isShutdown());
        assertTrue(offline.get().getDataRefresher().executor.isShutdown());
        assertFalse(KeyboardVisibilityWatcher.watchers.containsKey(offline.get()));
    }

    @Test
    public void theSecondOpenAsksForNotificationsAndAGrantSchedulesTheReminder() {
        // With the counter at 2, this open asks for POST_NOTIFICATIONS and raises the counter to
        // 3.
        AppPreferences.setOpenHomeCounter(2);
        HomeActivity secondOpen = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();

        ShadowActivity.PermissionsRequest request = shadowOf(secondOpen).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        assertEquals(3, AppPreferences.getOpenHomeCounter());

        // The grant is recorded before the result is delivered, and the result then leaves a
        // pending notification job with NOTIFICATION_JOB_ID.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        secondOpen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertNotNull(jobs.getPendingJob(NotificationScheduler.NOTIFICATION_JOB_ID));
    }

    @Test
    public void withNoNetworkTheNoticeShowsOnceAndNoRequestIsMade() throws InterruptedException {
        waitFor(() -> rateRequests() >= 1);
        long before = rateRequests();
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        home.checkNetworkAndLoad();
        idle();
        // A second check while still offline adds no second NoInternetDialog and makes no rates
        // request, so the request count stays at its earlier value.
        home.checkNetworkAndLoad();
        idle();

        long notices = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NoInternetDialog).count();
        assertEquals(1, notices);
        assertEquals(before, rateRequests());
    }
}
