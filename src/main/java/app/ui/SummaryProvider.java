package app.ui;

import androidx.preference.Preference;

/**
 * Provides the summary text shown for a {@link Preference}.
 */
public interface SummaryProvider {
    /**
     * Receives the preference itself, so one provider can serve several preferences.
     */
    CharSequence provideSummary(Preference preference);
}
