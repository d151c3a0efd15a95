/*
 * Runs as a coroutine body that hands a ReactionStateLoader for the captured file and state to
 * AppDispatchers.launch, then returns without waiting for it. create copies both captured fields
 * into the new instance, so each run targets the same state and file.
 */
package app.chat.layout;

import app.model.CIFile;
import app.ui.AppDispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class LaunchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final CIFile account;

    public LaunchSuspendLambda(Continuation completion, MutableState state, CIFile account) {
        super(2, completion);
        this.state = state;
        this.account = account;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Both fields are passed by reference, so every instance shares one MutableState.
        return new LaunchSuspendLambda(completion, this.state, this.account);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(result);
        // The loader receives the shared MutableState itself, together with the captured file.
        AppDispatchers.launch(new ReactionStateLoader(null, this.state, this.account));
        return x8.C_2.a;
    }
}
