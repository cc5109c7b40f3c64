/*
 * Checks SelectCurrentActivity when it is opened to edit one recent currency. Picking another
 * currency replaces that entry where it stood in the recent list. The activity then returns
 * RESULT_OK with tab_convert set and finishes. recentCodes reads the codes in the order
 * loadRecentCurrencies returns them.
 */
package ai.assistance.financial.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;
import app.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SelectCurrentActivityTest {

    public static List<String> recentCodes() {
        List<String> codes = new ArrayList<>();
        for (CurrencyItem item : AppUtils.loadRecentCurrencies()) {
            codes.add(item.getCode());
        }
        return codes;
    }

    @Test
    public void pickReplacesTheEditedRowAndReturnsToTheConverter() {
        // Toggling EUR and then USD gives the list USD, EUR, so the currency toggled last comes
        // first.
        for (String code : new String[]{"EUR", "USD"}) {
            for (CurrencyItem item : AppUtils.allCurrencies()) {
                if (item.getCode().equals(code)) AppUtils.toggleRecentCurrency(item);
            }
        }
        assertEquals(List.of("USD", "EUR"), recentCodes());

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), SelectCurrentActivity.class)
                .putExtra("CurrencyCode", "USD");
        SelectCurrentActivity screen = Robolectric.buildActivity(SelectCurrentActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Rows: "Selected", USD, EUR, "All currencies", then the others.
        String picked = screen.adapterCurrency.currencies.get(4).getCode();
        screen.binding.rvCurrency.findViewHolderForAdapterPosition(4).itemView
                .findViewById(R.id.layoutItem).performClick();
        screen.binding.btnApply.performClick();

        // The pick takes USD's place at the front, and EUR stays second.
        assertEquals(List.of(picked, "EUR"), recentCodes());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("tab_convert", false));
        assertTrue(screen.isFinishing());
    }
}
