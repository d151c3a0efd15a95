package app.chat.ui2;

import app.settings.ui2.SettingsPage;

/**
 * kind 0 writes an entry of ChatTabs.ALL to state, and any other kind writes a SettingsPage. Both
 * are picked by helper.j().
 */
public final class StateUpdateCoroutine extends E8.j_2 implements M8.f_2 {
    public final int kind;
    public final F0.Z_2 state;
    public final r0.d_2 source;

    public StateUpdateCoroutine(F0.Z_2 state, r0.d_2 pagerState, C8.d_2 continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.state = state;
        this.source = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Integer page = (Integer) obj2;
        C8.d_2 completion = (C8.d_2) obj3;
        int kind = this.kind;
        if (kind == 0) {
            // Each call builds a new instance with the same kind and runs it at once. The result
            // of invokeSuspend is ignored and unit is returned.
            StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.state, this.source, completion, 0);
            x8.C_2 unit = x8.C_2.a;
            coroutine.invokeSuspend(unit);
            return unit;
        }
        StateUpdateCoroutine coroutine2 = new StateUpdateCoroutine(this.state, this.source, completion, 1);
        x8.C_2 unit2 = x8.C_2.a;
        coroutine2.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x8.C_2 unit = x8.C_2.a;
        F0.Z_2 mutableState = this.state;
        r0.H_2 helper = this.source;
        int kind = this.kind;
        if (kind == 0) {
            D8.a_2 coroutineSingletons = D8.a_2.COROUTINE_SUSPENDED;
            U8.p_2.U(obj);
            // helper.j() must be a valid index into ChatTabs.ALL.
            Object tab = ChatTabs.ALL.get(helper.j());
            mutableState.setValue(tab);
            return unit;
        }
        D8.a_2 coroutineSingletons2 = D8.a_2.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        int index = helper.j();
        SettingsPage[] settings = SettingsPage.values();
        // helper.j() must lie in 0 until SettingsPage.values().length. Anything else throws
        // ArrayIndexOutOfBoundsException before state is set.
        SettingsPage setting = settings[index];
        mutableState.setValue(setting);
        return unit;
    }
}
