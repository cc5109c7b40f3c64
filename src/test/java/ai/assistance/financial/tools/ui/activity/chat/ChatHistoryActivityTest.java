/*
 * Runs the history screen over four stored rows in two groups. It deletes one group from the list,
 * picks the other, and then feeds that pick back into a chat screen as an activity result. It
 * borrows the chat test's helpers for inserting and reading rows, clicking inside a list and
 * waiting on background work. Room's invalidation service is bound before each test.
 */
package ai.assistance.financial.tools.ui.activity.chat;

import static ai.assistance.financial.tools.ui.activity.chat.ChatActivityTest.clickInList;
import static ai.assistance.financial.tools.ui.activity.chat.ChatActivityTest.connectRoomService;
import static ai.assistance.financial.tools.ui.activity.chat.ChatActivityTest.insert;
import static ai.assistance.financial.tools.ui.activity.chat.ChatActivityTest.rows;
import static ai.assistance.financial.tools.ui.activity.chat.ChatActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ai.assistance.financial.tools.R;

/** The history screen lists past conversations, deletes one, and hands one back to the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryActivityTest {

    @Before
    public void setUp() {
        connectRoomService();
    }

    /** Clicks the view with that id in the row of the given group. */
    private static void clickInRow(ChatHistoryActivity activity, String group, int viewId) {
        // Keeps the last index whose groupId matches. A group that is not listed leaves -1, for
        // which no holder exists, so the click fails.
        int position = -1;
        for (int i = 0; i < activity.chats.size(); i++) {
            if (activity.chats.get(i).groupId.equals(group)) position = i;
        }
        clickInList(activity.binding.rvChat, position, viewId);
    }

    @Test
    public void historyDeletesAndReopensConversation() throws Exception {
        insert("Old question", "g1", 1);
        insert("Old answer", "g1", 0);
        insert("Last question", "g2", 1);
        insert("Last answer", "g2", 0);

        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class).setup().get();
        // Four rows in two groups show as two conversations.
        waitFor(() -> history.chatHistoryAdapter.getItemCount() == 2);
        assertEquals(View.VISIBLE, history.binding.listView.getVisibility());

        clickInRow(history, "g1", R.id.btn_delete);
        waitFor(() -> history.chats.size() == 1);
        // Deleting g1 removes both of its rows from storage and leaves the two rows of g2 in
        // place.
        assertTrue(rows("g1").isEmpty());
        assertEquals(2, rows("g2").size());

        clickInRow(history, "g2", R.id.btn_select_chat);
        // Selecting a conversation finishes the history screen with result code 1 and the group in
        // ARG_GROUP, the same extra ChatActivity reads at launch.
        assertTrue(history.isFinishing());
        Intent picked = shadowOf(history).getResultIntent();
        assertEquals(1, shadowOf(history).getResultCode());
        assertEquals("g2", picked.getStringExtra("ARG_GROUP"));

        // The chat screen shows the picked conversation once history returns it.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup();
        ChatActivity chat = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chat.binding.btnHistory.performClick();
        // The history button starts the history screen for a result, so the request is taken from
        // the started-for-result queue.
        Intent request = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(ChatHistoryActivity.class.getName(), request.getComponent().getClassName());
        // Pausing and stopping, delivering the result, then restarting replays the return from
        // history in the order it happens when the chat comes back to the front.
        controller.pause().stop();
        shadowOf(chat).receiveResult(request, 1, picked);
        controller.restart().start().resume();
        // The chat switches to g2 and loads its two rows in the order they were inserted.
        waitFor(() -> "g2".equals(chat.groupId) && chat.mAdapter.getItemCount() == 2);
        assertEquals("Last question", chat.mAdapter.listChat.get(0).text);
        assertEquals("Last answer", chat.mAdapter.listChat.get(1).text);
        assertEquals(View.VISIBLE, chat.binding.rvChat.getVisibility());
    }
}
