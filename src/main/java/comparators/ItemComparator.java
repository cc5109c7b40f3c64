/*
 * One comparator serving two sorts, chosen by kind at construction; compare casts both arguments
 * to the type its kind expects, so mixing types throws ClassCastException.
 */
package comparators;

import ai.assistance.financial.tools.data.local.entity.ChatEntity;
import ai.assistance.financial.tools.model.CurrencyItem;

import java.util.Comparator;

/**
 * Kind 0 orders currencies by name; kind 1 orders chat messages oldest first (time written, then
 * id).
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Any kind other than 0 gets the chat order.
        if (kind == 0) {
            return ((CurrencyItem) first).getName().compareTo(((CurrencyItem) second).getName());
        }
        ChatEntity a = (ChatEntity) first;
        ChatEntity b = (ChatEntity) second;
        // A missing creation time counts as 0, so such messages sort before every dated one.
        long timeA = a.timeCreate != null ? a.timeCreate.getTime() : 0L;
        long timeB = b.timeCreate != null ? b.timeCreate.getTime() : 0L;
        return timeA != timeB ? Long.compare(timeA, timeB) : Integer.compare(a.id, b.id);
    }
}
