/*
 * Drives CustomRateActivity on a USD to EUR pair that is set in preferences before each test. The
 * first test types amounts, saves custom rates through ChangeRateDialog and reads the converted
 * text. The second follows the source picker round trip, in which the captured request intent
 * builds SourceCurrencyActivity and its result is fed back with receiveResult. The third checks
 * that the picker's tab extra limits its rows. Dialogs are looked up by fragment tag only after
 * idle(), because the clicks that open them are debounced.
 */
package ai.assistance.financial.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;
import app.databinding.DialogChangeRateBinding;
import app.dialogs.ChangeRateDialog;
import app.prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class CustomRateActivityTest {

    @Before
    public void pair() {
        // Every screen in these tests starts from this pair, which the rate line "1 USD = 1.5 EUR"
        // and the EUR target check depend on.
        AppPreferences.setSourceCurrency("USD");
        AppPreferences.setTargetCurrency("EUR");
    }

    private static void idle() {
        // Past the 500 ms debounce of the click helpers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void typedRateConvertsTheAmount() {
        CustomRateActivity screen = Robolectric.buildActivity(CustomRateActivity.class).setup().get();
        // input: the amount, btnChangeRate: change rate, tvRate: the rate line, tvRateConvert: the converted amount.
        screen.binding.input.setText("1000");
        // The amount is grouped as it is typed.
        assertEquals("1,000", screen.binding.input.getText().toString());

        screen.binding.btnChangeRate.performClick();
        idle();
        // The dialog exists only after the idle above, and it is found by its tag.
        ChangeRateDialog dialog = (ChangeRateDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("ChangeRateDialog");
        DialogChangeRateBinding rate = (DialogChangeRateBinding) dialog.getBinding();
        rate.edtInput.setText("1.5");
        rate.btnSave.performClick();
        idle();

        // With rate 1.5 the standing amount of 1000 converts to 1000 × 1.5 = 1500, which is shown
        // grouped as "1,500".
        assertEquals("1 USD = 1.5 EUR", screen.binding.tvRate.getText().toString());
        assertEquals("1,500", screen.binding.tvRateConvert.getText().toString());
        screen.binding.input.setText("20");
        // The conversion is redone on every text change with no click: 20 × 1.5 = 30, shown with
        // no decimal part.
        assertEquals("30", screen.binding.tvRateConvert.getText().toString());

        // A decimal amount keeps its point as it is typed, and converts as it stands; a lone
        // point is no amount yet, so the rate itself shows.
        screen.binding.input.setText(".");
        assertEquals("1.5", screen.binding.tvRateConvert.getText().toString());
        screen.binding.input.setText("1,000");
        screen.binding.input.append(".");
        screen.binding.input.append("5");
        assertEquals("1,000.5", screen.binding.input.getText().toString());
        // 1000.5 × 1.5 = 1500.75, which is grouped and keeps its two decimals.
        assertEquals("1,500.75", screen.binding.tvRateConvert.getText().toString());
        // So does a rate saved while it stands.
        screen.binding.btnChangeRate.performClick();
        idle();
        dialog = (ChangeRateDialog) screen.getSupportFragmentManager().findFragmentByTag("ChangeRateDialog");
        ((DialogChangeRateBinding) dialog.getBinding()).edtInput.setText("2");
        ((DialogChangeRateBinding) dialog.getBinding()).btnSave.performClick();
        idle();
        // The new rate 2 applies to the amount already typed: 1000.5 × 2 = 2001, shown as "2,001".
        assertEquals("2,001", screen.binding.tvRateConvert.getText().toString());
    }

    @Test
    public void sourcePickComesBackToTheCaller() {
        CustomRateActivity screen = Robolectric.buildActivity(CustomRateActivity.class).setup().get();
        // chip / tvSource: the source button and code, tvTarget: the target code.
        screen.binding.chip.performClick();
        // Tapping the chip starts the picker for a result; its intent is reused to build the
        // picker, so any extras carry over.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SourceCurrencyActivity.class.getName(), request.intent.getComponent().getClassName());

        SourceCurrencyActivity picker =
                Robolectric.buildActivity(SourceCurrencyActivity.class, request.intent).setup().get();
        idle();
        // Row 1 is the first suggested currency, after the section header.
        RecyclerView list = picker.binding.rvCurrency;
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutItem).performClick();
        picker.binding.btnApply.performClick();

        // Apply sets RESULT_OK on the picker, and its result intent is handed back to the caller
        // as if the picker had returned.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result);

        // The returned pick is saved as the source in preferences and shown in tvSource, while the
        // target stays EUR.
        assertEquals("INR", AppPreferences.getSourceCurrency());
        assertEquals("INR", screen.binding.tvSource.getText().toString());
        assertEquals("EUR", screen.binding.tvTarget.getText().toString());
    }

    @Test
    public void pickerOpensOnTheTabItIsGiven() {
        // The indexTab extra of 2 selects the crypto tab.
        Intent crypto = new Intent(RuntimeEnvironment.getApplication(), SourceCurrencyActivity.class).putExtra("indexTab", 2);
        SourceCurrencyActivity picker = Robolectric.buildActivity(SourceCurrencyActivity.class, crypto).setup().get();
        // Only the "all" header and crypto rows.
        for (CurrencyItem item : picker.adapterCurrency.currencies) {
            // Header rows are told apart by an empty code, and every other row must be crypto.
            assertTrue(item.getCode().isEmpty() || item.isCrypto());
        }
    }
}
