/*
 * Stateless pointer input handler, shared as a singleton. It runs a RunInTransaction block for the
 * pointer scope with a UiEventLambda and the retry policy from ActionQueueHelper.
 */
package app.chat.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.ui.ActionQueueHelper;
import app.ui.RunInTransaction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import scope.CoroutineBuilders;
import kotlin.Unit;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public static final SuspendingPointerHandler instance = new SuspendingPointerHandler();

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInput, Continuation continuation) {
        Object result = CoroutineBuilders.execute(new RunInTransaction(pointerInput, new UiEventLambda(1), ActionQueueHelper.INSTANCE.getRetryPolicy(), null, null), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Follows the coroutine convention: the COROUTINE_SUSPENDED marker is returned as is, so
        // the caller waits for resumption, and any finished result is reported as Unit.
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }
}
