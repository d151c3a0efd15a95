package app.flow;

import F0.Z_2;

public final class ScopeLaunchCoroutine extends E8.j_2 implements M8.e_2 {
    public Object L$0;

    public final M8.e_2 block;
    public final Z_2 state;

    public ScopeLaunchCoroutine(M8.e_2 block, Z_2 mutableState, C8.d_2 continuation) {
        super(2, continuation);
        this.block = block;
        this.state = mutableState;
    }

    @Override
    public final C8.d_2 create(Object obj, C8.d_2 continuation) {
        ScopeLaunchCoroutine scopeLaunchCoroutine = new ScopeLaunchCoroutine(this.block, this.state, continuation);
        // Keeps the scope that was received, so the body launches its child in that scope.
        scopeLaunchCoroutine.L$0 = obj;
        return scopeLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeLaunchCoroutine scopeLaunchCoroutine = (ScopeLaunchCoroutine) create((X8.B_2) obj, (C8.d_2) obj2);
        x8.C_2 unit = x8.C_2.a;
        scopeLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D8.a_2 coroutineSingletons = D8.a_2.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        // Launches the scoped block as a child of the received scope and returns without waiting
        // for it.
        X8.D_2.x((X8.B_2) this.L$0, null, null, new ScopedBlockCoroutine(this.block, this.state, null), 3);
        return x8.C_2.a;
    }
}
