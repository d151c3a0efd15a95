/*
 * Coroutine body that sets a shared MutableStateFlow to SheetState.HIDING. invoke creates a fresh
 * instance that keeps the same flow and runs it with Unit; the body calls U8.p_2.U on the incoming
 * result, writes the value and returns Unit without suspending.
 */
package app.chat.ui2;

import app.ui.SheetState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlinx.coroutines.flow.MutableStateFlow selection;

    public ChatSelectionCoroutine(kotlinx.coroutines.flow.MutableStateFlow mutableState, Continuation continuation) {
        super(2, continuation);
        this.selection = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, but all of them write to the one flow passed at
        // construction.
        return new ChatSelectionCoroutine(this.selection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        ((kotlinx.coroutines.flow.MutableStateFlow) this.selection).setValue(SheetState.HIDING);
        return x8.C_2.a;
    }
}
