/*
 * Runs one write against a CurrencyDao_Impl when called. The kind picks a shared Room statement,
 * and its arguments are bound before the statement executes inside a transaction. The statement is
 * acquired before the transaction starts and released in an outer finally, so a failing execute
 * still returns it to its SharedSQLiteStatement. endTransaction in the inner finally rolls the
 * change back unless setTransactionSuccessful was reached. Every kind returns Unit.INSTANCE, so
 * callers never see how many rows changed.
 */
package ai.assistance.financial.tools.data.local.dao;

import androidx.room.SharedSQLiteStatement;


import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

/**
 * Each kind needs a CurrencyDao_Impl target: 0 clears currency_chart, 1 deletes the chat group in
 * argument, 2 sets the text argument2 on the chat whose id is argument.
 */
public final class DaoCallable implements Callable {
    /**
     * Kind 0 and kind 1 are matched explicitly. Any other value, not only 2, takes the update
     * path.
     */
    public final int kind;
    public final Object target;
    /**
     * Set only by the four-argument constructor. For kind 1 it holds the group id, and for the
     * update path it holds the Integer chat id.
     */
    public Object argument;
    public Object argument2;

    /**
     * Here both arguments stay null. Kind 0 is the only kind that reads neither of them, while the
     * update path would throw NullPointerException when unboxing a null id.
     */
    public DaoCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DaoCallable(Object target, int kind, Object argument, Object argument2) {
        this(target, kind);
        this.argument = argument;
        this.argument2 = argument2;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    // Clears the currency_chart table inside a transaction.
                    CurrencyDao_Impl dao = (CurrencyDao_Impl) this.target;
                    // The SharedSQLiteStatement hands out a compiled statement on acquire. That
                    // statement must be given back through release once the write is done.
                    SharedSQLiteStatement deleteStatement = dao.deleteCurrencyStatement;
                    SupportSQLiteStatement statement = deleteStatement.acquire();
                    try {
                        dao.database.beginTransaction();
                        try {
                            // Removes every row. The rows stay deleted only if
                            // setTransactionSuccessful() is reached.
                            statement.executeUpdateDelete();
                            dao.database.setTransactionSuccessful();
                        } finally {
                            dao.database.endTransaction();
                        }
                    } finally {
                        deleteStatement.release(statement);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CurrencyDao_Impl dao = (CurrencyDao_Impl) this.target;
                    // Only kind 1 selects the delete statement. Every other kind reaching this
                    // branch selects the update statement.
                    SharedSQLiteStatement modifyStatement = this.kind == 1 ? dao.deleteChatStatement : dao.updateChatStatement;
                    SupportSQLiteStatement statement = modifyStatement.acquire();
                    if (this.kind == 1) {
                        statement.bindString(1, (String) this.argument);
                    } else {
                        // The update binds the new text at 1 and the id at 2.
                        if (this.argument2 == null) {
                            // A null text binds SQL NULL, so the update clears the chat's text
                            // instead of failing.
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, (String) this.argument2);
                        }
                        // The id must be an Integer. A null id throws NullPointerException when
                        // unboxed, and any other type throws ClassCastException.
                        statement.bindLong(2, (Integer) this.argument);
                    }
                    try {
                        dao.database.beginTransaction();
                        try {
                            // The returned row count is discarded. For example, deleting a group
                            // with no rows still completes normally.
                            statement.executeUpdateDelete();
                            dao.database.setTransactionSuccessful();
                        } finally {
                            dao.database.endTransaction();
                        }
                    } finally {
                        modifyStatement.release(statement);
                    }
                    // The same Unit is returned whether zero rows or many were deleted or updated.
                    return Unit.INSTANCE;
                }
        }
    }
}
