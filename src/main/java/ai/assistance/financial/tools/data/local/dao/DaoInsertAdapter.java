/*
 * Supplies Room's EntityInsertionAdapter with the insert SQL and field bindings for one of two
 * tables, chosen by kind. createQuery builds an INSERT OR REPLACE whose id value is nullif(?, 0),
 * so an entity id of 0 is sent as NULL. A nonzero id that already exists replaces that row. bind
 * then writes the entity's fields at indexes that follow the column order of that SQL. The entity
 * passed to bind must be a CurrencyChartEntity for kind 0 and a ChatEntity otherwise, or the cast
 * throws ClassCastException.
 */
package ai.assistance.financial.tools.data.local.dao;

import ai.assistance.financial.tools.data.local.entity.CurrencyChartEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import ai.assistance.financial.tools.data.local.entity.ChatEntity;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one entity into Room's insert statement. The kind chooses the table and must match the
 * entity type passed to bind.
 */
public final class DaoInsertAdapter extends EntityInsertionAdapter {
    // 0: currency_chart, other: chat
    public final int kind;
    public final CurrencyDao_Impl dao;

    /**
     * The kind is fixed here, and both createQuery and bind switch on it, so the SQL and the
     * bindings always describe the same table.
     */
    public DaoInsertAdapter(CurrencyDao_Impl dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // This statement has four placeholders. bind fills indexes 1 to 4 in the order id,
                // code, datas, time_create.
                return "INSERT OR REPLACE INTO `currency_chart` (`id`,`code`,`datas`,`time_create`) VALUES (nullif(?, 0),?,?,?)";
            default:
                // This statement has five placeholders. The chat branch of bind fills them in the
                // order id, text, groupId, type, time_create.
                return "INSERT OR REPLACE INTO `chat` (`id`,`text`,`groupId`,`type`,`time_create`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                CurrencyChartEntity currencyChartEntity = (CurrencyChartEntity) entity;
                // Bind indexes start at 1 and follow the column order in createQuery().
                statement.bindLong(1, currencyChartEntity.getId());
                if (currencyChartEntity.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, currencyChartEntity.getCode());
                }
                // The list of doubles is stored as a single text column.
                List<Double> list = currencyChartEntity.getDatas();
                // A null list throws NullPointerException here before anything is bound, unlike
                // code and timeCreate, which fall back to SQL NULL.
                Intrinsics.checkNotNullParameter(list, "list");
                // The values are joined with commas, with no prefix or suffix and no limit (-1).
                // For example, [1.5, 2.0] is stored as "1.5,2.0".
                statement.bindString(3, CollectionsKt.joinToString(list, ",", "", "", -1, "...", null));
                Date timeCreate = currencyChartEntity.getTimeCreate();
                // The date is stored as epoch milliseconds, and a missing date becomes SQL NULL.
                // EntityQuery turns the milliseconds back into a Date when reading.
                Long timeMillis = timeCreate != null ? Long.valueOf(timeCreate.getTime()) : null;
                if (timeMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, timeMillis.longValue());
                }
                break;
            default:
                ChatEntity chatEntity = (ChatEntity) entity;
                // An id of 0 here becomes NULL through nullif(?, 0) in the SQL.
                statement.bindLong(1, chatEntity.id);
                if (chatEntity.text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, chatEntity.text);
                }
                if (chatEntity.groupId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, chatEntity.groupId);
                }
                // type is always bound as an integer, so it never takes the NULL path used by the
                // text columns.
                statement.bindLong(4, chatEntity.type);
                Date chatTimeCreate = chatEntity.timeCreate;
                // The chat's date is converted the same way, to epoch milliseconds or NULL.
                Long chatTimeMillis = chatTimeCreate != null ? Long.valueOf(chatTimeCreate.getTime()) : null;
                if (chatTimeMillis == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, chatTimeMillis.longValue());
                }
                break;
        }
    }
}
