/*
 * Click handler that toggles one id in a MutableState set while multi-select is on. An id not
 * marked as selecting is added. A selected id is removed only when more than one positive id is
 * currently in the set. When multiSelect is false, nothing happens.
 */
package app.keyentry;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import java.util.Set;

import kotlin.Unit;

public final class SelectionUpdater implements Function0 {
    public final boolean multiSelect;
    public final boolean selecting;
    public final long id;
    public final MutableState state;

    public SelectionUpdater(boolean multiSelect, boolean selecting, MutableState selectedIds, long id) {
        this.multiSelect = multiSelect;
        this.selecting = selecting;
        this.state = selectedIds;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        if(multiSelect) {
            boolean selected = this.selecting;
            MutableState mutableState = this.state;
            long id = this.id;
            if(!selected) {
                mutableState.setValue(collections.SetUtils.plus((Set)mutableState.getValue(), id));
            } else {
                // Only deselect while more than one positive id remains selected
                int count = 0;
                for(Number var : (Iterable<Number>)mutableState.getValue()) {
                    if(var.longValue() > 0L) {
                        ++count;
                        // The count turns negative only after more than Integer.MAX_VALUE matches,
                        // and then the library's overflow error is thrown.
                        if(count < 0) {
                            collections.CollectionsJvm.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Example: {3, 7} gives a count of 2, so 7 is removed and {3} is left; {3} or {0,
                // 3} gives a count of 1, so nothing changes.
                if(count > 1) {
                    mutableState.setValue(collections.SetUtils.minus((Set)mutableState.getValue(), id));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
