/*
 * Exercises the chat screen against the server held by the rates rule: streaming an answer,
 * suggestions, reporting an answer, and the notices for blank input, no network, the chat limit
 * and a failed stream. Before each test, Room's invalidation service is bound and the chat
 * endpoint and form base URL are pointed at that server. Static helpers insert and read rows
 * through CurrencyRepository, click inside a laid-out list, and wait on the looper and background
 * threads. Other test classes reuse these helpers. waitFor polls a condition, settle waits out the
 * screen's own coroutines, and send types and taps only after settling.
 */
package ai.assistance.financial.tools.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.MultiInstanceInvalidationService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.data.local.CurrencyRepository;
import ai.assistance.financial.tools.data.local.entity.ChatEntity;
import app.databinding.DialogSugguestBinding;
import app.dialogs.ReportDialog;
import app.dialogs.SuggestDialog;
import app.prefs.AppPreferences;
import app.utils.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import standin.StandInRates;

/** The chat screen: asking, its notices, and reporting an answer. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * The rule supplies the server that both the chat stream and the report form are pointed at.
     * The tests read back its recorded requests and form submissions.
     */
    @Rule
    public final StandInRates rates = new StandInRates();

    /**
     * Robolectric connects a bound service with no binder unless told one; the database's
     * multi-instance invalidation binds Room's own service, so it is given that service's binder.
     */
    public static void connectRoomService() {
        Application app = RuntimeEnvironment.getApplication();
        // Creating the service and calling onBind gives the binder that bind requests for that
        // component then receive.
        IBinder binder = Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MultiInstanceInvalidationService.class), binder);
    }

    @Before
    public void startServer() throws Exception {
        // This runs before each test, ahead of any screen that opens the database.
        connectRoomService();
        // commit writes synchronously, so the screens built afterwards read the server's URLs. The
        // chat endpoint goes under the key held by endPoint's first element, and the form base
        // goes under form_base_url.
        AppPreferences.preferences.edit()
                .putString(AppPreferences.endPoint.getFirst(), rates.server.url() + "chat/stream")
                .putString("form_base_url", rates.server.url() + "forms/")
                .commit();
    }

    /**
     * Builds a new repository on each call, over the database that AppUtils gives for the
     * application.
     */
    private static CurrencyRepository repository() {
        return new CurrencyRepository(AppUtils.getCurrencyDatabase(RuntimeEnvironment.getApplication()));
    }

    /**
     * Blocks until the group's chat flow emits once and returns that first list. It reads the rows
     * stored at that moment and does not wait for later changes.
     */
    static List<ChatEntity> rows(String group) throws InterruptedException {
        return BuildersKt.<List<ChatEntity>>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(repository().observeChatsByGroup(group), c));
    }

    static void insert(String text, String group, int type) throws InterruptedException {
        // Blocks until the insert coroutine returns. Across these tests, type 1 marks a question
        // and type 0 marks an answer.
        BuildersKt.<Unit>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository().insertChat(new ChatEntity(text, group, type), c));
        Thread.sleep(5);
    }

    @Test
    public void ask_streamsAnswerIntoListAndSavesBothRows() throws Exception {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // A fresh screen with no group shows viewFirst before any message is sent.
        assertEquals(View.VISIBLE, activity.binding.viewFirst.getVisibility());

        send(activity, "What is 1 USD in EUR?");
        // Two messages are the question plus the answer. The test takes the history button being
        // enabled again as the end of the stream.
        waitFor(() -> activity.getMessages().size() == 2 && activity.binding.btnHistory.isEnabled());
        String answer = activity.getMessages().get(1).text.trim();
        // The answer is checked against the server's wording, which repeats the question and
        // quotes a USD rate, and not against a fixed amount.
        assertTrue(answer, answer.startsWith("You asked: \"What is 1 USD in EUR?\"."));
        assertTrue(answer, answer.contains("1 USD = ") && answer.endsWith("no AI model."));
        assertEquals(2, activity.mAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.rvChat.getVisibility());
        // One question sent counts as one chat toward the limit.
        assertEquals(1, AppPreferences.getCountChat());
        assertTrue(rates.server.requests().contains("POST /chat/stream"));

        // Saving may finish after the screen shows the answer. So the stored rows are polled until
        // both exist and the stored answer matches the one on screen.
        waitFor(() -> {
            try {
                List<ChatEntity> saved = rows(activity.groupId);
                return saved.size() == 2 && answer.equals(saved.get(1).text.trim());
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        List<ChatEntity> saved = rows(activity.groupId);
        assertEquals("What is 1 USD in EUR?", saved.get(0).text);
        assertEquals(1, saved.get(0).type);
        assertEquals(0, saved.get(1).type);
    }

    /** Lays a list out and clicks the view with that id in the row at the position. */
    public static void clickInList(RecyclerView list, int position, int viewId) {
        // An exact 1080 by 1920 measure and layout make the RecyclerView bind rows.
        // findViewHolderForAdapterPosition only finds holders that are laid out and returns null
        // otherwise.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A second of looper time lets pending adapter updates and layout run before the row is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        // idle runs whatever the click posted, such as a dialog dismissal or a text change.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void suggestion_categoryThenQuestionFillsInput() throws Exception {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // One second of looper time lets the screen's start-up work finish before the suggestion
        // button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.binding.btnSuggestion.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        SuggestDialog suggestions = (SuggestDialog) dialog(activity, "SuggestDialog");
        assertNotNull(suggestions);
        DialogSugguestBinding lists = (DialogSugguestBinding) suggestions.getBinding();
        // The first list holds three categories. The second list is backed by the dialog's
        // suggestAdapter, which a category click refills.
        assertEquals(3, lists.primaryList.getAdapter().getItemCount());
        assertEquals(suggestions.suggestAdapter, lists.secondaryList.getAdapter());

        clickInList(lists.primaryList, 1, R.id.btn_select_category);
        // The adapter holds string resource ids, so the first item of category 1 is compared with
        // the id R.string.title21 and not with its text.
        assertEquals(R.string.title21, suggestions.suggestAdapter.items.get(0));
        clickInList(lists.secondaryList, 2, R.id.btn_select_suggest);
        // Picking row 2 puts that suggestion's text into the input, which enables send and
        // dismisses the dialog.
        assertEquals(activity.getString(R.string.suggest23), activity.binding.inputView.getText().toString());
        assertTrue(activity.binding.btnSend.isEnabled());
        assertFalse(suggestions.isAdded());
    }

    @Test
    public void report_reachesFormEndpoint() throws Exception {
        // Two rows are stored under g7 before the screen opens. Launching with ARG_GROUP g7 then
        // loads them as a past conversation, with the answer at position 1.
        insert("Is gold safe?", "g7", 1);
        insert("Gold keeps value.", "g7", 0);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("ARG_GROUP", "g7")).setup().get();
        waitFor(() -> activity.mAdapter.getItemCount() == 2);

        clickInList(activity.binding.rvChat, 1, R.id.btn_report);
        ReportDialog report = (ReportDialog) dialog(activity, "ReportDialog");
        assertNotNull(report);
        // Submitting before a reason is chosen leaves the dialog open.
        report.getDialog().findViewById(R.id.btn_submit).performClick();
        assertTrue(report.isAdded());
        // Once btn_bad is chosen, submit shows viewReport on the screen and posts the form.
        report.getDialog().findViewById(R.id.btn_bad).performClick();
        report.getDialog().findViewById(R.id.btn_submit).performClick();
        assertEquals(View.VISIBLE, activity.binding.viewReport.getVisibility());

        // The post can arrive after the click returns, so the server's recorded submissions are
        // polled. The first one carries the reason and the reported answer text under the form's
        // field keys.
        waitFor(() -> !rates.server.formSubmissions().isEmpty());
        Map<String, String> form = rates.server.formSubmissions().get(0);
        assertEquals("bad_response", form.get("entry.1130442393"));
        assertEquals("Gold keeps value.", form.get("entry.643400120"));
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 500 rounds of 20 ms looper time plus 20 ms of real sleep, about ten seconds
        // in all. This lets both main-thread tasks and background threads progress. The loop stops
        // early once the condition holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A last idle runs what the final round posted. The assert fails the test if the condition
        // never became true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Waits until the screen's own coroutines (its reload on resume) are done. */
    static void settle(ChatActivity activity) throws InterruptedException {
        // The Job of the activity's lifecycleScope is the parent of every coroutine the screen
        // launches there. Once none of its children is active, the reload started on resume has
        // finished.
        Job screen = LifecycleOwnerKt.getLifecycleScope(activity).getCoroutineContext().get(Job.Key);
        waitFor(() -> {
            for (Iterator<Job> it = screen.getChildren().iterator(); it.hasNext(); ) {
                if (it.next().isActive()) return false;
            }
            return true;
        });
    }

    /** Types text and taps send, past the click debounce. */
    static void send(ChatActivity activity, String text) throws InterruptedException {
        // Settling first keeps the message from being sent while the screen's reload is still
        // running.
        settle(activity);
        activity.binding.inputView.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.binding.btnSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment dialog(ChatActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void notices_noNetworkLimitAndStreamError() throws Exception {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();

        // A blank question sends nothing.
        send(activity, "   ");
        // Whitespace alone counts as blank, so no message is added.
        assertTrue(activity.getMessages().isEmpty());

        // No network: NoInternetDialog, nothing counted.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network info is kept so it can be restored after the offline case.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        send(activity, "How do loans work?");
        assertNotNull(dialog(activity, "NoInternetDialog"));
        assertTrue(activity.getMessages().isEmpty());
        shadowOf(cm).setActiveNetworkInfo(connected);

        // The limit reached inside the window: LimitDialog, the count stays.
        AppPreferences.setTimeChat(new SimpleDateFormat("yyyy/MM/dd, HH:mm").format(new Date()));
        AppPreferences.setCountChat(10);
        send(activity, "How do loans work?");
        assertNotNull(dialog(activity, "LimitDialog"));
        assertEquals(10, AppPreferences.getCountChat());
        assertTrue(activity.getMessages().isEmpty());

        // Under the limit, with an endpoint that refuses: the question is shown and counted, the
        // error marker opens ErrorDialog instead of becoming an answer, and history comes back.
        AppPreferences.setCountChat(3);
        // ServerSocket(0) takes a free port, and the try block closes it at once. That leaves a
        // port with nothing listening, so the chat request is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppPreferences.preferences.edit().putString(AppPreferences.endPoint.getFirst(), "http://localhost:" + closedPort + "/chat").commit();
        send(activity, "How do loans work?");
        waitFor(() -> dialog(activity, "ErrorDialog") != null && activity.binding.btnHistory.isEnabled());
        // The refused question still counts, so the count goes from 3 to 4.
        assertEquals(4, AppPreferences.getCountChat());
        assertEquals(1, activity.getMessages().size());
        assertEquals(1, activity.getMessages().get(0).type);

        // A window older than time_limit_chat hours starts over: the count restarts at 1.
        AppPreferences.setTimeChat(new SimpleDateFormat("yyyy/MM/dd, HH:mm").format(new Date(System.currentTimeMillis() - 2 * 3600_000L)));
        AppPreferences.setCountChat(10);
        send(activity, "And mortgages?");
        waitFor(() -> activity.binding.btnHistory.isEnabled());
        assertEquals(1, AppPreferences.getCountChat());
        assertEquals(2, activity.getMessages().size());
    }
}
