/*
 * Checks ChatViewModel's chat stream against the server started by the StandInRates rule. ask
 * stores the endpoint URL in AppPreferences before building the view model, then collects every
 * emitted chunk in order inside runBlocking. One test joins the chunks into the expected answer.
 * The other points at an unknown path and expects the failure to arrive as a final marker chunk,
 * not as an exception.
 */
package ai.assistance.financial.tools.viewmodel

import ai.assistance.financial.tools.model.MsgJson
import app.prefs.AppPreferences
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInRates

@RunWith(RobolectricTestRunner::class)
class RequestStreamMsgTest {
    @get:Rule
    val rates = StandInRates()

    private fun ask(endPoint: String, vararg messages: MsgJson): List<String> = runBlocking {
        // commit, not apply, so the endpoint is written before chat reads it.
        AppPreferences.preferences.edit().putString(AppPreferences.endPoint.first, endPoint).commit()
        ChatViewModel().chat(messages.toList()).toList()
    }

    @Test
    fun theStreamedChunksMakeUpTheAnswer() {
        val chunks = ask(
            rates.server.url() + "chat/stream",
            MsgJson("user", "Hello"), MsgJson("assistant", "Hi"), MsgJson("user", "What is EUR worth?"),
        )

        // More than one chunk shows the reply arrives in pieces, not all at once.
        assertTrue(chunks.size > 1)
        // The answer quotes the last user message and the EUR rate the server serves.
        assertEquals(
            "You asked: \"What is EUR worth?\". Today 1 USD = 0.9215 EUR. This stand-in server has no AI model. ",
            chunks.joinToString(""),
        )
    }

    @Test
    fun aFailedRequestEndsWithTheErrorMarker() {
        val chunks = ask(rates.server.url() + "no/such/endpoint", MsgJson("user", "Hello"))

        assertEquals("error...error..error..error", chunks.last())
    }
}
