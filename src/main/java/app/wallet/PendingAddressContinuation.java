/*
 * Consumes a pending text one time. When ComposeUtilsKt.pendingText holds a value, it is written
 * into target, the static is cleared, and address is shown through MessageHost.showMessage. When
 * pendingText is null, nothing changes and no message appears. create copies address and target
 * into a new instance for each run, and invoke runs it at once.
 */
package app.wallet;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PendingAddressContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String address;
    public final MutableState target;

    public PendingAddressContinuation(Continuation completion, MutableState target, String address) {
        super(2, completion);
        this.address = address;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String address = this.address;
        return new PendingAddressContinuation(completion, target, address);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((PendingAddressContinuation) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(arg);
        String pending = app.ui.common.ComposeUtilsKt.pendingText;
        if (pending != null) {
            target.setValue(pending);
            // Clearing after the write means a later run, from this instance or any other, finds
            // null and leaves both target and messages alone.
            app.ui.common.ComposeUtilsKt.pendingText = null;
            MutableState i = app.ui.MessageHost.messageState;
            // The message shows the captured address, not the pending text that was just written.
            app.ui.MessageHost.showMessage(address);
        }
        return Unit.INSTANCE;
    }
}
