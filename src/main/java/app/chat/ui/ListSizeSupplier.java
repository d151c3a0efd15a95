/*
 * Computes, on each call, ResultUtils.indexFor for the list state, the current item count and the
 * current content holder. All three kind branches run identical code, so kind does not change the
 * result. Because the states are read fresh on each invoke, the value follows later state changes.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import content.ContentHolder;
import app.util.ResultUtils;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ListSizeSupplier implements Function0 {
    public final int kind;
    public final State listState;
    public final State itemsState;
    public final MutableState contentState;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // itemsState must hold a non-null List and contentState a ContentHolder, or the
                // cast or size call throws; an empty list passes a size of 0.
                return ResultUtils.indexFor(this.listState, ((List) this.itemsState.getValue()).size(), (ContentHolder) this.contentState.getValue());
            case 1:
                return ResultUtils.indexFor(this.listState, ((List) this.itemsState.getValue()).size(), (ContentHolder) this.contentState.getValue());
            default:
                return ResultUtils.indexFor(this.listState, ((List) this.itemsState.getValue()).size(), (ContentHolder) this.contentState.getValue());
        }
    }

    /**
     * The int comes last in the parameter list but is stored as kind.
     */
    public ListSizeSupplier(State state, State state2,
                            MutableState mutableState, int i) {
        super();
        this.kind = i;
        this.listState = state;
        this.itemsState = state2;
        this.contentState = mutableState;
    }
}
