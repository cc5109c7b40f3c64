/*
 * Used as a JUnit rule, before() runs ahead of each test and after() runs once it ends, even when
 * it fails.
 */
package standin;

import java.nio.file.Paths;

import org.junit.rules.ExternalResource;

import app.prefs.AppPreferences;

/**
 * Starts the stand-in server with the default rates for each test, and points the app's rates
 * endpoint at it.
 */
public final class StandInRates extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0, Paths.get(StandInServer.DEFAULT_RATES));
        // commit() writes synchronously, unlike apply(), so the url is stored before the test body
        // starts.
        AppPreferences.preferences.edit()
                .putString(AppPreferences.cashCountEndpoint.getFirst(), server.url()).commit();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
