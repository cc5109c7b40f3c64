/*
 * Launches SplashActivity against StandInRates and waits until it starts the next activity. On a
 * first launch the splash stores the rates, which then appear in AppEvents.liveData, writes chart
 * history rows and saves today's date under the dateLoadChart key. It then opens LanguageActivity
 * with CLEAR_TASK and sets the open counter to 1. When today's date is already saved, the rates
 * are still requested, but no /getdaily request is made and currency_chart stays empty.
 */
package ai.assistance.financial.tools.ui.activity;

import static ai.assistance.financial.tools.ui.activity.chat.ChatActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppPreferences;
import app.utils.AppUtils;
import events.AppEvents;
import standin.StandInRates;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final StandInRates rates = new StandInRates();
    /**
     * Built in the same dd/MM/yyyy form as the stored value, because the two are compared as plain
     * strings.
     */
    private final String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

    private Intent launchAndWaitForNextScreen() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Peeking leaves the intent queued, so the next line can still take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private int chartRows() {
        // Counts the rows with raw SQL on the database that AppUtils hands out, rather than
        // through a repository.
        try (Cursor cursor = AppUtils.getCurrencyDatabase(RuntimeEnvironment.getApplication())
                .getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM currency_chart")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void splashStoresRatesAndChartHistoryThenOpensLanguage() throws InterruptedException {
        Intent next = launchAndWaitForNextScreen();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(1, AppPreferences.getOpenHomeCounter());

        waitFor(() -> AppEvents.liveData.getValue() != null);
        assertFalse(AppEvents.liveData.getValue().isEmpty());
        // The first element of dateLoadChart is the key, and the default of "" keeps the wait
        // going until the date is written.
        waitFor(() -> today.equals(AppPreferences.preferences.getString(AppPreferences.dateLoadChart.getFirst(), "")));
        assertTrue(chartRows() > 0);
    }

    @Test
    public void secondLaunchOnTheSameDaySkipsTheChartHistory() throws InterruptedException {
        // commit writes at once, before the splash reads the date.
        AppPreferences.preferences.edit().putString(AppPreferences.dateLoadChart.getFirst(), today).commit();

        Intent next = launchAndWaitForNextScreen();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The wait for the rates request comes first, so the absence of /getdaily is checked only
        // after the splash has made its calls.
        waitFor(() -> rates.server.requests().stream().anyMatch(r -> r.contains("/get?token=")));
        assertTrue(rates.server.requests().stream().noneMatch(r -> r.contains("/getdaily")));
        assertEquals(0, chartRows());
    }
}
