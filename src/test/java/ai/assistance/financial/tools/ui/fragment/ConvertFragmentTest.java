/*
 * Exercises the home screen's currency converter tab against rates fetched from the server of the
 * rates rule. setUp sets USD as the source, adds EUR, GBP and JPY to the recent list the tab
 * converts into, opens Home, and waits until the fetched rates replace whatever the shared live
 * data held. tearDown stops Home's data refresher. The tests drive the keypad and the
 * source-currency picker. They compare each row with RateCalculator applied to the same live data,
 * so the expected values follow the fetched rates and not fixed numbers.
 */
package ai.assistance.financial.tools.ui.fragment;

import static ai.assistance.financial.tools.ui.activity.chat.ChatActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.ConvertData;
import ai.assistance.financial.tools.model.CurrencyItem;
import ai.assistance.financial.tools.ui.activity.HomeActivity;
import ai.assistance.financial.tools.ui.activity.SourceCurrencyActivity;
import ai.assistance.financial.tools.utils.CurrencyFormat;
import app.prefs.AppPreferences;
import app.utils.AppUtils;
import databinding.FragmentConvertBinding;
import databinding.LayoutCalculatorBinding;
import calculator.RateCalculator;
import events.AppEvents;
import standin.StandInRates;

@RunWith(RobolectricTestRunner.class)
public class ConvertFragmentTest {
    @Rule
    public final StandInRates rates = new StandInRates();
    private ActivityController<HomeActivity> homeScreen;
    private HomeActivity home;

    @Before
    public void setUp() throws IOException, InterruptedException {
        AppPreferences.setSourceCurrency("USD");
        // Each toggle here adds a code, giving the three rows the tab shows, and the order of the
        // toggles fixes the order of the list.
        for (String code : new String[] {"EUR", "GBP", "JPY"}) {
            AppUtils.toggleRecentCurrency(AppUtils.findCurrencyByCode(code));
        }
        // The current value is kept so the wait can tell, by reference, when Home has posted a new
        // one.
        Object earlierRates = AppEvents.liveData.getValue();
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeScreen.get();
        // Home asks the stand-in server for the rates as it opens.
        waitFor(() -> AppEvents.liveData.getValue() != earlierRates);
    }

    @After
    public void tearDown() {
        // getDataRefresher may return null. When a refresher exists, it is stopped so it does not
        // keep fetching after the test.
        if (home.getDataRefresher() != null) {
            home.getDataRefresher().stop();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void keypadExpressionConvertsEachRecentRowAtTheRates() {
        // Tab 1 is the convert tab, whose fragment Home keeps in convertFragment.
        home.selectTab(1);
        idle();
        ConvertFragment fragment = home.convertFragment;
        FragmentConvertBinding binding = fragment.binding;
        assertEquals(3, fragment.listCurrency.size());

        binding.tvValueMoney.performClick();
        assertEquals(View.VISIBLE, binding.contentCalculator.getVisibility());
        LayoutCalculatorBinding keys = binding.viewCalculator;
        for (View key : new View[] {keys.one, keys.two, keys.add, keys.three, keys.mul, keys.two}) {
            key.performClick();
        }
        assertEquals("12+3×2", binding.tvValueMoney.getText().toString());
        // The equals key evaluates 12 + 3 × 2 with the multiplication first, 12 + 6 = 18. It also
        // closes the keypad and makes 18 the adapter's selection.
        keys.equal.performClick();
        idle();

        assertEquals(View.GONE, binding.contentCalculator.getVisibility());
        assertEquals("18", fragment.adapterConvert.selection);
        RecyclerView list = binding.rvConvert;
        for (int i = 0; i < fragment.listCurrency.size(); i++) {
            CurrencyItem item = fragment.listCurrency.get(i);
            // rate is the factor from USD to the row's code, taken from the same live data the tab
            // uses. A BigDecimal of that double times 18, formatted by formatRate and prefixed by
            // the unit and a space, is the text the row must show.
            double rate = RateCalculator.calculate("USD", item.getCode(), AppEvents.liveData.getValue());
            String expected = item.getUnit() + " " + CurrencyFormat.formatRate(
                    new BigDecimal(rate).multiply(new BigDecimal("18")), item.getCode(), false, true, 8);
            // Each row is created and bound directly through the adapter, so no layout pass is
            // needed to read its text.
            RecyclerView.ViewHolder row = fragment.adapterConvert.createViewHolder(list, fragment.adapterConvert.getItemViewType(i));
            fragment.adapterConvert.bindViewHolder(row, i);
            String shown = ((TextView) row.itemView.findViewById(R.id.valueConvert)).getText().toString();
            assertEquals(item.getCode(), expected, shown);
        }
    }

    @Test
    public void tappingTheSourceCodeOpensThePickerWhosePickConvertsFromIt() {
        home.selectTab(1);
        idle();
        ConvertFragment fragment = home.convertFragment;
        fragment.binding.codeConvert.performClick();
        // Tapping the code starts SourceCurrencyActivity, and the picker is built from that same
        // intent.
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(SourceCurrencyActivity.class.getName(), request.getComponent().getClassName());

        SourceCurrencyActivity picker = Robolectric.buildActivity(SourceCurrencyActivity.class, request).setup().get();
        // Searching for GBP narrows the picker's list before a row is clicked.
        picker.binding.edtSearch.setText("GBP");
        idle();
        // Row 1: the one suggested currency that matches, after the section header.
        picker.binding.rvCurrency.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutItem).performClick();
        picker.binding.btnApply.performClick();
        // Back on Home, the tab resumes.
        homeScreen.pause().resume();
        idle();

        assertEquals("GBP", fragment.binding.codeConvert.getText().toString());
        assertEquals("British Pound Sterling", fragment.binding.nameConvert.getText().toString());
        for (CurrencyItem item : fragment.listCurrency) {
            double rate = RateCalculator.calculate("GBP", item.getCode(), AppEvents.liveData.getValue());
            // After the switch, each row's valueConvert equals the rate from GBP to its code,
            // within 1e-12.
            assertEquals(item.getCode(), rate, item.getValueConvert(), 1e-12);
        }
        // The recent list runs newest first: JPY, GBP, EUR; GBP now converts one to one.
        assertEquals(1.0, fragment.listCurrency.get(1).getValueConvert(), 0.0);
    }
}
