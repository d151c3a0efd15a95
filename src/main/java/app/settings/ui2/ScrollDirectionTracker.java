/*
 * A coroutine body that compares the list's first visible item index and scroll offset with the
 * values saved on the previous run. It writes Down, Up, Idle or the old direction into the
 * direction state, then saves the current index and offset for the next run. previousIndex and
 * previousOffset must already hold Numbers before the first run. It never suspends.
 */
package app.settings.ui2;

import androidx.compose.runtime.MutableState;
import app.chat.ui2.StateBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollDirectionTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final MutableState previousIndex;
    public final MutableState previousOffset;
    public final MutableState direction;

    public ScrollDirectionTracker(androidx.compose.foundation.lazy.LazyListState listState, MutableState previousIndex, MutableState previousOffset, MutableState direction, Continuation completion) {
        super(2, completion);
        this.listState = listState;
        this.previousIndex = previousIndex;
        this.previousOffset = previousOffset;
        this.direction = direction;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollDirectionTracker(listState, previousIndex, previousOffset, direction, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScrollDirectionTracker tracker = (ScrollDirectionTracker) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        // The body is run directly on the new copy; its result is ignored because it never
        // suspends.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        androidx.compose.foundation.lazy.LazyListState position = listState;
        int index = position.getFirstVisibleItemIndex();
        int offset = position.getFirstVisibleItemScrollOffset();
        // For example, with previous index 3 and offset 100: index 3 at offset 130 gives Down,
        // offset 110 keeps the old direction, offset 100 gives Idle, and index 2 gives Up whatever
        // the offset.
        int lastIndex = ((Number) previousIndex.getValue()).intValue();
        // Index changes decide first; offset changes within 25 keep the previous direction
        direction.setValue(index > lastIndex ? StateBinding.Down
                : index < ((Number) previousIndex.getValue()).intValue() ? StateBinding.Up
                : offset > ((Number) previousOffset.getValue()).intValue() + 25 ? StateBinding.Down
                : offset < ((Number) previousOffset.getValue()).intValue() - 25 ? StateBinding.Up
                : offset == ((Number) previousOffset.getValue()).intValue() ? StateBinding.Idle : (StateBinding) direction.getValue());
        // The saved values change only after the direction is chosen, so the comparison above uses
        // the previous run's numbers.
        previousIndex.setValue(index);
        previousOffset.setValue(offset);
        return Unit.INSTANCE;
    }
}
