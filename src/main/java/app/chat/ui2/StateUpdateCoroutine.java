/*
 * Three-argument suspend function that copies a pager's current page into a Compose state. Kind 0
 * stores the matching ChatTabs.ALL entry and kind 1 stores the matching SettingsPage constant.
 * invoke builds a fresh instance with the given completion and runs its body at once. The body
 * never suspends, so the value is set before invoke returns.
 */
package app.chat.ui2;

import app.settings.ui2.SettingsPage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class StateUpdateCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final MutableState state;
    public final androidx.compose.foundation.pager.PagerState source;

    public StateUpdateCoroutine(MutableState state, androidx.compose.foundation.pager.PagerState pagerState, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.state = state;
        this.source = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The body reads the page from the captured PagerState at run time rather than from this
        // argument.
        Integer page = (Integer) obj2;
        Continuation completion = (Continuation) obj3;
        int kind = this.kind;
        if (kind == 0) {
            StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.state, this.source, completion, 0);
            Unit unit = x8.C_2.a;
            coroutine.invokeSuspend(unit);
            return unit;
        }
        StateUpdateCoroutine coroutine2 = new StateUpdateCoroutine(this.state, this.source, completion, 1);
        Unit unit2 = x8.C_2.a;
        coroutine2.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = x8.C_2.a;
        MutableState mutableState = this.state;
        androidx.compose.foundation.pager.PagerState helper = this.source;
        int kind = this.kind;
        if (kind == 0) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            U8.p_2.U(obj);
            // The current page indexes ChatTabs.ALL directly, so page 1 selects its second entry.
            Object tab = ChatTabs.ALL.get(helper.getCurrentPage());
            mutableState.setValue(tab);
            return unit;
        }
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        int index = helper.getCurrentPage();
        SettingsPage[] settings = SettingsPage.values();
        // Page numbers map to SettingsPage in declaration order, and an index at or past
        // values().length throws ArrayIndexOutOfBoundsException.
        SettingsPage setting = settings[index];
        mutableState.setValue(setting);
        return unit;
    }
}
