/*
 * Compares two User2 values by sortKey, passing the second before the first; any non-User2
 * argument fails the cast.
 */
package app.chat.ui;

import app.model.User2;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    // Orders by sort key, highest first.
    @Override
    public final int compare(Object first, Object second) {
        return ia.g_2.K(((User2)second).sortKey, ((User2)first).sortKey);
    }
}
