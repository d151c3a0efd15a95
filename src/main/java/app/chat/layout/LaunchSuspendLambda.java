package app.chat.layout;

import app.model.ReactionEvent;
import app.ui.AppDispatchers;

/**
 * Suspend block that hands the captured state and reaction event to a ReactionStateLoader started
 * through AppDispatchers.launch.
 */
public final class LaunchSuspendLambda extends E8.j_2 implements M8.e_2 {
    public final F0.Z_2 state;
    public final ReactionEvent account;

    public LaunchSuspendLambda(C8.d_2 completion, F0.Z_2 state, ReactionEvent account) {
        super(2, completion);
        this.state = state;
        this.account = account;
    }

    @Override
    public final C8.d_2 create(Object value, C8.d_2 completion) {
        // A new instance is built on each create so the captured state and event are carried into
        // every run.
        return new LaunchSuspendLambda(completion, this.state, this.account);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchSuspendLambda) create((X8.B_2) scope, (C8.d_2) completion)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D8.a_2 suspended = D8.a_2.COROUTINE_SUSPENDED;
        U8.p_2.U(result);
        AppDispatchers.launch(new ReactionStateLoader(null, this.state, this.account));
        return x8.C_2.a;
    }
}
