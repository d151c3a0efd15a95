/*
 * A read-only window over a range of another AbstractList that shifts each index by a fixed offset
 * instead of copying elements.
 */
package app.collect;

import app.checks.CircularLoader;


import java.util.List;

import kotlin.collections.AbstractList;

public final class SubListView extends AbstractList {
    public final int offset;
    public final AbstractList source;
    public final int size;

    public SubListView(AbstractList src, int start, int end) {
        this.source = src;
        this.offset = start;
        // The range is checked against the source's size before size is worked out, so at
        // construction the view never reaches past the source's end.
        CircularLoader.checkRange(start, end, src.getSize());
        size = end - start;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Object get(int index) {
        // The check uses the view's own size, so an index that is valid for the source but lies
        // past the end of the view is rejected.
        CircularLoader.checkIndex(index, size);
        return source.get(offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        CircularLoader.checkRange(fromIndex, toIndex, size);
        // The new view is built directly on the underlying source rather than on this view. With
        // offset 3, subList(1, 4) covers source positions 4 up to 7, so lookups stay one level
        // deep.
        return new SubListView(source, fromIndex + offset, offset + toIndex);
    }
}
