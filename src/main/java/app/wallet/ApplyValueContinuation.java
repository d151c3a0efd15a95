/*
 * Writes one ImageBitmap into a MutableState from inside a launched coroutine. create copies the
 * bitmap and the target into a new instance for each run. invoke builds that instance and runs it
 * at once. invokeSuspend sets the value without suspending and returns Unit.
 */
package app.wallet;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.ImageBitmap;

public final class ApplyValueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageBitmap value;
    public final MutableState target;

    public ApplyValueContinuation(ImageBitmap value, MutableState target, Continuation completion) {
        super(2, completion);
        this.value = value;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value parameter here is the coroutine scope and is not used; this.value is the
        // captured bitmap that the copy keeps.
        return new ApplyValueContinuation(this.value, target, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((ApplyValueContinuation) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(arg);
        ImageBitmap bitmap = value;
        // Setting the state is the only effect, so running the body twice writes the same bitmap
        // twice.
        target.setValue(bitmap);
        return Unit.INSTANCE;
    }
}
