/*
 * Builds the SQLite open helper for the currency database and hands out one shared DAO. The
 * delegate in createOpenHelper creates both tables and Room's master row on first creation, and
 * wires the invalidation tracker each time the file opens. The table names in the CREATE
 * statements, in the invalidation tracker and in clearAllTables must stay the same, or observers
 * and clearing miss a table.
 */
package ai.assistance.financial.tools.data.local;

import ai.assistance.financial.tools.data.local.dao.CurrencyDao_Impl;
import ai.assistance.financial.tools.data.local.dao.CurrencyDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's implementation of CurrencyDatabase, written by hand in the form Room's compiler gives:
 * the schema of version 1 and one CurrencyDao_Impl.
 */
public final class CurrencyDatabase_Impl extends CurrencyDatabase {
    /**
     * Stored in room_master_table at creation and passed to RoomOpenHelper as both expected
     * hashes, so a file created with another value fails Room's identity check when it is opened.
     */
    private static final String IDENTITY_HASH = "currency_db_v1";

    /**
     * volatile, so the unsynchronized first check in currencyDao sees a fully built DAO written by
     * another thread.
     */
    private volatile CurrencyDao_Impl currencyDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `currency_chart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `datas` TEXT, `time_create` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `groupId` TEXT, `type` INTEGER NOT NULL, `time_create` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 keeps a single row, and INSERT OR REPLACE overwrites that row
                // instead of adding a second one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `currency_chart`");
                db.execSQL("DROP TABLE IF EXISTS `chat`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the opened connection in the base class, then starts change tracking for
                // currency_chart and chat on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH))
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Lists the tables whose writes notify observers; these names must match the tables
        // created above.
        return new InvalidationTracker(this, "currency_chart", "chat");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or neither
            // is.
            beginTransaction();
            db.execSQL("DELETE FROM `currency_chart`");
            db.execSQL("DELETE FROM `chat`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs after endTransaction so the checkpoint and VACUUM see the committed deletes;
            // SQLite refuses VACUUM inside a transaction, hence the inTransaction check.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CurrencyDao currencyDao() {
        // Double-checked locking: once the DAO exists the unlocked read returns it at once, and
        // the second check under the lock stops two threads from each creating one.
        if (currencyDao == null) {
            synchronized (this) {
                if (currencyDao == null) {
                    currencyDao = new CurrencyDao_Impl(this);
                }
            }
        }
        return currencyDao;
    }
}
