/*
 * Drives Home's main grid and its rating prompt under Robolectric with the StandInRates rule in
 * place. openHome builds Home, advances the main looper past the debounce and ad timeouts, and
 * drains every activity Home started by itself, so each later intent can be tied to one click;
 * SettingFragmentTest reuses it. The grid test pairs each cell with the screen it must start and
 * checks exactly one start per click. The rate test primes the preferences so Home shows
 * RateDialog, then feeds ratings straight to its callback.
 */
package ai.assistance.financial.tools.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import ai.assistance.financial.tools.ui.activity.CustomRateActivity;
import ai.assistance.financial.tools.ui.activity.HomeActivity;
import ai.assistance.financial.tools.ui.activity.FeedbackActivity;
import ai.assistance.financial.tools.ui.activity.SelectCurrentActivity;
import ai.assistance.financial.tools.ui.activity.business.BusinessLoanActivity;
import ai.assistance.financial.tools.ui.activity.car.CarLoanActivity;
import ai.assistance.financial.tools.ui.activity.chat.ChatActivity;
import ai.assistance.financial.tools.ui.activity.mortgage.MortgageLoanActivity;
import ai.assistance.financial.tools.ui.activity.personal.PersonalLoanActivity;
import app.databinding.FragmentMainBinding;
import app.dialogs.RateDialog;
import app.prefs.AppPreferences;
import standin.StandInRates;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    @Rule
    public final StandInRates rates = new StandInRates();

    /**
     * Advances five seconds of Robolectric's virtual clock on the main looper; no real time
     * passes.
     */
    private static void idle() {
        // Past the 500 ms debounce of the cells and any ad timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ShadowActivity shadow = shadowOf(home);
        // getNextStartedActivity removes the intent it returns, so the empty loop pops until none
        // is left.
        while (shadow.getNextStartedActivity() != null) {
            // Drops whatever Home started on its own.
        }
        return home;
    }

    @Test
    public void eachCellOpensItsScreenWithInterstitialsOnAndNoAd() {
        // Both interstitial preferences must start enabled, so the clicks below run with
        // interstitials on.
        assertEquals(true, AppPreferences.getIntersAll() && AppPreferences.getInterNext());
        // The chat's entry shows only with the chat_home flag on.
        AppPreferences.preferences.edit().putBoolean((String) AppPreferences.chatHome.getFirst(), true).commit();
        HomeActivity home = openHome();
        FragmentMainBinding grid = home.getHomeFragment().binding;
        assertEquals(View.VISIBLE, grid.viewChat.getVisibility());
        ShadowActivity shadow = shadowOf(home);
        Object[][] cells = {
                {grid.cell1, BusinessLoanActivity.class},
                {grid.cell2, CarLoanActivity.class},
                {grid.cell5, SelectCurrentActivity.class},
                {grid.cell6, CustomRateActivity.class},
                {grid.cell7, MortgageLoanActivity.class},
                {grid.cell8, PersonalLoanActivity.class},
                {grid.viewChat, ChatActivity.class},
        };
        // Each row pairs a view with the activity class its click must start.
        for (Object[] cell : cells) {
            ((View) cell[0]).performClick();
            idle();
            Intent started = shadow.getNextStartedActivity();
            assertEquals(((Class<?>) cell[1]).getName(), started.getComponent().getClassName());
            // A second intent would mean the click started more than its own screen.
            assertEquals(null, shadow.getNextStartedActivity());
        }

        // The currency cell switches Home to the converter tab.
        grid.cell4.performClick();
        idle();
        // Tab index 1 is the converter tab, the same index EditCurrencyDialogTest selects to reach
        // ConvertFragment.
        assertEquals(1, home.getSelectedTab());
    }

    @Test
    public void ratePromptSendsLowRatingsToFeedbackAndHighOnesToTheStore() {
        // A count of 2 with the back-home flag set makes Home show RateDialog while it opens.
        AppPreferences.setCountRate(2);
        AppPreferences.setIsBackHome();
        HomeActivity home = openHome();
        RateDialog dialog = (RateDialog) home.getSupportFragmentManager().findFragmentByTag("RateDialog");
        // Shown once: the count moves past 2.
        assertEquals(3, AppPreferences.getCountRate());
        ShadowActivity shadow = shadowOf(home);

        // callback is a Kotlin function invoked directly with a star rating, skipping the dialog's
        // views; a rating of 3 counts as low.
        dialog.callback.invoke(3);
        assertEquals(FeedbackActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // A rating of 5 opens the store page for this package through an ACTION_VIEW intent.
        dialog.callback.invoke(5);
        Intent store = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), store.getDataString());
    }
}
