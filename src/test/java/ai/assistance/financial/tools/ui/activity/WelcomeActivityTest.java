/*
 * Drives WelcomeActivity through both currency pickers. Tapping an input starts a picker for a
 * result. The picker is built from the intent in that request. pick then taps a row, applies it
 * and feeds the picker's result code and intent back to the welcome screen. The checks read the
 * saved preferences, the recent list and the shown codes, and then confirm that Next opens
 * HomeActivity.
 */
package ai.assistance.financial.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import ai.assistance.financial.tools.R;
import app.databinding.ActivityWelcomeBinding;
import app.prefs.AppPreferences;
import app.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** Taps a row of a picker's list, confirms it, and hands the result back to the welcome screen. */
    private static void pick(WelcomeActivity welcome, Activity picker, View row, View apply) {
        // This takes the request that the caller only peeked at when it built the picker, so the
        // same request intent is answered.
        ShadowActivity.IntentForResult request = shadowOf(welcome).getNextStartedActivityForResult();
        // Idles a second before tapping the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.findViewById(R.id.layoutItem).performClick();
        apply.performClick();
        shadowOf(welcome).receiveResult(request.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
    }

    @Test
    public void picksAreSavedThenHomeOpens() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ActivityWelcomeBinding screen = (ActivityWelcomeBinding) welcome.binding;

        screen.inputSource.performClick();
        // Peeking, rather than taking, leaves the request for pick to take.
        SourceCurrencyActivity source = Robolectric.buildActivity(SourceCurrencyActivity.class,
                shadowOf(welcome).peekNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Row 1: the first suggested currency, INR.
        pick(welcome, source, source.binding.rvCurrency.findViewHolderForAdapterPosition(1).itemView,
                source.binding.btnApply);
        assertEquals("INR", AppPreferences.getSourceCurrency());
        assertEquals("INR", screen.code.getText().toString());

        screen.inputTarget.performClick();
        TargetCurrencyActivity target = Robolectric.buildActivity(TargetCurrencyActivity.class,
                shadowOf(welcome).peekNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The source is left out of the targets, so row 0 is USD.
        pick(welcome, target, target.binding.rvCurrencySuggest.findViewHolderForAdapterPosition(0).itemView,
                target.binding.btnApply);
        assertEquals("USD", AppPreferences.getTargetCurrency());
        // Picking a target also puts it at the head of the recent currencies.
        assertEquals("USD", AppUtils.loadRecentCurrencies().get(0).getCode());
        assertEquals("USD", screen.codeTarget.getText().toString());

        // With both currencies set, Next opens HomeActivity.
        screen.btnNext.performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
