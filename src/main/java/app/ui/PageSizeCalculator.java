/*
 * A coroutine body that sets the height state to the current item model's size times the current
 * count, in one step with no suspension; for example, size 40 and count 3 give 120.
 */
package app.ui;

import app.model.PageModel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PageSizeCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState heightState;
    public final MutableState itemState;
    public final MutableState countState;

    public PageSizeCalculator(MutableState heightState, MutableState itemState, MutableState countState, Continuation completion) {
        super(2, completion);
        this.heightState = heightState;
        this.itemState = itemState;
        this.countState = countState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance holding the same three states.
        return new PageSizeCalculator(this.heightState, this.itemState, this.countState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageSizeCalculator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        // The count may be any Number and is read as an int; the product uses int arithmetic, so
        // very large values wrap around.
        this.heightState.setValue(Integer.valueOf(((PageModel) this.itemState.getValue()).getSize() * ((Number) this.countState.getValue()).intValue()));
        return Unit.INSTANCE;
    }
}
