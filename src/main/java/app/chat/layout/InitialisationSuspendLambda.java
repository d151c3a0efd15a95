package app.chat.layout;

import app.player.PlayerSession;

/**
 * Suspend block whose only work is PlayerSession.release; it captures no state, so create ignores
 * its value and builds a fresh instance.
 */
public final class InitialisationSuspendLambda extends E8.j_2 implements M8.e_2 {
    public InitialisationSuspendLambda(int arity, C8.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final C8.d_2 create(Object value, C8.d_2 completion) {
        return new InitialisationSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast, never kept; a non-X8.B_2 argument fails here with a
        // ClassCastException.
        return ((InitialisationSuspendLambda) create((X8.B_2) scope, (C8.d_2) completion)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D8.a_2 suspended = D8.a_2.COROUTINE_SUSPENDED;
        U8.p_2.U(result);
        PlayerSession.release();
        return x8.C_2.a;
    }
}
