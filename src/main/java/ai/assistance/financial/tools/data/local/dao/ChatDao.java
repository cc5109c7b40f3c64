package ai.assistance.financial.tools.data.local.dao;

import ai.assistance.financial.tools.data.local.entity.ChatEntity;
import ai.assistance.financial.tools.data.local.entity.CurrencyChartEntity;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import converters.Converters;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds the database and one reusable adapter or statement per write. The kinds passed here must
 * match the switch cases in each class.
 */
public final class ChatDao implements CurrencyDao {
    public final Converters converter = new Converters();
    public final RoomDatabase database;
    public final DaoInsertAdapter currencyChartInsertAdapter;
    public final DaoInsertAdapter chatInsertAdapter;
    public final ModifyStatement deleteCurrencyStatement;
    public final ModifyStatement deleteChatStatement;
    public final ModifyStatement updateChatStatement;

    public ChatDao(RoomDatabase database) {
        this.database = database;
        // Kind 0 is currency_chart and 1 is chat. Swapping them would bind entities of the wrong
        // type.
        currencyChartInsertAdapter = new DaoInsertAdapter(this, database, 0);
        chatInsertAdapter = new DaoInsertAdapter(this, database, 1);
        deleteCurrencyStatement = new ModifyStatement(database, 0);
        deleteChatStatement = new ModifyStatement(database, 1);
        updateChatStatement = new ModifyStatement(database, 2);
    }

    // The suspending writes run their callable on Room's query executor.
    @Override
    public Object insertAll(List<CurrencyChartEntity> entities, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new AsyncTask2(0, this, entities), continuation);
    }

    @Override
    public Object insertChat(ChatEntity chat, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new AsyncTask2(1, this, chat), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DaoCallable(this, 0, null, null), continuation);
    }

    @Override
    public Object deleteChat(String groupId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DaoCallable(this, 1, groupId, null), continuation);
    }

    @Override
    public Object updateChat(int id, String text, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DaoCallable(this, 2, id, text), continuation);
    }

    @Override
    public Object updateExchangeHistories(List<CurrencyChartEntity> entities, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(database, new ExchangeHistoryInsertBlock(this, entities), continuation);
    }

    @Override
    public Flow<List<ChatEntity>> getChats(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        // One bound argument. Rows come oldest first, so a group's chats keep the order they were
        // written.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat WHERE groupId = ? ORDER BY chat.time_create ASC", 1);
        query.bindString(1, groupId);
        // The flow runs the query again whenever the chat table changes. Kind 1 maps each row to a
        // ChatEntity.
        return CoroutinesRoom.createFlow(database, false, new String[]{"chat"}, new EntityQuery(this, query, 1));
    }

    @Override
    public Flow<List<ChatEntity>> getGroupChats() {
        // Only type 0 rows, one per groupId, newest group first. SQLite does not fix which row of
        // a group supplies the non-grouped columns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat where chat.type = 0 GROUP BY chat.groupId ORDER BY chat.time_create DESC", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"chat"}, new EntityQuery(this, query, 2));
    }

    @Override
    public Flow<List<CurrencyChartEntity>> getCurrencyChart(String currencyCode) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM currency_chart WHERE code = ?", 1);
        query.bindString(1, currencyCode);
        // Emits again on any change to currency_chart. Kind 0 maps rows to CurrencyChartEntity.
        return CoroutinesRoom.createFlow(database, false, new String[]{"currency_chart"}, new EntityQuery(this, query, 0));
    }

    @Override
    public Flow<Long> getLastChatId() {
        // Any kind above 2 reads the single value of the first column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(id) FROM chat", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"chat"}, new EntityQuery(this, query, 3));
    }
}
