package ai.assistance.financial.tools.service;

import android.content.SharedPreferences;

import app.prefs.AppPreferences;

import c9.p_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import okhttp3.a0_2;
import okhttp3.b0_2;
import okhttp3.logging.HttpLoggingInterceptor$Level;

import retrofit2.q0_2;

/**
 * The HTTP client is built once and shared. Each createService call builds a new Retrofit instance
 * and reads the base URL again, so a changed preference applies from the next call.
 */
public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();

    public static final b0_2 httpClient;

    static {
        // Timeouts and logging set here apply to every request made through any service.
        final a0_2 builder = new a0_2();
        final TimeUnit sec = TimeUnit.SECONDS;
        builder.b(120L, sec);
        builder.a(60L, sec);
        vc.b_2 loggingInterceptor = new vc.b_2();
        // BODY level logs headers and full bodies of every request and response.
        loggingInterceptor.c = HttpLoggingInterceptor$Level.BODY;
        builder.c.add(loggingInterceptor);
        httpClient = new b0_2(builder);
    }

    public static ApiService createService() {
        final q0_2 retrofitBuilder = new q0_2();
        final zc.d_2 adapterFactory = new zc.d_2();
        retrofitBuilder.d.add(adapterFactory);
        final com.google.gson.b_2 gson = new com.google.gson.b_2();
        final ad.a_2 converterFactory = new ad.a_2(gson);
        retrofitBuilder.c.add(converterFactory);
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        // Preferences must be set up before the first call. Otherwise this throws, because throw
        // null raises NullPointerException.
        if (sharedPreferences == null) {
            p_2.f0("preferences");
            throw null;
        }
        // Preference key and default value of the base URL.
        Pair pair = AppPreferences.cashCountEndpoint;
        String string = sharedPreferences.getString((String) pair.c(), (String) pair.d());
        // A stored null falls back to the default from the same pair.
        if (string == null) {
            string = (String) pair.d();
        }
        retrofitBuilder.a(string);
        b0_2 client = httpClient;
        Objects.requireNonNull(client, "client == null");
        retrofitBuilder.a = client;
        Object service = retrofitBuilder.b().d(ApiService.class);
        p_2.o(service, "retrofit.build().create(ApiService::class.java)");
        return (ApiService) service;
    }
}
