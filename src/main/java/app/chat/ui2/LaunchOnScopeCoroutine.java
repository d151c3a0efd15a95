package app.chat.ui2;

/**
 * scope is set only in create, and invokeSuspend reads it, so it must run on an instance made
 * there. It passes FlowObserverCoroutine to X8.D_2.x and returns without suspending.
 */
public final class LaunchOnScopeCoroutine extends E8.j_2 implements M8.e_2 {
    public Object scope;
    public final a9.C_2 host;

    public LaunchOnScopeCoroutine(a9.C_2 host, C8.d_2 continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final C8.d_2 create(Object obj, C8.d_2 continuation) {
        LaunchOnScopeCoroutine coroutine = new LaunchOnScopeCoroutine(this.host, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchOnScopeCoroutine) create((X8.B_2) obj, (C8.d_2) obj2)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D8.a_2 coroutineSingletons = D8.a_2.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        X8.D_2.x((X8.B_2) this.scope, null, null, new FlowObserverCoroutine(this.host, null), 3);
        return x8.C_2.a;
    }
}
