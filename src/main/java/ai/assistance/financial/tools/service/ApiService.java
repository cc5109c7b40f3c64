package ai.assistance.financial.tools.service;

import ai.assistance.financial.tools.model.ChartData;
import ai.assistance.financial.tools.model.ConvertResponse;

import bd.f_2;
import bd.t_2;

import java.util.ArrayList;

/**
 * Paths resolve against the base URL that ApiClient.createService read from preferences.
 */
public interface ApiService {
    ApiClient CLIENT = ApiClient.INSTANCE;

    @f_2("get")
    retrofit2.d_2<ConvertResponse> getRates(@t_2("token") String token);

    @f_2("getdaily")
    retrofit2.d_2<ArrayList<ChartData>> getDailyData(@t_2("token") String token);
}
