package ai.assistance.financial.tools.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.ConvertData;
import ai.assistance.financial.tools.model.CurrencyItem;
import ai.assistance.financial.tools.ui.activity.HomeActivity;
import app.prefs.AppPreferences;
import databinding.FragmentConvertBinding;
import databinding.LayoutCalculatorBinding;
import events.AppEvents;

@RunWith(RobolectricTestRunner.class)
public class ConvertFragmentTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void keypadExpressionConvertsEachRecentRowAtTheRates() {
        AppPreferences.setSourceCurrency("USD");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.selectTab(1);
        idle();
        ConvertFragment fragment = home.convertFragment;
        FragmentConvertBinding binding = fragment.binding;
        assertFalse(fragment.currencyList.isEmpty());

        // The rates as the rates endpoint gives them: units of each currency for one USD.
        ArrayList<ConvertData> rates = new ArrayList<>();
        rates.add(new ConvertData("USD", 1.0));
        for (int i = 0; i < fragment.currencyList.size(); i++) {
            String code = fragment.currencyList.get(i).getCode();
            if (!code.equals("USD")) {
                rates.add(new ConvertData(code, i + 2.0));
            }
        }
        AppEvents.liveData.setValue(rates);
        idle();

        binding.tvValueMoney.performClick();
        assertEquals(View.VISIBLE, binding.contentCalculator.getVisibility());
        LayoutCalculatorBinding keys = binding.viewCalculator;
        for (View key : new View[] {keys.one, keys.two, keys.add, keys.three, keys.mul, keys.two}) {
            key.performClick();
        }
        assertEquals("12+3×2", binding.tvValueMoney.getText().toString());
        keys.equal.performClick();
        idle();

        assertEquals(View.GONE, binding.contentCalculator.getVisibility());
        assertEquals("18", fragment.adapterConvert.selection);
        RecyclerView list = binding.rvConvert;
        for (int i = 0; i < fragment.currencyList.size(); i++) {
            CurrencyItem item = fragment.currencyList.get(i);
            String expected = item.getCode().equals("USD") ? "18" : String.valueOf(18 * (i + 2));
            RecyclerView.ViewHolder row = fragment.adapterConvert.createViewHolder(list, fragment.adapterConvert.getItemViewType(i));
            fragment.adapterConvert.bindViewHolder(row, i);
            String shown = ((TextView) row.itemView.findViewById(R.id.valueConvert)).getText().toString();
            assertTrue(item.getCode() + " shows " + shown, shown.endsWith(" " + expected));
        }
    }
}
