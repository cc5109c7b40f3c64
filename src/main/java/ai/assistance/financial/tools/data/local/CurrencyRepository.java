/*
 * Exposes the chat and currency_chart tables as Room flows and suspending writes, all through the
 * one dao taken from the database at construction. Each observe method acquires a RoomSQLiteQuery,
 * binds its arguments and wraps it in an EntityQuery. The EntityQuery's kind picks how rows are
 * mapped. CoroutinesRoom.createFlow then re-runs that query whenever the named table is
 * invalidated. Each write switches to the IO dispatcher and runs a RepositoryWriteBlock built from
 * the same dao, a kind number and up to two arguments.
 */
package ai.assistance.financial.tools.data.local;

import ai.assistance.financial.tools.data.local.dao.CurrencyDao_Impl;
import ai.assistance.financial.tools.data.local.dao.EntityQuery;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import ai.assistance.financial.tools.data.local.entity.ChatEntity;
import ai.assistance.financial.tools.data.local.entity.CurrencyChartEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

/**
 * Gives observable reads and suspending writes over one CurrencyDao_Impl. Each read binds its own
 * query and passes it to EntityQuery with a kind that must match the columns the SQL returns.
 */
public final class CurrencyRepository {
    /**
     * Shared by every method. Its database field is both the source each flow queries and the
     * database whose table invalidations trigger a re-emission.
     */
    public final CurrencyDao_Impl dao;

    public CurrencyRepository(CurrencyDatabase database) {
        this.dao = database.currencyDaoImpl();
    }

    public final Flow<List<ChatEntity>> observeChatsByGroup(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        // The second argument of acquire is the count of placeholders and must equal the single ?
        // bound next. Rows come oldest first because of ASC on time_create.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat WHERE groupId = ? ORDER BY chat.time_create ASC", 1);
        query.bindString(1, groupId);
        // Kind 1 makes EntityQuery map each row to a ChatEntity. Passing false means the query is
        // not run inside a transaction.
        return CoroutinesRoom.createFlow(dao.database, false, new String[]{"chat"}, new EntityQuery(dao, query, 1));
    }

    public final Flow<List<ChatEntity>> observeChatGroups() {
        // Only type 0 rows are kept, and GROUP BY groupId yields one row per group, with the
        // newest time_create first. No placeholders are used, so the count is 0 and nothing is
        // bound.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat where chat.type = 0 GROUP BY chat.groupId ORDER BY chat.time_create DESC", 0);
        // Kind 2 maps rows to ChatEntity exactly as kind 1 does, so the flow emits one ChatEntity
        // per group.
        return CoroutinesRoom.createFlow(dao.database, false, new String[]{"chat"}, new EntityQuery(dao, query, 2));
    }

    public final Flow<List<CurrencyChartEntity>> observeCurrencyChart(String currencyCode) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM currency_chart WHERE code = ?", 1);
        query.bindString(1, currencyCode);
        // Kind 0 maps each currency_chart row to a CurrencyChartEntity. This flow re-emits only on
        // currency_chart changes, not on chat changes.
        return CoroutinesRoom.createFlow(dao.database, false, new String[]{"currency_chart"}, new EntityQuery(dao, query, 0));
    }

    public final Flow<Long> observeLastChatId() {
        // The id of the newest chat row, 0 while the table is empty.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COALESCE(MAX(id), 0) FROM chat", 0);
        // Kind 3 reaches the default branch of EntityQuery.call, which reads column 0 of the first
        // row as a Long. Because of COALESCE, an empty table emits 0 rather than null.
        return CoroutinesRoom.createFlow(dao.database, false, new String[]{"chat"}, new EntityQuery(dao, query, 3));
    }

    // The suspending writes below run on the IO dispatcher.
    public final Object insertChat(ChatEntity chatEntity, Continuation continuation) {
        // Kind 0 carries the entity in the first argument slot and leaves the second slot null.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new RepositoryWriteBlock(this.dao, 0, chatEntity, null), continuation);
        // The suspension marker is passed through unchanged so the caller suspends. Any other
        // result is replaced by Unit.INSTANCE.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final Object updateChat(int chatId, String text, Continuation continuation) {
        // Kind 1 fills both argument slots, with the chat id first and the new text second.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new RepositoryWriteBlock(this.dao, 1, chatId, text), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final Object updateExchangeHistories(List<CurrencyChartEntity> entities, Continuation continuation) {
        // Kind 2 carries the whole list in one call, so the block receives every entity at once
        // rather than one per write.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new RepositoryWriteBlock(this.dao, 2, entities, null), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final Object deleteChat(String groupId, Continuation continuation) {
        // Kind 3 carries only the group id. The result is handled as in the other writes, so the
        // caller sees Unit once it completes.
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new RepositoryWriteBlock(this.dao, 3, groupId, null), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
