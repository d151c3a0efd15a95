/*
 * A coroutine body that, when run, sets target to false unless flag currently holds true.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flag;
    public final MutableState target;

    public ClearFlagJob(MutableState flag, MutableState target, Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearFlagJob(this.flag, this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds that copy and runs its body directly, returning Unit rather than the
        // body's result.
        ClearFlagJob job = (ClearFlagJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        // Example: flag false and target true leaves target false; flag true leaves target
        // untouched. The cast needs flag to hold a non-null Boolean.
        if (!((Boolean) this.flag.getValue()).booleanValue()) {
            this.target.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
