/*
 * Tests CoinApiCallback, which handles the getRates response from ApiClient's service. fetchRates
 * enqueues a real call to the rule's server and blocks on a latch that either callback releases.
 * It then idles the main looper so rates posted from the callback land in AppEvents.liveData.
 * setUp resets liveData and CoinApiProcess.lastUpdated first, so each test sees only its own
 * fetch.
 */
package api

import ai.assistance.financial.tools.service.ApiClient
import calculator.RateCalculator
import events.AppEvents
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import standin.StandInRates

@RunWith(RobolectricTestRunner::class)
class CoinApiCallbackTest {
    @get:Rule
    val rates = StandInRates()

    @Before
    fun setUp() {
        // Not null: a screen left open by an earlier test may still observe the rates.
        AppEvents.liveData.value = ArrayList()
        CoinApiProcess.lastUpdated = null
    }

    // Waits for the callback, then lets the main looper take in the posted rates.
    private fun fetchRates(token: String): Boolean {
        val done = CountDownLatch(1)
        // Written on the callback's thread; countDown and await on the latch make the write
        // visible here.
        var succeeded = false
        ApiClient.createService().getRates(token)
            .enqueue(CoinApiCallback({ succeeded = true; done.countDown() }, { done.countDown() }))
        // Fails the test instead of hanging if neither callback arrives within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()
        return succeeded
    }

    @Test
    fun ratesFromTheServerAreStoredForTheScreens() {
        assertTrue(fetchRates("test-token"))

        val rates = AppEvents.liveData.value!!
        assertEquals(0.9215, rates.first { it.code == "EUR" }.rate, 1e-9)
        // Rates share one base, so GBP to EUR is 0.9215 / 0.7912, about 1.1647.
        assertEquals(0.9215 / 0.7912, RateCalculator.calculate("GBP", "EUR", rates)!!, 1e-9)
        assertNotNull(CoinApiProcess.lastUpdated)
    }

    @Test
    fun aRefusedRequestStoresNothing() {
        // With an empty token only the failure callback runs, so fetchRates returns false.
        assertFalse(fetchRates(""))

        assertTrue(AppEvents.liveData.value!!.isEmpty())
        assertNull(CoinApiProcess.lastUpdated)
    }
}
