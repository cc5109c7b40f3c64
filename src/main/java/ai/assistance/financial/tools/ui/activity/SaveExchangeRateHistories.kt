/*
 * Turns downloaded chart histories into database entities, stores them through the currency
 * repository, then records the load date in preferences. The launcher runs this in the global
 * scope on the IO dispatcher, so the save outlives the calling activity, and the splash screen
 * compares the stored date with today to decide whether to fetch again.
 */
package ai.assistance.financial.tools.ui.activity

import ai.assistance.financial.tools.data.local.CurrencyRepository
import ai.assistance.financial.tools.data.local.entity.CurrencyChartEntity
import ai.assistance.financial.tools.model.ChartData
import android.app.Activity
import app.prefs.AppPreferences
import app.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Saves the histories on the IO dispatcher, away from the callback's thread. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun launchSaveExchangeRateHistories(activity: Activity, histories: ArrayList<ChartData>, currentDate: String): Job =
    GlobalScope.launch(Dispatchers.IO) { saveExchangeRateHistories(activity, histories, currentDate) }

suspend fun saveExchangeRateHistories(
        activity: Activity,
        histories: ArrayList<ChartData>,
        currentDate: String
    ) {
        val database = AppUtils.getCurrencyDatabase(activity.applicationContext)
        val repository = CurrencyRepository(database)
        // Only code and datas are copied onto each entity; an empty list still reaches the
        // repository.
        val listCurrencyChart = histories.map {
            CurrencyChartEntity().apply {
                code = it.code
                datas = it.datas
            }
        }
        repository.updateExchangeHistories(listCurrencyChart)
        // Written only after the update returns, so if it throws, the old date stays and the next
        // launch fetches again.
        AppPreferences.preferences.edit().apply {
            putString(AppPreferences.dateLoadChart.first, currentDate)
            apply()
        }
    }
