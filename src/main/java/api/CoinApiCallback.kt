/*
 * Retrofit calls either onResponse or onFailure for each call, and both paths end in at most one
 * of the two optional lambdas; when a lambda is missing, that outcome does nothing.
 */
package api

import ai.assistance.financial.tools.model.ConvertResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The rates request's callback: a good answer is stored (CoinApiProcess) before onSuccess runs;
 * an HTTP error or a failed call runs onFailure.
 */
class CoinApiCallback(
    private val onSuccess: (() -> Unit)? = null,
    private val onFailure: (() -> Unit)? = null,
) : Callback<ConvertResponse> {

    override fun onResponse(call: Call<ConvertResponse>, response: Response<ConvertResponse>) {
        val body = response.body()
        // A 2xx answer with a null body counts as a failure, so onSuccess runs only after process
        // has taken a body.
        if (response.isSuccessful && body != null) {
            CoinApiProcess.process(body)
            onSuccess?.invoke()
        } else {
            onFailure?.invoke()
        }
    }

    override fun onFailure(call: Call<ConvertResponse>, t: Throwable) {
        // The trace is only printed; onFailure receives no details of the error.
        t.printStackTrace()
        onFailure?.invoke()
    }
}
