package c0;

import androidx.collection.ObjectList;
import androidx.collection.ScatterSet;

/**
 * The backing arrays of androidx.collection's containers, which inlined library loops read
 * directly: they are @PublishedApi internal in Kotlin and public fields on the JVM, so the
 * forwarders in c0.kt read them here.
 */
public final class CollectionArrays {
    private CollectionArrays() {
    }

    /** ScatterSet.metadata: one control byte per slot, eight to a long. */
    @SuppressWarnings("rawtypes")
    public static long[] metadata(ScatterSet set) {
        return set.metadata;
    }

    /** ScatterSet.elements: the slots. */
    @SuppressWarnings("rawtypes")
    public static Object[] elements(ScatterSet set) {
        return set.elements;
    }

    /** ObjectList.content: the backing array (its first size entries are the items). */
    @SuppressWarnings("rawtypes")
    public static Object[] content(ObjectList list) {
        return list.content;
    }
}
