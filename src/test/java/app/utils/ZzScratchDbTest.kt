package app.utils

import ai.assistance.financial.tools.data.local.CurrencyRepository
import ai.assistance.financial.tools.data.local.entity.ChatEntity
import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZzScratchDbTest {
    @Test
    fun namedDatabase() {
        val repo = CurrencyRepository(AppUtils.getCurrencyDatabase(RuntimeEnvironment.getApplication()))
        runBlocking { repo.insertChat(ChatEntity("q", "g", 1)) }
        shadowOf(Looper.getMainLooper()).idle()
        val other = CurrencyRepository(AppUtils.getCurrencyDatabase(RuntimeEnvironment.getApplication()))
        assertEquals(1, runBlocking { other.observeChatsByGroup("g").first() }.size)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
