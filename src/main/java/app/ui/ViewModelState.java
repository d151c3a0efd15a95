package app.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ViewModelState {
    public static int instanceCount;
    public b1.b_2 primaryInput;
    public b1.b_2 secondaryInput;
    public final boolean enabled;
    public final MutableState titleState;
    public final MutableState scrollState;
    public final MutableState colorState;
    public final OffsetAccumulator sessionHolder;
    public final MutableState spacingState;

    /**
     * The title starts empty and spacing at zero; the scroll and colour states share the same
     * mutation policy.
     */
    public ViewModelState(b1.b_2 primaryInput, b1.b_2 secondaryInput, boolean enabled) {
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
