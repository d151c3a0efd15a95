/*
 * Singleton state with no painter: getData returns null, and all EmptyState objects compare equal.
 */
package app.state;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Empty state with no painter data.
 */
public final class EmptyState extends StateBase {

    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final Painter getData() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmptyState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with equals, which treats every EmptyState object as one.
        return -1515560141;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
