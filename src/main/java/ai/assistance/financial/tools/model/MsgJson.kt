package ai.assistance.financial.tools.model

/** One message of the conversation sent to the chat endpoint: role "user" or "assistant". */
data class MsgJson(
    val role: String,
    val content: String,
)
