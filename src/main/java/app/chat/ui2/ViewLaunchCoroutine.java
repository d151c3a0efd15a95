package app.chat.ui2;

import android.view.View;

/**
 * scope is set only in create, so invokeSuspend must run on an instance made there. An instance
 * built straight from the constructor has a null scope.
 */
public final class ViewLaunchCoroutine extends E8.j_2 implements M8.e_2 {
    public Object scope;
    public final a9.C_2 host;
    public final View view;
    public final F0.Z_2 state;

    public ViewLaunchCoroutine(a9.C_2 host, View view, F0.Z_2 state, C8.d_2 continuation) {
        super(2, continuation);
        this.host = host;
        this.view = view;
        this.state = state;
    }

    @Override
    public final C8.d_2 create(Object obj, C8.d_2 continuation) {
        ViewLaunchCoroutine coroutine = new ViewLaunchCoroutine(this.host, this.view, this.state, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewLaunchCoroutine) create((X8.B_2) obj, (C8.d_2) obj2)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D8.a_2 coroutineSingletons = D8.a_2.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        X8.B_2 coroutineScope = (X8.B_2) this.scope;
        // Returns right after passing ViewStateCoroutine to X8.D_2.x, without suspending this
        // coroutine.
        X8.D_2.x(coroutineScope, null, null, new ViewStateCoroutine(this.host, this.view, this.state, null), 3);
        return x8.C_2.a;
    }
}
