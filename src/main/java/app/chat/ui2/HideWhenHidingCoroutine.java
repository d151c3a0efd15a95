/*
 * One-shot coroutine that reads a Compose state holding a SheetState and, only when that value is
 * HIDING, publishes GONE to a MutableStateFlow. create copies both captured objects into a fresh
 * instance bound to the given continuation, and invoke runs that copy's body at once. The body
 * never suspends, so it finishes within a single invokeSuspend call.
 */
package app.chat.ui2;

import app.ui.SheetState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class HideWhenHidingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlinx.coroutines.flow.MutableStateFlow sheet;
    public final MutableState stateFlow;

    /** The coroutine as a launch starts it (no completion yet). */
    public HideWhenHidingCoroutine(kotlinx.coroutines.flow.MutableStateFlow sheet, MutableState stateFlow) {
        this(sheet, stateFlow, null);
    }

    public HideWhenHidingCoroutine(kotlinx.coroutines.flow.MutableStateFlow sheet, MutableState stateFlow, Continuation continuation) {
        super(2, continuation);
        this.sheet = sheet;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance. The receiver scope is not stored because the body does
        // not use it.
        return new HideWhenHidingCoroutine(sheet, stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideWhenHidingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        float offset = SheetDefaults.offset;
        // The read comes from stateFlow, which is the Compose MutableState, and the write goes to
        // sheet, which is the flow.
        SheetState value = (SheetState) this.stateFlow.getValue();
        // a sheet that finished hiding is marked as gone
        if (value == SheetState.HIDING) {
            SheetState gone = SheetState.GONE;
            kotlinx.coroutines.flow.MutableStateFlow flow = (kotlinx.coroutines.flow.MutableStateFlow) this.sheet;
            flow.setValue(gone);
        }
        return x8.C_2.a;
    }
}
