/*
 * An immutable holder of three collections: the merged items list, a splits list and a map from
 * item keys to positions in items. equals, hashCode and toString are all derived from these three
 * fields.
 */
package app.chat.ui;

import java.util.List;
import java.util.Map;

public final class MergedItems {
    public final Object items;
    public final Object splits;
    /**
     * DateResolver looks this map up with the Long second part of a list item's Pair key and reads
     * the value as an Integer index into items.
     */
    public final Object indexInParentItems;

    public MergedItems(List items, List splits, Map indexInParentItems) {
        this.items = items;
        this.splits = splits;
        this.indexInParentItems = indexInParentItems;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof MergedItems)) return false;
        MergedItems that = (MergedItems)object;
        // Fields are compared in order with no null checks, so all three must be non-null.
        return this.items.equals(that.items) ? (this.splits.equals(that.splits) ? this.indexInParentItems.equals(that.indexInParentItems) : false) : false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix in the same field order as equals, so equal objects
        // hash alike.
        return ((this.items.hashCode() * 31 + this.splits.hashCode()) * 31 + this.indexInParentItems.hashCode());
    }

    @Override
    public final String toString() {
        return "MergedItems(items=" + this.items + ", splits=" + this.splits + ", indexInParentItems=" + this.indexInParentItems + ')';
    }
}
