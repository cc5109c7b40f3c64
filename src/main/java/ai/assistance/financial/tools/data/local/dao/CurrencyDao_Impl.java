/*
 * Implements the DAO writes by wrapping each one in a callable that CoroutinesRoom.execute runs
 * while the caller suspends. Adapters and statements are built once in the constructor and shared
 * by every call, and the callables reach them through this object's public fields.
 * updateExchangeHistories instead runs a block inside withTransaction, so its delete and insert
 * commit together.
 */
package ai.assistance.financial.tools.data.local.dao;

import ai.assistance.financial.tools.data.local.entity.ChatEntity;
import ai.assistance.financial.tools.data.local.entity.CurrencyChartEntity;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import converters.Converters;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds the database and one reusable adapter or statement per write. The kinds passed here must
 * match the switch cases in each class.
 */
public final class CurrencyDao_Impl implements CurrencyDao {
    public final Converters converter = new Converters();
    public final RoomDatabase database;
    public final DaoInsertAdapter currencyChartInsertAdapter;
    public final DaoInsertAdapter chatInsertAdapter;
    public final ModifyStatement deleteCurrencyStatement;
    public final ModifyStatement deleteChatStatement;
    public final ModifyStatement updateChatStatement;

    public CurrencyDao_Impl(RoomDatabase database) {
        this.database = database;
        // Kind 0 is currency_chart and 1 is chat. Swapping them would bind entities of the wrong
        // type.
        currencyChartInsertAdapter = new DaoInsertAdapter(this, database, 0);
        chatInsertAdapter = new DaoInsertAdapter(this, database, 1);
        // Statement kinds 0, 1 and 2 line up with the DaoCallable kinds 0, 1 and 2 used by
        // deleteAll, deleteChat and updateChat.
        deleteCurrencyStatement = new ModifyStatement(database, 0);
        deleteChatStatement = new ModifyStatement(database, 1);
        updateChatStatement = new ModifyStatement(database, 2);
    }

    // The suspending writes run their callable on Room's query executor.
    @Override
    public Object insertAll(List<CurrencyChartEntity> entities, Continuation<? super Unit> continuation) {
        // The true flag marks the callable as a transaction for CoroutinesRoom; DaoInsertCallable
        // kind 0 inserts the whole list.
        return CoroutinesRoom.execute(database, true, new DaoInsertCallable(0, this, entities), continuation);
    }

    @Override
    public Object insertChat(ChatEntity chat, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DaoInsertCallable(1, this, chat), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DaoCallable(this, 0), continuation);
    }

    @Override
    public Object deleteChat(String groupId, Continuation<? super Unit> continuation) {
        // deleteChat has no second value, so null fills the slot that updateChat uses for its
        // text.
        return CoroutinesRoom.execute(database, true, new DaoCallable(this, 1, groupId, null), continuation);
    }

    @Override
    public Object updateChat(int id, String text, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DaoCallable(this, 2, id, text), continuation);
    }

    @Override
    public Object updateExchangeHistories(List<CurrencyChartEntity> entities, Continuation<? super Unit> continuation) {
        // Unlike the other writes, this one goes through withTransaction, which suspends rather
        // than blocks while the block runs.
        return RoomDatabaseKt.withTransaction(database, new ExchangeHistoryInsertBlock(this, entities), continuation);
    }
}
