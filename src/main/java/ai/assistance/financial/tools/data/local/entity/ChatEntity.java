/*
 * Maps one row of the chat table, with public fields that Room reads and writes directly.
 */
package ai.assistance.financial.tools.data.local.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * One message of the chat table. type 1 is a question the user wrote, 0 an answer; the rows of one
 * conversation share groupId. An id of 0 lets the table give the next key.
 */
@Entity(tableName = "chat")
public final class ChatEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String text;
    public String groupId;
    /**
     * Stored in a NOT NULL column because an int cannot be null, unlike text and groupId.
     */
    public int type;
    @ColumnInfo(name = "time_create")
    public Date timeCreate;

    public ChatEntity(int id, String text, String groupId, int type, Date timeCreate) {
        this.id = id;
        this.text = text;
        this.groupId = groupId;
        this.type = type;
        this.timeCreate = timeCreate;
    }

    public ChatEntity(String text, String groupId, int type) {
        // Stamps the creation time when the object is built, not when it is inserted.
        this(0, text, groupId, type, new Date());
    }
}
