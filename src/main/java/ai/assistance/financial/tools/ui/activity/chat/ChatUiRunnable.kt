/*
 * Applies one change to ChatActivity's chat screen, picked by the mode it was built with. It
 * touches views and the input method, so it has to run on the main thread.
 */
package ai.assistance.financial.tools.ui.activity.chat

import app.databinding.ActivityChatBinding
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// Modes 0 and 1 refresh the message list, 2 focuses the input and shows the keyboard,
// any other value scrolls the list to the end.
class ChatUiRunnable(private val activity: ChatActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {

            // With no messages this mode leaves both views as they are, so an empty list never
            // brings back the first-use view.
            0 -> {
                activity.mAdapter.setChatList(activity.messages)
                if (activity.messages.isNotEmpty()) {
                    (activity.binding!! as ActivityChatBinding).rvChat.visibility = View.VISIBLE
                    (activity.binding!! as ActivityChatBinding).viewFirst.visibility = View.GONE
                }
            }

            // This mode also covers the empty case, hiding the list and showing viewFirst, so it
            // suits reloads where messages may have gone.
            1 -> {
                activity.mAdapter.setChatList(activity.messages)
                if (activity.messages.isNotEmpty()) {
                    (activity.binding!! as ActivityChatBinding).rvChat.visibility = View.VISIBLE
                    (activity.binding!! as ActivityChatBinding).viewFirst.visibility = View.GONE
                } else {
                    (activity.binding!! as ActivityChatBinding).rvChat.visibility = View.GONE
                    (activity.binding!! as ActivityChatBinding).viewFirst.visibility = View.VISIBLE
                }
            }

            2 -> {
                (activity.binding!! as ActivityChatBinding).inputView.requestFocus()
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(
                    (activity.binding!! as ActivityChatBinding).inputView,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }

            else -> {
                // Unlike the other modes, this branch checks binding for null rather than using
                // !!, so with no binding it does nothing instead of throwing.
                val binding = activity.binding
                if (binding != null) {
                    val chatBinding = binding as ActivityChatBinding
                    chatBinding.rvChat.smoothScrollToPosition(activity.mAdapter.itemCount)
                }
            }
        }
    }
}
