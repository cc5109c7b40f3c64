/*
 * Click handler that opens ChatActivity directly, with no ad step.
 */
package ai.assistance.financial.tools.ui.fragment

import ai.assistance.financial.tools.ui.activity.chat.ChatActivity
import android.content.Intent
import android.view.View

/** 打开 ChatActivity */
internal class ChatClickListener(private val fragment: MainFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // requireContext throws if the fragment is no longer attached.
        fragment.startActivity(Intent(fragment.requireContext(), ChatActivity::class.java))
    }
}
