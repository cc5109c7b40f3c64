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
 * Runs one prepared Room query and maps its cursor. The kind selects the row type and must agree
 * with the SQL's columns.
 */
public final class EntityQuery implements Callable {
    // 0: currency_chart rows, 1 and 2: chat rows, other: single Long value
    public final int kind;
    public final ChatDao dao;
    public final RoomSQLiteQuery statement;

    public EntityQuery(ChatDao chatDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = chatDao;
        this.statement = query;
    }

    public final ArrayList queryEntities() {
        switch (this.kind) {
            case 0:
                // Columns are looked up by name, so the SQL must return id, code, datas and
                // time_create.
                Cursor cursorQuery = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "code");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "datas");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time_create");
                    // The list is sized to the row count. An empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // A NULL code stays null. A NULL time_create gives a null Date. Otherwise
                        // the stored long is read as epoch milliseconds; for example, 86400000 is
                        // one day after the epoch.
                        arrayList.add(new CurrencyChartEntity(cursorQuery.getInt(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), Converters.stringToDoubles(cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3)), cursorQuery.isNull(columnIndexOrThrow4) ? null : new Date(cursorQuery.getLong(columnIndexOrThrow4))));
                    }
                    return arrayList;
                } finally {
                    // Closed on every path, including when mapping a row throws.
                    cursorQuery.close();
                }
            // Kinds 1 and 2 map the same chat columns and differ only in the SQL they are given.
            case 1:
                Cursor cursorQuery2 = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "text");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "groupId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "type");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "time_create");
                    ArrayList arrayList2 = new ArrayList(cursorQuery2.getCount());
                    while (cursorQuery2.moveToNext()) {
                        arrayList2.add(new ChatEntity(cursorQuery2.getInt(columnIndexOrThrow5), cursorQuery2.isNull(columnIndexOrThrow6) ? null : cursorQuery2.getString(columnIndexOrThrow6), cursorQuery2.isNull(columnIndexOrThrow7) ? null : cursorQuery2.getString(columnIndexOrThrow7), cursorQuery2.getInt(columnIndexOrThrow8), cursorQuery2.isNull(columnIndexOrThrow9) ? null : new Date(cursorQuery2.getLong(columnIndexOrThrow9))));
                    }
                    return arrayList2;
                } finally {
                    cursorQuery2.close();
                }
            default:
                Cursor cursorQuery3 = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "id");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "text");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "groupId");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "type");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery3, "time_create");
                    ArrayList arrayList3 = new ArrayList(cursorQuery3.getCount());
                    while (cursorQuery3.moveToNext()) {
                        arrayList3.add(new ChatEntity(cursorQuery3.getInt(columnIndexOrThrow10), cursorQuery3.isNull(columnIndexOrThrow11) ? null : cursorQuery3.getString(columnIndexOrThrow11), cursorQuery3.isNull(columnIndexOrThrow12) ? null : cursorQuery3.getString(columnIndexOrThrow12), cursorQuery3.getInt(columnIndexOrThrow13), cursorQuery3.isNull(columnIndexOrThrow14) ? null : new Date(cursorQuery3.getLong(columnIndexOrThrow14))));
                    }
                    return arrayList3;
                } finally {
                    cursorQuery3.close();
                }
        }
    }

    @Override
    public final Object call() {
        // Kinds 0 to 2 return a list. Any other kind reads one value from the first column of the
        // first row.
        switch (this.kind) {
            case 0:
                return queryEntities();
            case 1:
                return queryEntities();
            case 2:
                return queryEntities();
            default:
                {
                    Cursor cursorQuery = DBUtil.query(this.dao.database, this.statement, false, null);
                    try {
                        // An empty result or a NULL first column gives null, not 0.
                        return cursorQuery.moveToFirst() && !cursorQuery.isNull(0) ? Long.valueOf(cursorQuery.getLong(0)) : null;
                    } finally {
                        cursorQuery.close();
                    }
                }
        }
    }

    @Override
    public final void finalize() {
        // The query is released only here, so it stays usable for every re-run of call() while the
        // flow is alive.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
