/*
 * Checks that each row of the settings tab starts the right screen or intent. It reuses
 * MainFragmentTest.openHome, so the queue of started activities is empty before the first click,
 * then selects tab 3 and reads the settings binding. After each click the next started intent is
 * popped and inspected, so clicks and reads must stay paired in order. The rate row is the
 * exception: it shows RateDialog as a fragment, which appears only after the looper runs past the
 * row's debounce.
 */
package ai.assistance.financial.tools.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.FeedbackActivity;
import ai.assistance.financial.tools.ui.activity.HomeActivity;
import ai.assistance.financial.tools.ui.activity.LanguageActivity;
import app.databinding.FragmentSettingBinding;
import app.dialogs.RateDialog;
import standin.StandInRates;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    @Rule
    public final StandInRates rates = new StandInRates();

    private static void idle() {
        // Past the 500 ms debounce of the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void eachRowStartsItsScreenOrIntent() {
        HomeActivity home = MainFragmentTest.openHome();
        // Index 3 selects the settings tab; the idle lets pending main-looper work run before the
        // binding is read.
        home.selectTab(3);
        idle();
        FragmentSettingBinding rows = home.getSettingsFragment().binding;
        ShadowActivity shadow = shadowOf(home);

        rows.btnLang.performClick();
        Intent language = shadow.getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // The language screen must receive the boolean extra "from" set to true.
        assertTrue(language.getBooleanExtra("from", false));

        rows.btnFeedback.performClick();
        assertEquals(FeedbackActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        rows.btnShare.performClick();
        // Sharing goes through a chooser whose EXTRA_INTENT carries the ACTION_SEND intent.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text only has to start with share_app_text, so anything appended after it still
        // passes.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(home.getString(R.string.share_app_text)));

        rows.btnPolicy.performClick();
        Intent policy = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(home.getString(R.string.policy_url), policy.getDataString());

        rows.btnRate.performClick();
        // The dialog is added as a fragment, which takes a looper pass after the click.
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("RateDialog") instanceof RateDialog);
    }
}
