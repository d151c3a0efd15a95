/*
 * Groups two graphics layers and an enabled flag given by the caller with state created fresh for
 * each instance. That state is a title string, a lazy list state, a scroll state, an offset
 * accumulator and a size value. The graphics layer fields stay reassignable, while all other
 * fields are fixed once construction ends.
 */
package app.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class ViewModelState {
    public static int instanceCount;
    public GraphicsLayer primaryInput;
    public GraphicsLayer secondaryInput;
    public final boolean enabled;
    public final MutableState titleState;
    /**
     * Despite its name, scrollState holds a LazyListState starting at item 0 with offset 0, and
     * colorState holds a ScrollState at position 0. Both use structural equality, so setting a
     * value equal to the current one does not count as a change.
     */
    public final MutableState scrollState;
    public final MutableState colorState;
    public final OffsetAccumulator sessionHolder;
    public final MutableState spacingState;

    public ViewModelState(GraphicsLayer primaryInput, GraphicsLayer secondaryInput, boolean enabled) {
        androidx.compose.foundation.lazy.LazyListState scrollInitial = new androidx.compose.foundation.lazy.LazyListState(0, 0);
        ScrollState colorInitial = new ScrollState(0);
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.enabled = enabled;
        titleState = F0.b_2.u("");
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        scrollState = SnapshotStateKt.mutableStateOf(scrollInitial, policy);
        colorState = SnapshotStateKt.mutableStateOf(colorInitial, policy);
        sessionHolder = new OffsetAccumulator();
        spacingState = F0.b_2.u(N1.IntSizes.box(0L));
    }
}
