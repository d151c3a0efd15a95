/*
 * A one-argument callback with two separate setups, chosen by which constructor built it. The
 * first (classId 0) expects a Long and launches a StateUpdateCoroutine through
 * AppDispatchers.launchAsync with that value and eleven captured states, the scope and the action.
 * The second (classId 1) expects an Integer and launches an ExecuteRequestCoroutine through
 * AppDispatchers.launchWithTimeout with a 120000 timeout and its captured settings, album,
 * repository, key set, listener and states. It then calls ListStateUtils.clearState. The
 * Object-typed fields hold different types in each setup, so each branch casts them back.
 */
package app.chat.ui;

import app.model.AccountRepository;
import app.model.Album;
import app.model.AppSettings;
import app.ui.AppDispatchers;
import functions.Action;
import kotlin.jvm.functions.Function1;
import listeners.ListenerHolder;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.Set;

public final class TaskLauncher implements Function1 {

    // 0 starts a state update; 1 runs a request with a timeout.
    public final int classId;
    /**
     * first, second, third, keys, prefs and extra are typed Object because the two constructors
     * store different types in them; each branch of invoke casts them to match its constructor.
     */
    public final Object first;
    public final Object second;
    public final MutableState firstState;
    public final Object third;
    public final Object keys;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final Object prefs;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final Object extra;

    /**
     * This setup stores booleanState4 in keys, the CoroutineScope in prefs and the Action in
     * extra; the first branch reads them back with those types.
     */
    public TaskLauncher(MutableState booleanState, MutableState booleanState2, MutableState mutableState, MutableState booleanState3, MutableState mutableState2, MutableState mutableState3, CoroutineScope coroutineScope, Action action, MutableState mutableState4, MutableState booleanState4, MutableState mutableState5) {
        this.classId = 0;
        this.first = booleanState;
        this.second = booleanState2;
        this.firstState = mutableState;
        this.third = booleanState3;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.prefs = coroutineScope;
        this.extra = action;
        this.fourthState = mutableState4;
        this.keys = booleanState4;
        this.fifthState = mutableState5;
    }

    /**
     * Here first holds the AppSettings and second the Album, the reverse of their parameter order;
     * prefs holds the ListenerHolder and extra a MutableState.
     */
    public TaskLauncher(MutableState mutableState, Album album, AppSettings appSettings, Set set, AccountRepository accountRepository, MutableState mutableState2, MutableState mutableState3, ListenerHolder listenerHolder, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.classId = 1;
        this.firstState = mutableState;
        this.first = appSettings;
        this.second = album;
        this.third = accountRepository;
        this.keys = set;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.prefs = listenerHolder;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.extra = mutableState6;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // obj must be a non-null Long, because it is unboxed here; anything else throws.
                long longValue = (Long) obj;
                MutableState booleanState = (MutableState) this.first;
                MutableState booleanState2 = (MutableState) this.second;
                MutableState mutableState = this.firstState;
                MutableState booleanState3 = (MutableState) this.third;
                MutableState mutableState2 = this.secondState;
                MutableState mutableState3 = this.thirdState;
                CoroutineScope coroutineScope = (CoroutineScope) this.prefs;
                Action action = (Action) this.extra;
                MutableState mutableState4 = this.fourthState;
                AppDispatchers.launchAsync(new StateUpdateCoroutine(booleanState, longValue, booleanState2, mutableState, booleanState3, mutableState2, mutableState3, coroutineScope, action, mutableState4, (MutableState) this.keys, this.fifthState, null));
                return Unit.INSTANCE;
            default:
                // obj must be an Integer; a null passes the cast and goes to the coroutine
                // unchanged.
                Integer integer = (Integer) obj;
                ListenerHolder listenerHolder = (ListenerHolder) this.prefs;
                MutableState mutableState5 = this.firstState;
                AppSettings appSettings = (AppSettings) this.first;
                Album album = (Album) this.second;
                AccountRepository accountRepository = (AccountRepository) this.third;
                Set set = (Set) this.keys;
                MutableState mutableState6 = this.secondState;
                MutableState mutableState7 = this.thirdState;
                MutableState mutableState8 = this.fourthState;
                MutableState mutableState9 = this.fifthState;
                MutableState mutableState10 = (MutableState) this.extra;
                // The coroutine receives the Integer as its first argument and the timeout value
                // as launchWithTimeout's first argument.
                AppDispatchers.launchWithTimeout(120000L, new ExecuteRequestCoroutine(integer, mutableState5, appSettings, album, accountRepository, set, mutableState6, mutableState7, listenerHolder, mutableState8, mutableState9, mutableState10, null));
                // clearState is called as soon as launchWithTimeout returns, on three of the same
                // states and the same set the coroutine was given; which one acts on them first
                // depends on how the coroutine is dispatched.
                ListStateUtils.clearState(mutableState8, mutableState9, mutableState10, set);
                return Unit.INSTANCE;
        }
    }
}
