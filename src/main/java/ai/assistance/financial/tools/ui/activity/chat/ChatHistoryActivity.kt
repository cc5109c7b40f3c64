/*
 * Lists the stored chat groups and reloads them each time the screen resumes. onCreate builds the
 * repository and binds the adapter to the initial chats list, with a ChatDeleteHandler for this
 * activity as its host. onResume reads the groups off the main thread, then posts a refresher to
 * the UI thread.
 */
package ai.assistance.financial.tools.ui.activity.chat

import ai.assistance.financial.tools.data.local.CurrencyDatabase
import ai.assistance.financial.tools.data.local.CurrencyRepository
import ai.assistance.financial.tools.ui.activity.BaseActivity
import app.databinding.ActivityChatHistoryBinding
import ai.assistance.financial.tools.data.local.entity.ChatEntity
import app.ui.adapter.MultiModeAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class ChatHistoryActivity : BaseActivity<ActivityChatHistoryBinding>() {

    lateinit var currencyRepository: CurrencyRepository

    /**
     * onResume and ChatDeleteTask replace this list rather than change it, so the adapter made in
     * onCreate keeps the first list object.
     */
    @JvmField
    var chats = ArrayList<ChatEntity>()
    lateinit var chatHistoryAdapter: MultiModeAdapter


    override fun createBinding(): ActivityChatHistoryBinding {
        return ActivityChatHistoryBinding.inflate(layoutInflater, null, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val currencyDatabase = CurrencyDatabase.getCurrencyDatabase(this)
        currencyRepository = CurrencyRepository((currencyDatabase))

        chatHistoryAdapter = MultiModeAdapter(chats)
        (binding!! as ActivityChatHistoryBinding).rvChat.adapter = chatHistoryAdapter
        (binding!! as ActivityChatHistoryBinding).rvChat.setHasFixedSize(true)

        (binding!! as ActivityChatHistoryBinding).rvChat.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        chatHistoryAdapter.host = ChatDeleteHandler(this)

        (binding!! as ActivityChatHistoryBinding).btnBack.setOnClickListener(BackClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch(Dispatchers.IO) {
            // first() takes one snapshot instead of collecting, so later database changes only
            // appear after the next resume or delete.
            chats = ArrayList(currencyRepository.observeChatGroups().first())

            this@ChatHistoryActivity.runOnUiThread(ChatHistoryRefresher(this@ChatHistoryActivity, 1))
        }
    }
}
