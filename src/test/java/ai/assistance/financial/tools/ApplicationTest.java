/*
 * Checks, under Robolectric, what the application's onCreate leaves behind: night mode off, both
 * preference stores, the ad click tracker registered for activity callbacks, and the app
 * reference.
 */
package ai.assistance.financial.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import ads.AdClickTracker;
import app.prefs.AppPreferences;
import settings.SharedSettings;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void onCreateSetsPreferencesTrackerAndReference() {
        // Robolectric creates the manifest's application and runs its onCreate before the test
        // body.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CurrencyApplication);

        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // assertSame holds because getSharedPreferences returns one cached instance per name.
        assertSame(app.getSharedPreferences("CurrencyExchange", Context.MODE_PRIVATE), AppPreferences.preferences);
        assertSame(app.getSharedPreferences("AmenoApp", Context.MODE_PRIVATE), SharedSettings.INSTANCE.getPreferences());
        List<Application.ActivityLifecycleCallbacks> callbacks =
                ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.contains(AdClickTracker.INSTANCE));
        assertSame(app, CurrencyApplication.appReference.get());
    }
}
