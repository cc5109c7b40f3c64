/*
 * process is the only writer of lastUpdated and of the rates posted to AppEvents.liveData. It
 * stamps the answer's time first and then queues the rates for the main thread.
 */
package api

import ai.assistance.financial.tools.model.ConvertResponse
import android.os.Handler
import android.os.Looper
import events.AppEvents
import java.util.Calendar

/** Takes in an answer of the rates endpoint: keeps its time and hands the rates to the screens. */
object CoinApiProcess {
    @JvmStatic
    var lastUpdated: Calendar? = null

    @JvmStatic
    fun process(response: ConvertResponse) {
        lastUpdated = Calendar.getInstance().apply {
            // time is read as milliseconds. A time of 0 or less keeps the current moment, so
            // lastUpdated is never null after a call.
            if (response.time > 0) timeInMillis = response.time
        }
        // Retrofit may call back off the main thread: the rates are set on the main looper. (Not
        // postValue, which skips posting while an earlier post is pending, and so could lose it.)
        val rates = response.data ?: ArrayList()
        Handler(Looper.getMainLooper()).post { AppEvents.liveData.value = rates }
    }
}
