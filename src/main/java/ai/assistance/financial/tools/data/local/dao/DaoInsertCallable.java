/*
 * Runs a DAO insert or a wrapped Runnable when call() is invoked, choosing the work by kind. Kinds
 * 0 and 1 go through runInTransaction, which inserts a chart list or one chat inside its own
 * transaction. Kind 2 runs argument as a Runnable through runAction. CurrencyDao_Impl builds kinds
 * 0 and 1 with itself as target, and CoroutinesRoom.execute invokes call() off the caller's
 * thread.
 */
package ai.assistance.financial.tools.data.local.dao;

import ai.assistance.financial.tools.data.local.entity.ChatEntity;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// The work done by call() is picked by kind.
public final class DaoInsertCallable implements Callable {
    /**
     * Each branch casts target and argument without checks, so the kind must match the types
     * passed in.
     */
    public final int kind;
    /**
     * For kinds 0 and 1, this is the CurrencyDao_Impl whose database and adapters are used.
     */
    public final Object target;
    /**
     * A List of chart entities for kind 0, a ChatEntity for kind 1 and a Runnable for kind 2.
     */
    public final Object argument;

    public DaoInsertCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Each kind begins and ends its own transaction here, so the insert is atomic even when the
     * caller opens none.
     */
    public final Unit runInTransaction() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    CurrencyDao_Impl dao = (CurrencyDao_Impl) this.target;
                    RoomDatabase database = dao.database;
                    // All rows go in one transaction. If any bind or insert throws,
                    // setTransactionSuccessful() is skipped and nothing from the list is kept.
                    database.beginTransaction();
                    try {
                        DaoInsertAdapter adapter = dao.currencyChartInsertAdapter;
                        Iterable entities = (List) this.argument;
                        // If the list is null, this throws NullPointerException before any
                        // statement is taken, and the outer finally then ends the transaction
                        // without marking it successful.
                        Intrinsics.checkNotNullParameter(entities, "entities");
                        // One statement is taken once, reused for every entity, and given back
                        // through release() even on failure.
                        SupportSQLiteStatement statement = adapter.acquire();
                        try {
                            // An empty list inserts nothing but still commits.
                            for (Object entity : entities) {
                                adapter.bind(statement, entity);
                                statement.executeInsert();
                            }
                        } finally {
                            adapter.release(statement);
                        }
                        dao.database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return unit;
                }
            default:
                {
                    CurrencyDao_Impl dao = (CurrencyDao_Impl) this.target;
                    RoomDatabase database = dao.database;
                    database.beginTransaction();
                    try {
                        // A failing insert skips setTransactionSuccessful, so the chat row is
                        // rolled back.
                        dao.chatInsertAdapter.insert((ChatEntity) this.argument);
                        dao.database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return unit;
                }
        }
    }

    /**
     * Does nothing unless kind is 2.
     */
    public final void runAction() {
        switch (this.kind) {
            case 2:
                ((Runnable) this.argument).run();
                return;
        }
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    // Kinds 0 and 1 share runInTransaction. There, any non-zero kind inserts one
                    // chat.
                    runInTransaction();
                    return unit;
                }
            case 1:
                {
                    runInTransaction();
                    return unit;
                }
            // Action kinds return null and write kinds return Unit.
            case 2:
                runAction();
                return null;
            case 4:
                runAction();
                return null;
            // Any other kind does no work and returns null.
            default:
                return null;
        }
    }
}
