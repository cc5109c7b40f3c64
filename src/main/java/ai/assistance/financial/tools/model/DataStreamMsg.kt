/*
 * Each level is nullable, so readers must check choices, delta and content before appending text.
 */
package ai.assistance.financial.tools.model

/**
 * One `data:` chunk of the chat endpoint's event stream; the text of the answer so far grows by
 * choices[0].delta.content.
 */
data class DataStreamMsg(
    val choices: List<Choice>?,
) {
    data class Choice(
        val delta: Delta?,
    )

    data class Delta(
        val content: String?,
    )
}
