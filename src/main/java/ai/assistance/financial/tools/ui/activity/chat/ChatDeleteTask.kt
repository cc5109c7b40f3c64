/*
 * Deletes one chat group through the activity's repository, reloads a snapshot of the groups into
 * chats, then posts ChatHistoryRefresher mode 0 to the UI thread.
 */
package ai.assistance.financial.tools.ui.activity.chat

import ai.assistance.financial.tools.data.local.entity.ChatEntity
import kotlinx.coroutines.flow.first

class ChatDeleteTask(private val activity: ChatHistoryActivity, private val chat: ChatEntity) {
    suspend fun invokeSuspend() {
        activity.currencyRepository.deleteChat(chat.groupId)

        activity.chats = ArrayList(activity.currencyRepository.observeChatGroups().first())

        activity.runOnUiThread(ChatHistoryRefresher(activity, 0))
    }
}
