/*
 * Coroutine that, once started on a scope, passes that scope to X8.D_2.x with a new
 * ViewStateCoroutine carrying the same host flow, View and Compose state, then finishes without
 * suspending.
 */
package app.chat.ui2;

import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ViewLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final kotlinx.coroutines.flow.MutableStateFlow host;
    public final View view;
    public final MutableState state;

    public ViewLaunchCoroutine(kotlinx.coroutines.flow.MutableStateFlow host, View view, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.view = view;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewLaunchCoroutine coroutine = new ViewLaunchCoroutine(this.host, this.view, this.state, continuation);
        // The receiver scope is stored on the fresh instance, which is what invokeSuspend casts
        // and uses. An instance built only by the constructor has a null scope.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The View and the state are passed as references, so the inner coroutine works on the
        // same objects.
        X8.D_2.x(coroutineScope, null, null, new ViewStateCoroutine(this.host, this.view, this.state, null), 3);
        return x8.C_2.a;
    }
}
