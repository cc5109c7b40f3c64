package ai.assistance.financial.tools.data.local.dao;

import androidx.room.RoomDatabase;

import converters.Converters;

/**
 * Holds the database and one reusable adapter or statement per write. The kinds passed here must
 * match the switch cases in each class.
 */
public final class ChatDao {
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
}
