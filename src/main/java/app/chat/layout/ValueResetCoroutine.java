/*
 * A coroutine body that, when run, sets three float states to fixed values: scale to 1.0 and both
 * offsets to 0.0. invoke creates a fresh copy around the same states and runs its body at once
 * with Unit, so the values are written before invoke returns and nothing suspends.
 */
package app.chat.layout;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ValueResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState scale;
    public final MutableState offsetX;
    public final MutableState offsetY;

    public ValueResetCoroutine(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.scale = mutableState;
        this.offsetX = mutableState2;
        this.offsetY = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValueResetCoroutine(this.scale, this.offsetX, this.offsetY, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ValueResetCoroutine valueResetCoroutine = (ValueResetCoroutine) create;
        valueResetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure in the incoming result goes to ResultUtils.throwOnFailure before any state
        // is written.
        ResultUtils.throwOnFailure(obj);
        // 1.0 is the lower bound PhysicsStep gives ButtonHelper.clamp for its zoom, and at that
        // zoom PhysicsStep also sets its offsetX and velocity states to 0.0.
        this.scale.setValue(Float.valueOf(1.0f));
        this.offsetX.setValue(Float.valueOf(0.0f));
        // The three writes depend neither on each other nor on earlier values, so their order has
        // no effect on the result.
        this.offsetY.setValue(Float.valueOf(0.0f));
        return Unit.INSTANCE;
    }
}
