/*
 * Declares two GET calls on the configured base URL, each sending the token as a query parameter;
 * each returns a Call that does nothing until executed or enqueued.
 */
package ai.assistance.financial.tools.service;

import ai.assistance.financial.tools.model.ChartData;
import ai.assistance.financial.tools.model.ConvertResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    ApiClient CLIENT = ApiClient.INSTANCE;

    @GET("get")
    Call<ConvertResponse> getRates(@Query("token") String token);

    @GET("getdaily")
    Call<ArrayList<ChartData>> getDailyData(@Query("token") String token);
}
