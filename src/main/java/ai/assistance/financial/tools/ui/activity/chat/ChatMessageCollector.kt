package ai.assistance.financial.tools.ui.activity.chat

import ai.assistance.financial.tools.data.local.entity.ChatEntity
import androidx.lifecycle.lifecycleScope
import app.dialogs.ErrorDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ChatMessageCollector(
    private val upstream: kotlinx.coroutines.flow.FlowCollector<Unit>,
    private val activity: ChatActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a String makes this cast throw.
        val str = value as String
        // This exact marker string shows an error dialog and adds no message.
        if (str == "error...error..error..error") {
            ErrorDialog().show(activity.supportFragmentManager, "ErrorDialog")
        } else if (str.isNotEmpty()) {
            // An empty pendingText marks the first chunk of a reply. It adds a new type-0 message
            // and saves it. Later chunks append to that same last message.
            if (activity.pendingText.isEmpty()) {

                activity.pendingText += str

                activity.messages.add(
                    ChatEntity(
                        activity.pendingText, activity.groupId, 0)
                )

                activity.messages.last().text = activity.pendingText

                activity.lifecycleScope.launch {
                    saveNewChat(activity)
                }

                activity.mAdapter.setChatList(activity.messages)

            } else {

                activity.pendingText += str
                activity.messages.last().text = activity.pendingText

                // The stored record is updated once the insert has given the last message its id.
                if (activity.messages.last().id != 0) {
                    activity.lifecycleScope.launch {
                        updateChatRecord(activity)
                    }
                }

                activity.mAdapter.setChatList(activity.messages)

            }
        }
        // Upstream gets Unit for every value, including errors and empty strings.
        upstream.emit(Unit)
    }
}

// Saves the newest message as a new row and keeps the id it was given.
private suspend fun saveNewChat(activity: ChatActivity) {
    val chat = activity.messages.last()
    activity.currencyRepository.insertChat(ChatEntity(chat.text, chat.groupId, chat.type))
    chat.id = activity.currencyRepository.observeLastChatId().first().toInt()
}

private suspend fun updateChatRecord(activity: ChatActivity) {
    activity.currencyRepository.updateChat(activity.messages.last().id, activity.pendingText)
}
