/*
 * Walks the first-run screens in order: LanguageActivity, OnboardActivity, CurrencyUnitActivity
 * and HomeActivity. Each hop is checked to start with CLEAR_TASK, and each screen is built from
 * the intent the one before it started. AppPreferences is asserted after each step. Other tests
 * cover opening the language screen from settings, applying with no currency chosen, and the saved
 * language wrapping the base context.
 */
package ai.assistance.financial.tools.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.onboard.OnboardActivity;
import app.databinding.ActivityCurrencyUnitBinding;
import app.databinding.PagerBinding;
import app.databinding.RecyclerLayoutBinding;
import app.prefs.AppPreferences;
import calculator.AppContextWrapper;

/** Language, onboarding and the default currency, as Splash hands over to them. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private static void idle() {
        // Past the 500 ms that debounced rows ignore after the previous click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Takes the next intent started on the application, asserts its target class and the
     * CLEAR_TASK flag, and returns it so the next screen can be built from it.
     */
    private static Intent nextScreen(Class<?> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        return next;
    }

    /**
     * The language list and the currency list both use the btn_select_lang view inside a row; each
     * tap is followed by an idle so the next click lands past the debounce.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.btn_select_lang).performClick();
        idle();
    }

    @Test
    public void firstRunGoesFromLanguageThroughOnboardingAndCurrencyToHome() {
        // With an empty source and favorite, the run starts as a first run, and the empty source
        // is also what makes the target default at the end.
        AppPreferences.setSourceCurrency("");
        AppPreferences.setFavoriteCurrency("");

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        idle();
        RecyclerLayoutBinding languageViews = (RecyclerLayoutBinding) language.binding;
        // In this list, row 2 is Spanish, which selects "es".
        clickRow(languageViews.rvLanguageList, 2);
        assertEquals("es", language.selectedLanguage);
        languageViews.btnApply.performClick();
        assertEquals("es", AppPreferences.getLang());
        Intent onboard = nextScreen(OnboardActivity.class);

        OnboardActivity onboarding = Robolectric.buildActivity(OnboardActivity.class, onboard).setup().get();
        idle();
        PagerBinding pages = (PagerBinding) onboarding.binding;
        // There are four dots for four pages; each of the three Next taps moves one page, 0 to 1
        // to 3, and the dot at that index becomes selected.
        assertEquals(4, pages.dotsIndicator.getChildCount());
        for (int page = 1; page <= 3; page++) {
            pages.btnNextOb.performClick();
            idle();
            assertEquals(page, pages.viewPager.getCurrentItem());
            assertTrue(pages.dotsIndicator.getChildAt(page).isSelected());
        }
        // The last page shows the subtitle in place of the title.
        assertEquals(View.VISIBLE, pages.subtitleText.getVisibility());
        assertEquals(View.GONE, pages.titleText.getVisibility());
        pages.btnStartOb.performClick();
        Intent unit = nextScreen(CurrencyUnitActivity.class);

        CurrencyUnitActivity currencyUnit = Robolectric.buildActivity(CurrencyUnitActivity.class, unit).setup().get();
        idle();
        ActivityCurrencyUnitBinding currencyViews = (ActivityCurrencyUnitBinding) currencyUnit.binding;
        // The first currency's code is read before tapping row 0, so the check holds whichever
        // currency is listed first.
        String picked = currencyUnit.getCurrencies().get(0).getCode();
        clickRow(currencyViews.rvCurrency, 0);
        currencyViews.btnApply.performClick();

        nextScreen(HomeActivity.class);
        assertTrue(currencyUnit.isFinishing());
        assertEquals(picked, AppPreferences.getSourceCurrency());
        // With no source before, the target defaults to the other of USD and EUR.
        assertEquals(picked.equals("USD") ? "EUR" : "USD", AppPreferences.getTargetCurrency());
    }

    @Test
    public void languageOpenedFromSettingsSavesTheChoiceAndGoesStraightHome() {
        AppPreferences.setLang("en");
        Intent fromSettings = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class)
                .putExtra("from", true);
        // Because the from extra is true, apply goes straight to HomeActivity and skips
        // onboarding.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, fromSettings).setup().get();
        idle();
        // The saved "en" is preselected when the screen opens.
        assertEquals("en", language.selectedLanguage);

        clickRow(((RecyclerLayoutBinding) language.binding).rvLanguageList, 4);
        ((RecyclerLayoutBinding) language.binding).btnApply.performClick();

        // Row 4 is Portuguese.
        assertEquals("pt", AppPreferences.getLang());
        nextScreen(HomeActivity.class);
    }

    @Test
    public void applyWithNoCurrencyChosenStaysOnTheScreen() {
        AppPreferences.setSourceCurrency("");
        CurrencyUnitActivity currencyUnit = Robolectric.buildActivity(CurrencyUnitActivity.class).setup().get();
        idle();

        ((ActivityCurrencyUnitBinding) currencyUnit.binding).btnApply.performClick();

        // Since no row was tapped, apply starts nothing, keeps the screen open and leaves the
        // source empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(currencyUnit.isFinishing());
        assertEquals("", AppPreferences.getSourceCurrency());
    }

    @Test
    public void theSavedLanguageIsAppliedToTheScreens() {
        // Set before the activity is built, so its base context is wrapped with this language and
        // the resources report "th" as the first locale.
        AppPreferences.setLang("th");
        CurrencyUnitActivity screen = Robolectric.buildActivity(CurrencyUnitActivity.class).setup().get();

        assertTrue(screen.getBaseContext() instanceof AppContextWrapper);
        assertEquals("th", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
