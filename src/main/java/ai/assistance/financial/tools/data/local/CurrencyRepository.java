package ai.assistance.financial.tools.data.local;

import ai.assistance.financial.tools.data.local.dao.ChatDao;
import ai.assistance.financial.tools.data.local.dao.EntityQuery;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import c9.p_2;

import chat.ChatEntity;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import q7.b_2;

import ub.d_2;

/**
 * Gives observable reads and suspending writes over one ChatDao. Each read binds its own query and
 * passes it to EntityQuery with a kind that must match the columns the SQL returns.
 */
public final class CurrencyRepository {
    public final ChatDao dao;

    public CurrencyRepository(CurrencyDatabase appDatabase) {
        this.dao = appDatabase.chatDao();
    }

    public final Flow observeChatsByGroup(String groupId) {
        p_2.p(groupId, "groupId");
        ChatDao chatDao = this.dao;
        // One bound argument. Rows come oldest first, so a group's chats keep the order they were
        // written.
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT * FROM chat WHERE groupId = ? ORDER BY chat.time_create ASC");
        query.d(1, groupId);
        // The flow runs the query again whenever the chat table changes. Kind 1 maps each row to a
        // ChatEntity.
        return CoroutinesRoom.a(chatDao.database, new String[]{"chat"}, new EntityQuery(chatDao, query, 1));
    }

    public final Flow observeChatGroups() {
        ChatDao chatDao = this.dao;
        // Only type 0 rows, one per groupId, newest group first. SQLite does not fix which row of
        // a group supplies the non-grouped columns.
        RoomSQLiteQuery query = RoomSQLiteQuery.a(0, "SELECT * FROM chat where chat.type = 0 GROUP BY chat.groupId ORDER BY chat.time_create DESC");
        return CoroutinesRoom.a(chatDao.database, new String[]{"chat"}, new EntityQuery(chatDao, query, 2));
    }

    public final Flow observeCurrencyChart(String currencyCode) {
        p_2.p(currencyCode, "currencyCode");
        ChatDao chatDao = this.dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT * FROM currency_chart WHERE code = ?");
        query.d(1, currencyCode);
        // Emits again on any change to currency_chart. Kind 0 maps rows to CurrencyChartEntity.
        return CoroutinesRoom.a(chatDao.database, new String[]{"currency_chart"}, new EntityQuery(chatDao, query, 0));
    }

    // The suspending writes below run on the IO dispatcher.
    public final Object insert(ChatEntity chatEntity, Continuation continuation) {
        Object withContext = b_2.J(continuation, Dispatchers.b, new CurrencyRepository$insert$4(this, chatEntity, null));
        // The suspension marker is passed through unchanged so the caller suspends. Any other
        // result is replaced by d_2.a.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : d_2.a;
    }

    public final Object updateChat(int chatId, String text, Continuation continuation) {
        Object withContext = b_2.J(continuation, Dispatchers.b, new CurrencyRepository$updateChat$2(this, chatId, text, null));
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : d_2.a;
    }

    public final Object updateExchangeHistories(ArrayList arrayList, Continuation continuation) {
        Object withContext = b_2.J(continuation, Dispatchers.b, new CurrencyRepository$updateExchangeHistories$2(this, arrayList, null));
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : d_2.a;
    }
}
