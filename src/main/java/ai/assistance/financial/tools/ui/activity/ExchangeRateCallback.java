package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.model.ChartData;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the exchange-rate history request made on currentDate. Non-2xx responses, null bodies and
 * network failures are all dropped silently, with no retry.
 */
public final class ExchangeRateCallback implements Callback<ArrayList<ChartData>> {
    public final String currentDate;
    public final SplashActivity activity;

    public ExchangeRateCallback(SplashActivity activity, String currentDate) {
        this.activity = activity;
        this.currentDate = currentDate;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // only 2xx status codes carry data
        int code = response.code();
        // The accepted range is 200 to 299. For example, 304 or 404 returns without touching the
        // activity.
        if (!(200 <= code && code < 300)) {
            return;
        }
        ArrayList body = (ArrayList) response.body();
        if (body == null) return;

        // Processing moves into a coroutine, which gets the body together with the date this
        // request was made on.
        SaveExchangeRateHistoriesKt.launchSaveExchangeRateHistories(activity, body, this.currentDate);
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
