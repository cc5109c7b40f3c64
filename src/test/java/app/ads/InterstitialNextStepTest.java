/*
 * Checks that showInterstitialAd runs a screen's next step exactly once in each path: no ad Ready,
 * a disabled pool, and an ad that shows and closes. Each test passes next as the Kotlin callback
 * and counts calls in runs; setUp resets the count and builds a fresh FeedbackActivity. The first
 * two tests idle the main looper so any posted step has run before counting. The third drives a
 * NamedAdCallback's events directly.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ai.assistance.financial.tools.ui.activity.FeedbackActivity;
import ads.dialog.AdDialogManager;
import ads.interstitial.pool.AdUnitSpec;
import ads.interstitial.pool.IntersAdPool;

import com.ameno.ads.base.AdStatus;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen's next step behind an interstitial runs exactly once, whether or not an ad shows. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialNextStepTest {
    private FeedbackActivity activity;
    private int runs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        runs = 0;
    }

    /**
     * Returns Unit so the method reference fits a Kotlin () -> Unit.
     */
    private Unit next() {
        runs++;
        return Unit.INSTANCE;
    }

    @Test
    public void noAdReady_runsNextOnce() {
        // The splash flow is over, so the only thing that stops the ad is that none is Ready.
        AdDialogManager.splashShown = true;
        // interOthersPool is shared app state; the test relies on it being enabled but not Ready.
        IntersAdPool pool = AdUnitPools.interOthersPool;
        assertTrue(pool.enabled);
        assertNotEquals(AdStatus.Ready, pool.status());

        activity.showInterstitialAd("Test_Next", true, pool, this::next);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, runs);
    }

    @Test
    public void disabledPool_runsNextOnce() {
        // Built with a single unit and false as the last argument, so the pool is not enabled.
        IntersAdPool pool = new IntersAdPool(new AdUnitSpec[] { new AdUnitSpec("unit", "test_unit") }, "test_pool", false);

        activity.showInterstitialAd("Test_Next", true, pool, this::next);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, runs);
    }

    @Test
    public void adShownThenClosed_runsNextOnce() {
        NamedAdCallback callback = new NamedAdCallback(this::next, "Test_Next");

        callback.onAdShowed("unit");
        // Closed and dismissed both follow the show, and next must still run only once across
        // them.
        callback.onAdClosed();
        callback.onAdDismissed("unit");

        assertEquals(1, runs);
    }
}
