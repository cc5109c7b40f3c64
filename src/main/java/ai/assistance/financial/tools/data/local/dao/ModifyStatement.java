/*
 * Supplies the SQL Room prepares for a SharedSQLiteStatement, with one statement per kind. Kind 0
 * empties currency_chart and kind 1 deletes a chat group by groupId. Any other kind updates a
 * chat's text by id, so text binds at 1 and the id at 2.
 */
package ai.assistance.financial.tools.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ModifyStatement extends SharedSQLiteStatement {
    public final int kind;

    public ModifyStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM currency_chart";
            case 1:
                return "DELETE FROM chat WHERE chat.groupId = ?";
            default:
                return "UPDATE chat SET text =? WHERE id = ?";
        }
    }
}
