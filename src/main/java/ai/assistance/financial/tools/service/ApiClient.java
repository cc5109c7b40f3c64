/*
 * Builds Retrofit service instances for the app's HTTP API. One OkHttp client is configured when
 * the class loads, and every service created here shares it. createService reads the base URL from
 * shared preferences on each call, so a changed endpoint affects only services created after the
 * change. The preferences must be initialized before the first call.
 */
package ai.assistance.financial.tools.service;

import android.content.SharedPreferences;

import app.prefs.AppPreferences;

import com.google.gson.Gson;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();

    public static final OkHttpClient httpClient;

    static {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final TimeUnit sec = TimeUnit.SECONDS;
        // Reads may wait up to 120 seconds and connecting up to 60; the interceptor logs full
        // request and response bodies.
        builder.readTimeout(120L, sec);
        builder.connectTimeout(60L, sec);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.interceptors().add(loggingInterceptor);
        httpClient = builder.build();
    }

    public static ApiService createService() {
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        final Gson gson = new Gson();
        final GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        // If the preferences object is unset, this throws UninitializedPropertyAccessException,
        // and the throw null after it is never reached.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // Preference key and default value of the base URL.
        Pair endpoint = AppPreferences.cashCountEndpoint;
        String baseUrl = sharedPreferences.getString((String) endpoint.getFirst(), (String) endpoint.getSecond());
        // Falls back to the default when the stored value is null. Retrofit rejects a base URL
        // that does not end in a slash.
        if (baseUrl == null) {
            baseUrl = (String) endpoint.getSecond();
        }
        retrofitBuilder.baseUrl(baseUrl);
        OkHttpClient client = httpClient;
        Objects.requireNonNull(client, "client == null");
        retrofitBuilder.client(client);
        Object service = retrofitBuilder.build().create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.build().create(ApiService::class.java)");
        return (ApiService) service;
    }
}
