/*
 * Feeds the currency chart by combining the stored history flows of the source and target
 * currencies. combine emits only after both flows have emitted once, and again whenever either
 * emits. Each emission rebuilds fragment.rates from both lists and appends the latest rate from
 * AppEvents.liveData when both currencies have one. The chart is then reloaded on the main thread.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.data.local.CurrencyRepository
import ai.assistance.financial.tools.model.ChartData
import events.AppEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.AppPreferences

internal class ChartObserveDataBlock(
    private val repository: CurrencyRepository,
    private val fragment: CurrencyChartFragment,
) {
    /** Runs [run] on the IO dispatcher in [scope]; the job ends when the scope does. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch(Dispatchers.IO) { run() }

    /**
     * This suspends until both flows complete or the scope is cancelled. The flows are chosen from
     * the codes read here, while the codes used for matching are read again on each emission.
     */
    suspend fun run() {
        val flowSource = repository.observeCurrencyChart(AppPreferences.getSourceCurrency())
        val flowTarget = repository.observeCurrencyChart(AppPreferences.getTargetCurrency())

        flowSource.combine(flowTarget) { listSource, listTarget ->

            val converted = mutableListOf<ChartData>()
            // Wrapping each history in a new ArrayList lets the latest rate be appended without
            // changing the lists the repository emitted.
            converted.addAll(listSource.map { ChartData(it.code, ArrayList(it.datas)) })
            converted.addAll(listTarget.map { ChartData(it.code, ArrayList(it.datas)) })

            fragment.rates = converted

            // A null liveData value becomes an empty list, which leaves both lookups null and
            // skips the append.
            val latestRates = AppEvents.liveData.value ?: emptyList()
            val sourceLatest = latestRates.firstOrNull { it.code == AppPreferences.getSourceCurrency() }
            val targetLatest = latestRates.firstOrNull { it.code == AppPreferences.getTargetCurrency() }

            // Entries get the latest rate appended only by matching code, and only when both
            // currencies have a latest rate.
            if (sourceLatest != null && targetLatest != null) {
                fragment.rates.forEach { chartData ->
                    if (chartData.code == sourceLatest.code) {
                        chartData.datas.add(sourceLatest.rate)
                    }
                    if (chartData.code == targetLatest.code) {
                        chartData.datas.add(targetLatest.rate)
                    }
                }
            }
            // fragment.rates is set on the IO thread, but the chart is redrawn on Main.
            withContext(Dispatchers.Main) {
                fragment.reloadChart()
            }
        }.collect()
    }
}
