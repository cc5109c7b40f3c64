/*
 * Runs a chat screen where typed messages go to ChatViewModel, whose reply comes back as a stream
 * of chunks and is shown by ChatAdapter. Every user message and the assistant reply are stored in
 * CurrencyRepository under the current groupId. The in-memory messages list is the shared state:
 * sending appends to it, each chunk appends to it or edits it, and it is reloaded from storage in
 * onResume and after the history screen returns. Before sending, a message counter in
 * AppPreferences limits how many messages go out per time window, and sending also needs an active
 * network.
 */
package ai.assistance.financial.tools.ui.activity.chat

import app.ui.adapter.ChatAdapter
import ai.assistance.financial.tools.R
import ai.assistance.financial.tools.data.local.CurrencyRepository
import ai.assistance.financial.tools.model.MsgJson
import ai.assistance.financial.tools.ui.activity.BaseActivity
import ai.assistance.financial.tools.ui.activity.InputWatcher
import ai.assistance.financial.tools.viewmodel.ChatViewModel
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.rey.material.widget.LinearLayout
import app.databinding.ActivityChatBinding
import app.dialogs.LimitDialog
import app.dialogs.NoInternetDialog
import app.dialogs.SuggestDialog
import ai.assistance.financial.tools.data.local.entity.ChatEntity
import comparators.ItemComparator
import extensions.setOnDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import app.dialogs.ErrorDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Date

class ChatActivity : BaseActivity<ActivityChatBinding>() {

    /**
     * Supplies chat(contents), the flow of reply chunks collected in sendMessage.
     */
    private val viewModel: ChatViewModel by viewModels()
    lateinit var mAdapter: ChatAdapter
    /**
     * Entries with type 1 are user messages and type 0 are assistant replies. The adapter receives
     * this list at construction, and later replacements reach it through setChatList.
     */
    var messages = ArrayList<ChatEntity>()
    /**
     * Holds the full text of the reply being streamed so far. sendMessage resets it before each
     * request.
     */
    var pendingText = ""
    /**
     * Taken from the ARG_GROUP extra; without it, the current time in milliseconds becomes a fresh
     * group id.
     */
    @JvmField var groupId = ""
    @JvmField var zoomOutAnimation: Animation? = null
    /**
     * Stays null until onCreate registers it, so the history button does nothing before then.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Built in onCreate, which runs before onResume and the send handler that read it.
     */
    lateinit var currencyRepository: CurrencyRepository

