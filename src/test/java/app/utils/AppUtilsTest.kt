/*
 * Checks AppUtils' currency lookup and its recent-currency list. findCurrencyByCode answers an
 * unknown code with USD. toggleRecentCurrency adds a currency on the first call and removes it on
 * the second, and loadRecentCurrencies reads the list back from preferences, newest first.
 */
package app.utils

import ai.assistance.financial.tools.model.CurrencyItem
import ai.assistance.financial.tools.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    @Test
    fun findCurrencyByCodeFallsBackToUsd() {
        assertEquals("Euro", AppUtils.findCurrencyByCode("EUR").name)
        assertEquals("USD", AppUtils.findCurrencyByCode("XXX").code)
    }

    @Test
    fun recentCurrenciesRoundTripThroughPreferences() {
        // A crypto item with its own unit, so the test shows those fields survive storage.
        val bitcoin = CurrencyItem("Bitcoin", "BTC", "₿", R.drawable.ic_currency_usd, true)
        AppUtils.toggleRecentCurrency(AppUtils.findCurrencyByCode("EUR"))
        AppUtils.toggleRecentCurrency(bitcoin)

        val recents = AppUtils.loadRecentCurrencies()
        // BTC was toggled last, so it comes first.
        assertEquals(listOf("BTC", "EUR"), recents.map { it.code })
        assertEquals("₿", recents[0].unit)
        assertTrue(recents[0].isCrypto)

        // A second toggle takes it out again.
        AppUtils.toggleRecentCurrency(bitcoin)
        assertEquals(listOf("EUR"), AppUtils.loadRecentCurrencies().map { it.code })
    }
}
