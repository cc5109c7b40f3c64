package api

import ai.assistance.financial.tools.model.ConvertResponse
import events.AppEvents
import java.util.Calendar

/** Takes in an answer of the rates endpoint: keeps its time and hands the rates to the screens. */
object CoinApiProcess {
    @JvmStatic
    var lastUpdated: Calendar? = null

    @JvmStatic
    fun process(response: ConvertResponse) {
        lastUpdated = Calendar.getInstance().apply {
            if (response.time > 0) timeInMillis = response.time
        }
        // postValue: Retrofit may call back off the main thread.
        AppEvents.liveData.postValue(response.data ?: ArrayList())
    }
}
