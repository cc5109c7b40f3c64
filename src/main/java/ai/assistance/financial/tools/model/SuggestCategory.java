/*
 * An immutable record of a category that holds an id, a name value, an icon value and two integer
 * lists called title and suggests. The constructor sets every field once, and equals, hashCode and
 * toString each visit the fields in the same order. There is no getter for id, so in this class id
 * only affects equality, hashing and printing.
 */
package ai.assistance.financial.tools.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

public final class SuggestCategory implements Serializable {
    private final int iconRes;
    private final int id;
    private final int name;

    private final ArrayList<Integer> suggests;

    private final ArrayList<Integer> title;

    /**
     * The two lists are kept by reference and not copied, so editing them after construction also
     * changes equality and the hash.
     */
    public SuggestCategory(int id, int name, int iconRes, ArrayList<Integer> title, ArrayList<Integer> suggests) {
        this.id = id;
        this.name = name;
        this.iconRes = iconRes;
        this.title = title;
        this.suggests = suggests;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getName() {
        return this.name;
    }

    public final ArrayList<Integer> getSuggests() {
        return this.suggests;
    }

    public final ArrayList<Integer> getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, iconRes, title and suggests with the 31 multiplier. It calls hashCode on
        // both lists directly, so they must be non-null here, while equals compares them in a
        // null-tolerant way.
        return this.suggests.hashCode() + ((this.title.hashCode() + (Integer.hashCode(this.iconRes) + (Integer.hashCode(this.name) + Integer.hashCode(this.id) * 31) * 31) * 31) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestCategory)) {
            return false;
        }
        SuggestCategory suggestCategory = (SuggestCategory) obj;
        if (this.id != suggestCategory.id) {
            return false;
        }
        if (this.name != suggestCategory.name) {
            return false;
        }
        if (this.iconRes != suggestCategory.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, suggestCategory.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggests, suggestCategory.suggests)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        int id = this.id;
        int name = this.name;
        int iconRes = this.iconRes;
        ArrayList<Integer> title = this.title;
        ArrayList<Integer> suggests = this.suggests;
        StringBuilder builder = new StringBuilder("SuggestCategory(id=").append(id).append(", name=").append(name).append(", iconRes=");
        builder.append(iconRes);
        builder.append(", title=");
        builder.append(title);
        builder.append(", suggests=");
        builder.append(suggests);
        builder.append(")");
        return builder.toString();
    }
}
