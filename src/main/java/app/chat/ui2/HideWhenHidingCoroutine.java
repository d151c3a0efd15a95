package app.chat.ui2;

import app.ui.SheetState;

/**
 * Reads stateFlow once when it runs and never suspends. If the state is no longer HIDING at that
 * moment, sheet is left untouched.
 */
public final class HideWhenHidingCoroutine extends E8.j_2 implements M8.e_2 {
    public final a9.C_2 sheet;
    public final F0.Z_2 stateFlow;

    public HideWhenHidingCoroutine(a9.C_2 sheet, F0.Z_2 stateFlow, C8.d_2 continuation) {
        super(2, continuation);
        this.sheet = sheet;
        this.stateFlow = stateFlow;
    }

    @Override
    public final C8.d_2 create(Object obj, C8.d_2 continuation) {
        // The scope argument obj is dropped; only sheet and stateFlow carry over to the new
        // instance.
        return new HideWhenHidingCoroutine(sheet, stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideWhenHidingCoroutine) create((X8.B_2) obj, (C8.d_2) obj2)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D8.a_2 coroutineSuspended = D8.a_2.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        float offset = SheetDefaults.offset;
        SheetState value = (SheetState) this.stateFlow.getValue();
        // a sheet that finished hiding is marked as gone
        if (value == SheetState.HIDING) {
            SheetState gone = SheetState.GONE;
            a9.S_2 flow = (a9.S_2) this.sheet;
            flow.j(null, gone);
        }
        return x8.C_2.a;
    }
}
