/*
 * Coroutine body that adds one message item's id to the selected set. It does so only when
 * selection is enabled and the item list is still below SelectionLimits.max. A helper picks the
 * item from the current list, and if it yields null nothing is added. It never suspends, and
 * invoke builds a copy through create and runs it at once.
 */
package app.chat.ui;

import androidx.compose.runtime.State;
import app.model.MessageItem;
import app.model.SelectionLimits;
import app.util.ResultUtils;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectionLimitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Set selected;
    public final State enabled;
    public final State items;

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        if (((Boolean) this.enabled.getValue()).booleanValue()) {
            State items = this.items;
            // The comparison is strict. If max were 10, a list of 9 items would still add an id
            // and a list of 10 would not.
            if (((List) items.getValue()).size() < SelectionLimits.max) {
                MessageItem item = (MessageItem) y8.m.L0((List) items.getValue());
                if (item == null) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                long a2 = item.getItemId();
                Long l = new Long(a2);
                // The set is shared and changed in place; adding an id that is already present
                // leaves it unchanged, as with any Set.
                this.selected.add(l);
            }
        }
        unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        SelectionLimitCoroutine coroutine = (SelectionLimitCoroutine) create;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectionLimitCoroutine(this.enabled, this.items, this.selected, continuation);
    }

    /**
     * Parameters come in the order enabled, items, set, which is the order create passes them.
     */
    public SelectionLimitCoroutine(State enabledState, State itemsState, Set set,
                                   Continuation continuation) {
        super(2, continuation);
        this.enabled = enabledState;
        this.items = itemsState;
        this.selected = set;
    }
}
