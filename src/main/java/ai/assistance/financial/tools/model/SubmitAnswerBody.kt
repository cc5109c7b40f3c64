package ai.assistance.financial.tools.model

/** The JSON body posted to the chat endpoint: the last messages, oldest first. */
data class SubmitAnswerBody(
    val messages: List<MsgJson>,
)
