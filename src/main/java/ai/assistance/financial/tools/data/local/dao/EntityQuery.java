package ai.assistance.financial.tools.data.local.dao;

import ai.assistance.financial.tools.data.local.entity.CurrencyChartEntity;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import ai.assistance.financial.tools.data.local.entity.ChatEntity;

import converters.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Runs one bound Room query on the dao's database each time it is called and builds a result
 * chosen by kind. Kind 0 builds CurrencyChartEntity objects, kinds 1 and 2 build ChatEntity
 * objects the same way, and any other kind returns column 0 of the first row as a Long. The
 * RoomSQLiteQuery is kept across calls, which lets a Room flow re-run it after each table change.
 * The query is only handed back to Room in finalize. Entity columns are looked up by name, so the
 * SQL must select every mapped column.
 */
public final class EntityQuery implements Callable {
    // 0: currency_chart rows, 1 and 2: chat rows, other: single Long value
    public final int kind;
    public final CurrencyDao_Impl dao;
    /**
     * Arguments are bound by the caller before construction, and the same bindings are reused
     * unchanged on every call.
     */
    public final RoomSQLiteQuery query;

    public EntityQuery(CurrencyDao_Impl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * call routes only kinds 0, 1 and 2 here. A direct call with any other kind would take the
     * default branch and map chat rows.
     */
    public final ArrayList queryEntities() {
        switch (this.kind) {
            case 0:
                Cursor chartCursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // absent, so a query that omits id, code, datas or time_create fails before
                    // any row is read.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(chartCursor, "id");
                    int codeColumn = CursorUtil.getColumnIndexOrThrow(chartCursor, "code");
                    int datasColumn = CursorUtil.getColumnIndexOrThrow(chartCursor, "datas");
                    int timeCreateColumn = CursorUtil.getColumnIndexOrThrow(chartCursor, "time_create");
                    // The list is presized to the row count. An empty result gives an empty list,
                    // never null.
                    ArrayList charts = new ArrayList(chartCursor.getCount());
                    while (chartCursor.moveToNext()) {
                        // A NULL code stays null. The datas text goes back through
                        // Converters.stringToDoubles, and time_create milliseconds become a Date,
                        // with null when the column is NULL.
                        charts.add(new CurrencyChartEntity(chartCursor.getInt(idColumn), chartCursor.isNull(codeColumn) ? null : chartCursor.getString(codeColumn), Converters.stringToDoubles(chartCursor.isNull(datasColumn) ? null : chartCursor.getString(datasColumn)), chartCursor.isNull(timeCreateColumn) ? null : new Date(chartCursor.getLong(timeCreateColumn))));
                    }
                    return charts;
                } finally {
                    // The cursor is closed whether mapping succeeds or throws, and the list is
                    // returned only after closing.
                    chartCursor.close();
                }
            case 1:
                Cursor chatCursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int chatIdColumn = CursorUtil.getColumnIndexOrThrow(chatCursor, "id");
                    int chatTextColumn = CursorUtil.getColumnIndexOrThrow(chatCursor, "text");
                    int chatGroupIdColumn = CursorUtil.getColumnIndexOrThrow(chatCursor, "groupId");
                    int chatTypeColumn = CursorUtil.getColumnIndexOrThrow(chatCursor, "type");
                    int chatTimeCreateColumn = CursorUtil.getColumnIndexOrThrow(chatCursor, "time_create");
                    ArrayList chats = new ArrayList(chatCursor.getCount());
                    while (chatCursor.moveToNext()) {
                        // A NULL text, groupId or time_create maps to null. The id and type
                        // columns are read with getInt, which gives no null case.
                        chats.add(new ChatEntity(chatCursor.getInt(chatIdColumn), chatCursor.isNull(chatTextColumn) ? null : chatCursor.getString(chatTextColumn), chatCursor.isNull(chatGroupIdColumn) ? null : chatCursor.getString(chatGroupIdColumn), chatCursor.getInt(chatTypeColumn), chatCursor.isNull(chatTimeCreateColumn) ? null : new Date(chatCursor.getLong(chatTimeCreateColumn))));
                    }
                    return chats;
                } finally {
                    chatCursor.close();
                }
            default:
                Cursor groupCursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int groupIdColumn = CursorUtil.getColumnIndexOrThrow(groupCursor, "id");
                    int groupTextColumn = CursorUtil.getColumnIndexOrThrow(groupCursor, "text");
                    int groupGroupIdColumn = CursorUtil.getColumnIndexOrThrow(groupCursor, "groupId");
                    int groupTypeColumn = CursorUtil.getColumnIndexOrThrow(groupCursor, "type");
                    int groupTimeCreateColumn = CursorUtil.getColumnIndexOrThrow(groupCursor, "time_create");
                    ArrayList groups = new ArrayList(groupCursor.getCount());
                    while (groupCursor.moveToNext()) {
                        // Built exactly like the kind 1 branch. Any kind that reaches
                        // queryEntities other than 0 and 1 yields ChatEntity objects.
                        groups.add(new ChatEntity(groupCursor.getInt(groupIdColumn), groupCursor.isNull(groupTextColumn) ? null : groupCursor.getString(groupTextColumn), groupCursor.isNull(groupGroupIdColumn) ? null : groupCursor.getString(groupGroupIdColumn), groupCursor.getInt(groupTypeColumn), groupCursor.isNull(groupTimeCreateColumn) ? null : new Date(groupCursor.getLong(groupTimeCreateColumn))));
                    }
                    return groups;
                } finally {
                    groupCursor.close();
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return queryEntities();
            case 1:
                return queryEntities();
            case 2:
                return queryEntities();
            default:
                {
                    // The value is read from column 0 by position rather than by name, so the SQL
                    // must put the wanted value first.
                    Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                    try {
                        // An empty result or a NULL in column 0 yields null. With
                        // observeLastChatId's COALESCE, rows with ids 3 and 7 give 7, and an empty
                        // table gives 0.
                        return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
        }
    }

    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
