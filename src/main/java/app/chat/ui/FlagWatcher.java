/*
 * A one-shot suspend lambda. When run, it checks whether the ScreenState held in flagState is
 * loaded, and only then calls ListStateUtils.updateFlags with all its captured states, prefs,
 * settings and keys, passing true and false as the two flag arguments. It neither suspends nor
 * loops, so each run makes a single check. create() builds a new copy with the same captured
 * values and a new continuation; invoke() runs create and then invokeSuspend.
 */
package app.chat.ui;

import app.model.AppSettings;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import listeners.ListenerHolder;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import utils.ResultUtils;

import java.util.Set;

public final class FlagWatcher extends SuspendLambda implements Function2<Object, Object, Object> {


    public final MutableState flagState;
    public final MutableState first;
    public final MutableState second;
    public final ListenerHolder prefs;
    public final AppSettings repo;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;
    public final Set keys;

    public FlagWatcher(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ListenerHolder listenerHolder, AppSettings appSettings, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Set set, Continuation continuation) {
        super(2, continuation);
        this.flagState = mutableState;
        this.first = mutableState2;
        this.second = mutableState3;
        this.prefs = listenerHolder;
        this.repo = appSettings;
        this.third = mutableState4;
        this.fourth = mutableState5;
        this.fifth = mutableState6;
        this.keys = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; this lambda never reads it.
        return new FlagWatcher(this.flagState, this.first, this.second, this.prefs, this.repo, this.third, this.fourth, this.fifth, this.keys, continuation);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagWatcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; otherwise the resumed value is not used.
        ResultUtils.throwOnFailure(obj);
        // flagState must hold a ScreenState or the cast throws. Before the screen is loaded, the
        // update is skipped and nothing changes.
        if (((ScreenState) this.flagState.getValue()).loaded) {
            ListStateUtils.updateFlags(this.flagState, true, this.first, this.second, this.prefs, this.repo, this.third, this.fourth, this.fifth, this.keys, false);
        }
        return Unit.INSTANCE;
    }
}
