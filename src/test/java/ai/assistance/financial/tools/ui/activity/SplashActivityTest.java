package ai.assistance.financial.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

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
    private final String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

    /** Runs the main looper, letting the network and database threads work, until done holds. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        boolean reached = done.getAsBoolean();
        for (int i = 0; i < 300 && !reached; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            reached = done.getAsBoolean();
        }
        assertTrue(reached);
    }

    private Intent launchAndWaitForNextScreen() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private int chartRows() {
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

        runUntil(() -> AppEvents.liveData.getValue() != null);
        assertFalse(AppEvents.liveData.getValue().isEmpty());
        runUntil(() -> today.equals(AppPreferences.preferences.getString(AppPreferences.dateLoadChart.getFirst(), "")));
        assertTrue(chartRows() > 0);
    }

    @Test
    public void secondLaunchOnTheSameDaySkipsTheChartHistory() throws InterruptedException {
        AppPreferences.preferences.edit().putString(AppPreferences.dateLoadChart.getFirst(), today).commit();

        Intent next = launchAndWaitForNextScreen();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        runUntil(() -> rates.server.requests().stream().anyMatch(r -> r.contains("/get?token=")));
        assertTrue(rates.server.requests().stream().noneMatch(r -> r.contains("/getdaily")));
        assertEquals(0, chartRows());
    }
}
