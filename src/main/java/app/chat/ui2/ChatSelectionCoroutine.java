package app.chat.ui2;

import app.ui.SheetState;

/**
 * Coroutine body that moves the selection sheet into its hiding state.
 */
public final class ChatSelectionCoroutine extends E8.j_2 implements M8.e_2 {
    public final a9.C_2 selection;

    public ChatSelectionCoroutine(a9.C_2 mutableState, C8.d_2 continuation) {
        super(2, continuation);
        this.selection = mutableState;
    }

    @Override
    public final C8.d_2 create(Object obj, C8.d_2 continuation) {
        return new ChatSelectionCoroutine(this.selection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per call, so each run gets its own continuation.
        return ((ChatSelectionCoroutine) create((X8.B_2) obj, (C8.d_2) obj2)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D8.a_2 coroutineSingletons = D8.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before any state changes.
        U8.p_2.U(obj);
        ((a9.S_2) this.selection).j(null, SheetState.HIDING);
        return x8.C_2.a;
    }
}
