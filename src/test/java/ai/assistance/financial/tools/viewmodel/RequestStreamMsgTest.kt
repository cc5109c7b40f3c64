package ai.assistance.financial.tools.viewmodel

import ai.assistance.financial.tools.model.MsgJson
import app.prefs.AppPreferences
import java.nio.file.Paths
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class RequestStreamMsgTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start(0, Paths.get(StandInServer.DEFAULT_RATES))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun ask(endPoint: String, vararg messages: MsgJson): List<String> = runBlocking {
        AppPreferences.preferences.edit().putString(AppPreferences.endPoint.first, endPoint).commit()
        ChatViewModel().chat(messages.toList()).toList()
    }

    @Test
    fun theStreamedChunksMakeUpTheAnswer() {
        val chunks = ask(
            server.url() + "chat/stream",
            MsgJson("user", "Hello"), MsgJson("assistant", "Hi"), MsgJson("user", "What is EUR worth?"),
        )

        assertTrue(chunks.size > 1)
        assertEquals(
            "You asked: \"What is EUR worth?\". Today 1 USD = 0.9215 EUR. This stand-in server has no AI model. ",
            chunks.joinToString(""),
        )
    }

    @Test
    fun aFailedRequestEndsWithTheErrorMarker() {
        val chunks = ask(server.url() + "no/such/endpoint", MsgJson("user", "Hello"))

        assertEquals("error...error..error..error", chunks.last())
    }
}
