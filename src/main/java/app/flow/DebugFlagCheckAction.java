/*
 * Coroutine body that runs Diagnostics.runChecks only while AppSettings.debugFlag holds true; each
 * invoke makes a new instance that completes without suspending.
 */
package app.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.model.AppSettings;

import app.ui.sections.Diagnostics;

public final class DebugFlagCheckAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public DebugFlagCheckAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DebugFlagCheckAction(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DebugFlagCheckAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any work, so it never reaches
        // the flag check.
        ResultKt.throwOnFailure(obj);
        // A false flag makes the run a no-op that still returns Unit.
        if (((Boolean) AppSettings.debugFlag.getValue()).booleanValue()) {
            Diagnostics.runChecks();
        }
        return Unit.INSTANCE;
    }
}
