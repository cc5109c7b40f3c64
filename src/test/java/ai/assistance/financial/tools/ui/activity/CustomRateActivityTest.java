package ai.assistance.financial.tools.ui.activity;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowActivity;

import ai.assistance.financial.tools.R;
import app.dialogs.ChangeRateDialog;
import app.prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class CustomRateActivityTest {

    @Before
    public void pair() {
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
        screen.binding.edtInput.setText("1000");
        // The amount is grouped as it is typed.
        assertEquals("1,000", screen.binding.edtInput.getText().toString());

        screen.binding.btnChangeRate.performClick();
        idle();
        ChangeRateDialog dialog = (ChangeRateDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("ChangeRateDialog");
        dialog.getBinding().amountInput.setText("1.5");
        dialog.getBinding().saveButton.performClick();
        idle();

        assertEquals("1 USD = 1.5 EUR", screen.binding.tvRate.getText().toString());
        assertEquals("1,500", screen.binding.tvRateConvert.getText().toString());
        screen.binding.edtInput.setText("20");
        assertEquals("30", screen.binding.tvRateConvert.getText().toString());
    }

    @Test
    public void sourcePickComesBackToTheCaller() {
        CustomRateActivity screen = Robolectric.buildActivity(CustomRateActivity.class).setup().get();
        screen.binding.btnSource.performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SourceCurrencyActivity.class.getName(), request.intent.getComponent().getClassName());

        SourceCurrencyActivity picker =
                Robolectric.buildActivity(SourceCurrencyActivity.class, request.intent).setup().get();
        idle();
        // Row 1 is the first suggested currency, after the section header.
        RecyclerView list = picker.binding.rvCurrency;
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutItem).performClick();
        picker.binding.btnApply.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result);

        assertEquals("INR", AppPreferences.getSourceCurrency());
        assertEquals("INR", screen.binding.tvSource.getText().toString());
        assertEquals("EUR", screen.binding.tvTarget.getText().toString());
    }
}
