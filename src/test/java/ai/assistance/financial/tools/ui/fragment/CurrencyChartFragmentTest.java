/*
 * Checks the chart tab of Home against a known history. storeHistory writes daily USD and EUR
 * rates through the currency DAO, and openChartTab builds Home with USD as source and EUR as
 * target, waits for fresh live rates, then switches to the chart tab. The tests read the chart's
 * first data set and x-axis labels: each range keeps the newest stored days and adds the live rate
 * from AppEvents as the last point, and labels count days back from today. setUp must run before
 * Home is built, and tearDown stops Home's refresher so it does not outlive the test.
 */
package ai.assistance.financial.tools.ui.fragment;

import static ai.assistance.financial.tools.ui.activity.chat.ChatActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ai.assistance.financial.tools.data.local.dao.CurrencyDao;
import ai.assistance.financial.tools.data.local.entity.CurrencyChartEntity;
import ai.assistance.financial.tools.ui.activity.HomeActivity;
import ai.assistance.financial.tools.utils.CurrencyFormat;
import app.databinding.FragmentChartBinding;
import app.prefs.AppPreferences;
import app.utils.AppUtils;
import calculator.RateCalculator;
import events.AppEvents;
import standin.StandInRates;

@RunWith(RobolectricTestRunner.class)
public class CurrencyChartFragmentTest {

    @Rule
    public final StandInRates rates = new StandInRates();
    private HomeActivity home;

    @Before
    public void setUp() throws IOException {
        // USD as source and EUR as target make the screen show EUR per USD, matching the rates
        // storeHistory writes.
        AppPreferences.setSourceCurrency("USD");
        AppPreferences.setTargetCurrency("EUR");
    }

    @After
    public void tearDown() {
        // Home may never have been built if the test failed early, hence both null checks.
        if (home != null && home.getDataRefresher() != null) {
            home.getDataRefresher().stop();
        }
    }

    /** The live rate of EUR for one USD, from the stand-in server. */
    private static double liveRate() {
        // Reads the rates last posted to AppEvents.liveData, so it only matches the screen after
        // openChartTab has seen them arrive.
        return RateCalculator.calculate("USD", "EUR", AppEvents.liveData.getValue());
    }

    /** Stores `days` daily rates for USD (always 1) and EUR (day i gives 1 + i). */
    private static void storeHistory(int days) throws InterruptedException {
        List<Double> usd = new ArrayList<>();
        List<Double> eur = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            usd.add(1.0);
            // With USD fixed at 1, the EUR per USD value on day i is 1 + i, so with 400 days the
            // newest stored value is 400.
            eur.add(1.0 + i);
        }
        List<CurrencyChartEntity> rows = Arrays.asList(
                new CurrencyChartEntity(0, "USD", usd, new Date()), new CurrencyChartEntity(0, "EUR", eur, new Date()));
        CurrencyDao dao = AppUtils.getCurrencyDatabase(RuntimeEnvironment.getApplication()).currencyDao();
        // insertAll is a suspend function; runBlocking gives it a continuation from Java and
        // returns only once the rows are written, before Home reads them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dao.insertAll(rows, continuation));
    }

    /** Opens Home, waits for the live rates, opens the chart tab and waits for its history. */
    private CurrencyChartFragment openChartTab() throws InterruptedException {
        // Keeps the current list reference so the wait below ends only when Home posts a new list,
        // compared by identity.
        Object earlierRates = AppEvents.liveData.getValue();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> AppEvents.liveData.getValue() != earlierRates);
        // Index 2 selects the chart tab.
        home.selectTab(2);
        CurrencyChartFragment fragment = home.getChartFragment();
        // The chart fills asynchronously, so a non-null data set is the sign that the history has
        // loaded.
        waitFor(() -> entries(fragment) != null);
        return fragment;
    }

    private static LineDataSet entries(CurrencyChartFragment fragment) {
        // Returns null until the view exists and the chart has data, which lets callers poll it.
        if (fragment.binding == null) {
            return null;
        }
        LineChart chart = fragment.binding.currencyExchangeHistoryChart;
        return chart.getData() == null ? null : chart.getData().getDataSetByIndex(0);
    }

    @Test
    public void rangeChipsShowTheirCountOfDaysAndTheLiveRate() throws InterruptedException {
        storeHistory(400);
        CurrencyChartFragment fragment = openChartTab();
        FragmentChartBinding binding = fragment.binding;

        // The headline figure is the live rate formatted for EUR.
        assertEquals(CurrencyFormat.format(String.valueOf(liveRate()), "EUR"), binding.tvConvert.getText().toString());
        // Week: the last 8 stored days and the live rate as the newest point.
        LineDataSet week = entries(fragment);
        // 9 = 8 stored days + the live point; month gives 32 + 1 = 33 and year 367 + 1 = 368.
        assertEquals(9, week.getEntryCount());
        assertEquals((float) liveRate(), week.getEntryForIndex(8).getY(), 1e-6f);
        // Index 7 is the newest stored day, day 399, whose value is 1 + 399 = 400.
        assertEquals(400f, week.getEntryForIndex(7).getY(), 1e-6f);

        binding.btnMonth.performClick();
        assertEquals(33, entries(fragment).getEntryCount());
        binding.btnYear.performClick();
        assertEquals(368, entries(fragment).getEntryCount());
        // Returning to week shows that each click rebuilds the range instead of only growing it.
        binding.btnWeek.performClick();
        assertEquals(9, entries(fragment).getEntryCount());
    }

    @Test
    public void shortHistoryIsLabelledBackFromToday() throws InterruptedException {
        storeHistory(3);
        CurrencyChartFragment fragment = openChartTab();
        // Year is the longest range, so it cannot cut off any of the three stored days.
        fragment.binding.btnYear.performClick();

        // Three stored days and the live rate: fewer than any range, so all four show.
        assertEquals(4, entries(fragment).getEntryCount());
        SimpleDateFormat dayMonth = new SimpleDateFormat("dd-MM");
        Calendar day = Calendar.getInstance();
        String today = dayMonth.format(day.getTime());
        // The live point at index 3 is today and each earlier index is one day back, so index 0 is
        // three days before today.
        day.add(Calendar.DATE, -3);
        String firstDay = dayMonth.format(day.getTime());
        com.github.mikephil.charting.formatter.ValueFormatter labels =
                fragment.binding.currencyExchangeHistoryChart.getXAxis().getValueFormatter();
        assertEquals(today, labels.getFormattedValue(3f));
        assertEquals(firstDay, labels.getFormattedValue(0f));
        // Index 4 is past the last entry and gets an empty label.
        assertEquals("", labels.getFormattedValue(4f));
    }
}
