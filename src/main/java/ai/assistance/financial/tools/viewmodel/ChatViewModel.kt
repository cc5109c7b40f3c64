/*
 * chat passes the messages straight to requestStreamMsg and returns its Flow unchanged; the model
 * holds no state of its own.
 */
package ai.assistance.financial.tools.viewmodel

import ai.assistance.financial.tools.model.MsgJson
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

/** The chat screen's model: streams the answer to the last messages, chunk by chunk. */
class ChatViewModel : ViewModel() {
    fun chat(questions: List<MsgJson>): Flow<String> = requestStreamMsg(questions)
}