    // Binds the views of activity_chat; a missing view is reported by its resource name.
    override fun createBinding(): ActivityChatBinding {
        val root = layoutInflater.inflate(R.layout.activity_chat, null, false)
        // id always holds the last view looked up, so the exception below names the first view
        // that is missing.
        var id = R.id.btn_back
        val btnBack = ViewBindings.findChildViewById<ImageView>(root, id)
        if (btnBack != null) {
            id = R.id.btn_history
            val btnHistory = ViewBindings.findChildViewById<ImageView>(root, id)
            if (btnHistory != null) {
                id = R.id.btn_send
                val btnSend = ViewBindings.findChildViewById<ImageView>(root, id)
                if (btnSend != null) {
                    id = R.id.btn_suggestion
                    val btnSuggestion = ViewBindings.findChildViewById<LinearLayout>(root, id)
                    if (btnSuggestion != null) {
                        id = R.id.input_view
                        val inputView = ViewBindings.findChildViewById<AppCompatEditText>(root, id)
                        if (inputView != null) {
                            id = R.id.rv_chat
                            val rvChat = ViewBindings.findChildViewById<RecyclerView>(root, id)
                            if (rvChat != null) {
                                id = R.id.view_first
                                val viewFirst = ViewBindings.findChildViewById<android.widget.LinearLayout>(root, id)
                                if (viewFirst != null) {
                                    id = R.id.view_input
                                    // view_input must exist, but it is not passed to the binding.
                                    if (ViewBindings.findChildViewById<android.widget.LinearLayout>(root, id) != null) {
                                        id = R.id.view_report
                                        val viewReport = ViewBindings.findChildViewById<android.widget.LinearLayout>(root, id)
                                        if (viewReport != null) {
                                            // The root is cast to LinearLayout; a layout whose
                                            // root is any other type throws ClassCastException
                                            // here.
                                            return ActivityChatBinding(
                                                root as android.widget.LinearLayout,
                                                btnBack,
                                                btnHistory,
                                                btnSend,
                                                btnSuggestion,
                                                inputView,
                                                rvChat,
                                                viewFirst,
                                                viewReport
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboardOnTouch = false

        val db = AppUtils.getCurrencyDatabase(this)
        currencyRepository = CurrencyRepository(db)

        groupId = intent.getStringExtra("ARG_GROUP") ?: System.currentTimeMillis().toString()

        binding!!.btnBack.setOnClickListener { finish() }
        // System back and the back button both just finish the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        binding!!.btnHistory.setOnDebouncedClickListener {
            resultLauncher?.launch(Intent(this, ChatHistoryActivity::class.java))
        }
        // The checks run in order: network, non-blank text, then the rate limit, and only the last
        // step calls sendMessage.
        binding!!.btnSend.setOnDebouncedClickListener {
            // A null activeNetworkInfo, meaning no default network, counts as offline.
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val isConnected = connectivityManager!!.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isConnected
            if (!isConnected) {
                NoInternetDialog().show(supportFragmentManager, "NoInternetDialog")
            } else {
                val text = binding!!.inputView.text
                // Whitespace-only input enables the send button, because updateSendButton checks
                // only for empty, but nothing is sent.
                if (text.isNullOrBlank().not()) {
                    // Messages are counted per time window; the counter restarts once the window has passed.
                    if (AppPreferences.getTimeChat()!!.isEmpty()) {
                        // The first send ever starts a window with a count of 1.
                        AppPreferences.setCountChat(1)
                        // The window start is stored only to the minute, in the same pattern used
                        // to parse it below.
                        AppPreferences.setTimeChat(SimpleDateFormat("yyyy/MM/dd, HH:mm").format(Date()))
                        sendMessage(binding!!.inputView.text.toString().trim())
                        binding!!.viewFirst.visibility = View.GONE
                        binding!!.rvChat.visibility = View.VISIBLE
                    } else {
                        val date = SimpleDateFormat("yyyy/MM/dd, HH:mm").parse(AppPreferences.getTimeChat())
                        // The limit is multiplied to milliseconds as hours. For example, a limit
                        // of 24 gives 86,400,000 ms; once more time than that has passed, the
                        // count resets to 1 and the window restarts now.
                        if ((Date().time - date.time) > (AppPreferences.getTimeLimitChat() * 60 * 60 * 1000)) {
                            AppPreferences.setCountChat(1)
                            AppPreferences.setTimeChat(SimpleDateFormat("yyyy/MM/dd, HH:mm").format(Date()))
                            sendMessage(binding!!.inputView.text.toString().trim())
                            binding!!.viewFirst.visibility = View.GONE
                            binding!!.rvChat.visibility = View.VISIBLE
                        } else {
                            // Example with a limit of 5: counts 1 to 4 pass and go up to 5, so
                            // five messages are sent in the window, and the sixth opens
                            // LimitDialog.
                            if (AppPreferences.getCountChat() < (AppPreferences.preferences.getInt(AppPreferences.countLimitChat.first, AppPreferences.countLimitChat.second))) {
                                AppPreferences.setCountChat(AppPreferences.getCountChat() + 1)
                                sendMessage(binding!!.inputView.text.toString().trim())
                                binding!!.viewFirst.visibility = View.GONE
                                binding!!.rvChat.visibility = View.VISIBLE
                            } else {
                                LimitDialog().show(supportFragmentManager, "LimitDialog")
                            }
                        }
                    }
                }
            }
        }

        val rvChat = binding!!.rvChat
        rvChat.setHasFixedSize(true)
        mAdapter = ChatAdapter(rvChat.context, messages)
        rvChat.layoutManager = LinearLayoutManager(rvChat.context)
        rvChat.adapter = mAdapter
        // The same kind of IssueReporter also serves as the listener of the suggestion dialog
        // below.
        mAdapter.chatPresenter = IssueReporter(this)

        zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out_report)
        zoomOutAnimation!!.setAnimationListener(HideOnAnimationEndListener(this))

        binding!!.btnSuggestion.setOnDebouncedClickListener {
            val dialog = SuggestDialog()
            dialog.listener = IssueReporter(this)
            dialog.show(supportFragmentManager, "SuggestDialog")
        }

        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A conversation picked in the history screen comes back as ARG_GROUP.
            ChatGroupResultCallback(this).onActivityResult(it)
            // Reloads the stored chats for groupId as it stands after the callback has run.
            lifecycleScope.launch(Dispatchers.IO) {
                // first() takes the current snapshot of the observed query and stops collecting.
                messages = ArrayList(currencyRepository.observeChatsByGroup(groupId).first())
                runOnUiThread {
                    // An empty group shows the intro view instead of the list.
                    if (messages.isEmpty()) {
                        binding!!.viewFirst.visibility = View.VISIBLE
                        binding!!.rvChat.visibility = View.GONE
                    } else {
                        mAdapter.setChatList(messages)
                        binding!!.rvChat.scrollToPosition(messages.size - 1)
                    }
                }
            }
        }

        binding?.inputView?.addTextChangedListener(InputWatcher(this, 4))
        // Sets the send button state for the current input before any typing.
        updateSendButton()
    }

    override fun onResume() {
        super.onResume()
        // Each resume replaces messages with the stored chats of the group, so the screen matches
        // storage.
        lifecycleScope.launch(Dispatchers.IO) {
            val stored = ArrayList(currencyRepository.observeChatsByGroup(groupId).first())
            runOnUiThread {
                // Replaced on the main thread, where the stream's chunks read and add to it.
                messages = stored
                if (messages.isEmpty()) {
                    binding!!.viewFirst.visibility = View.VISIBLE
                    binding!!.rvChat.visibility = View.GONE
                } else {
                    mAdapter.setChatList(messages)
                    // A conversation picked in history may follow the intro, so the list is shown.
                    binding!!.viewFirst.visibility = View.GONE
                    binding!!.rvChat.visibility = View.VISIBLE
                }
            }
        }
        // Runs 300 ms later whether or not the load above has finished. It re-sets the adapter
        // with whatever messages holds then and scrolls to the last entry.
        Handler(Looper.getMainLooper()).postDelayed({
            mAdapter.setChatList(messages)
            binding!!.rvChat.scrollToPosition(messages.size - 1)
        }, 300)
    }

    /**
     * Empty input dims the send button to half alpha and disables it. Otherwise it is fully shown
     * and enabled.
     */
    fun updateSendButton() {
        if (binding!!.inputView.text.isNullOrEmpty()) {
            binding?.btnSend?.alpha = 0.5f
            binding?.btnSend?.isEnabled = false
        } else {
            binding?.btnSend?.alpha = 1f
            binding?.btnSend?.isEnabled = true
        }
    }

    private fun sendMessage(text: String) {
        // Send and history stay disabled while a reply streams. History comes back when the stream
        // ends; the catch block also calls updateSendButton.
        binding!!.btnSend.isEnabled = false
        binding!!.btnHistory.isEnabled = false
        binding!!.inputView.text?.clear()
        // Type 1 marks a user message. The list entry and the stored row are separate ChatEntity
        // instances.
        messages.add(ChatEntity(text, groupId, 1))
        // The insert runs without being awaited, so the request below does not wait for storage.
        lifecycleScope.launch { currencyRepository.insertChat(ChatEntity(text, groupId, 1)) }
        mAdapter.setChatList(messages)
        // Delayed 100 ms so the list has laid out the new item before scrolling.
        binding!!.rvChat.postDelayed({ binding!!.rvChat.smoothScrollToPosition(mAdapter.itemCount) }, 100)
        // Cleared so the coming reply's chunks do not join the previous reply's text.
        pendingText = ""

        // The last ten messages are sent along as the conversation context.
        val contents: List<MsgJson> = if (messages.isEmpty()) {
            emptyList()
        } else {
            val list = mutableListOf<MsgJson>()
            // Only the ten entries at the end of the sorted list go to the model. Type 0
            // becomes the "assistant" role and any other value becomes "user".
            for (item in messages.sortedWith(ItemComparator(1)).takeLast(10)) {
                list.add(
                    if (item.type == 0) {
                        MsgJson("assistant", item.text)
                    } else {
                        MsgJson("user", item.text)
                    }
                )
            }
            list
        }

        // lifecycleScope runs on the main thread. flowOn moves only the upstream chat flow to
        // Dispatchers.Default, so map, catch and onCompletion touch messages and pendingText on
        // the main thread.
        lifecycleScope.launch {
            viewModel.chat(contents)
                .flowOn(Dispatchers.Default)
                .map { reply ->
                    // The error marker opens ErrorDialog and adds no text to the answer.
                    if (reply == "error...error..error..error") {
                        ErrorDialog().show(supportFragmentManager, "ErrorDialog")
                        return@map
                    }
                    // Chunks accumulate. For example, "Hel" then "lo" sets the entry text to "Hel"
                    // and then to "Hello".
                    pendingText += reply
                    // The first chunk of a reply follows a user message, so it adds a new
                    // assistant entry (type 0). Later chunks find that entry last and
                    // overwrite its text instead of adding more.
                    if (messages.last().type == 1) {
                        messages.add(ChatEntity(pendingText, groupId, 0))
                        // The last id read right after the insert is taken as the new row's id and
                        // stored on the entry. Until then its id stays 0.
                        lifecycleScope.launch {
                            currencyRepository.insertChat(ChatEntity(pendingText, groupId, 0))
                            val id = currencyRepository.observeLastChatId().first()
                            messages.last().id = id.toInt()
                            // Chunks that came before the id was known are written now.
                            currencyRepository.updateChat(id.toInt(), pendingText)
                        }
                    } else {
                        messages.last().text = pendingText
                        // An id of 0 means the row is not yet known, so only the in-memory text
                        // changes for this chunk.
                        if (messages.last().id != 0) {
                            lifecycleScope.launch {
                                currencyRepository.updateChat(messages.last().id, pendingText)
                            }
                        }
                    }
                    mAdapter.setChatList(messages)
                }
                .catch {
                    binding!!.inputView.text?.clear()
                    binding!!.btnHistory.isEnabled = true
                    if (messages.last().id != 0) {
                        lifecycleScope.launch {
                            currencyRepository.updateChat(messages.last().id, pendingText)
                        }
                    }
                    // The input was just cleared, so this leaves the send button disabled until
                    // new text is typed.
                    updateSendButton()
                }
                .onCompletion {
                    // After an answer that ends normally, history comes back too.
                    binding?.btnHistory?.isEnabled = true
                }
                .collectLatest { }
        }
    }
}
