/*
 * Captures the long parameter lists of three screen-level composables: SettingsStore.saveSettings,
 * SyncHelper.sync and ContentRenderer.renderList. This lets the Compose runtime call them again
 * with a Composer. Each constructor fixes kind and spreads its arguments over shared fields, and
 * invoke casts them back in the order the target expects. Because the fields are shared, one field
 * can hold different types. For example, first is a Function1 for kinds 0 and 2 but a String for
 * kind 1, and second is a Function0 or a Long.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.desktop.ContentRenderer;
import app.model.AccountRepository;
import app.model.ChatInfo;
import app.model.ConnectionPlan;
import app.model.ListConfigHolder;
import app.model.User2;
import app.sync.SyncHelper;
import app.ui.StateCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

public final class ScreenAction implements Function2 {
    public final /* synthetic */ int kind;
    public final Object context;
    public final Object scope;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Typed as the general kotlin.Function because it holds a Function2 in kinds 0 and 2 and a
     * Function1 in kind 1.
     */
    public final Function callback;
    public final Object fifth;
    /**
     * Holds a MutableState in all three kinds.
     */
    public final MutableState state;
    /**
     * Two changed words are needed because each target takes eleven value parameters. At three
     * bits per parameter, one int holds about ten parameters, so the eleventh spills into flagsB.
     */
    public final /* synthetic */ int flagsA;
    public final /* synthetic */ int flagsB;

    /**
     * Fixes kind to 0. Context takes the repository and scope takes the ChatInfo, which are the
     * first two arguments of saveSettings.
     */
    public ScreenAction(AccountRepository accountRepository, ChatInfo chatInfo, Function0 callback, Function0 callback2, Function1 function1, Function0 callback3, Function1 function12, Function1 function13, Function2 function2, Function1 function14, MutableState mutableState, int i, int i2) {
        this.kind = 0;
        this.context = accountRepository;
        this.scope = chatInfo;
        this.onFirst = callback;
        this.onSecond = callback2;
        this.first = function1;
        this.second = callback3;
        this.third = function12;
        this.fourth = function13;
        this.callback = function2;
        this.fifth = function14;
        this.state = mutableState;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * Fixes kind to 2. The last Function0 goes into second and the Function2 into callback, which
     * matches where case 2 reads them.
     */
    public ScreenAction(User2 user2, ListConfigHolder listConfigHolder, MutableState mutableState, Function0 callback, Function1 function1, Function0 callback2, Function1 function12, Function1 function13, Function1 function14, Function0 callback3, Function2 function2, int i, int i2) {
        this.kind = 2;
        this.context = user2;
        this.scope = listConfigHolder;
        this.state = mutableState;
        this.onFirst = callback;
        this.first = function1;
        this.onSecond = callback2;
        this.third = function12;
        this.fourth = function13;
        this.fifth = function14;
        this.second = callback3;
        this.callback = function2;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * Fixes kind to 1. The StateCache goes into scope and the repository into context, which is
     * the reverse of kinds 0 and 2, where context holds the first argument. The Long goes into
     * second and the String into first.
     */
    public ScreenAction(StateCache stateCache, AccountRepository accountRepository, Long l, String str, ConnectionPlan chatState, MutableState snapshotState, MutableState mutableState, MutableState mutableState2, Function1 selectionHandler, Function0 callback, Function0 callback2, int i, int i2) {
        this.kind = 1;
        this.scope = stateCache;
        this.context = accountRepository;
        this.second = l;
        this.first = str;
        this.third = chatState;
        this.fourth = snapshotState;
        this.state = mutableState;
        this.fifth = mutableState2;
        this.callback = selectionHandler;
        this.onFirst = callback;
        this.onSecond = callback2;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Only flagsA gets bit 0 set, while flagsB goes through updateChangedFlags as it
                // is.
                SettingsStore.saveSettings((AccountRepository) this.context, (ChatInfo) this.scope, (Function0) this.onFirst, (Function0) this.onSecond, (Function1) this.first, (Function0) this.second, (Function1) this.third, (Function1) this.fourth, (Function2) this.callback, (Function1) this.fifth, (MutableState) this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Casts first back to a String and second to a Long, which may be null.
                SyncHelper.sync((StateCache) this.scope, (AccountRepository) this.context, (Long) this.second, (String) this.first, (ConnectionPlan) this.third, (MutableState) this.fourth, (MutableState) this.state, (MutableState) this.fifth, (Function1) this.callback, (Function0) this.onFirst, (Function0) this.onSecond, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Handles kind 2, the only other value any constructor sets.
                ContentRenderer.renderList((User2) this.context, (ListConfigHolder) this.scope, (MutableState) this.state, (Function0) this.onFirst, (Function1) this.first, (Function0) this.onSecond, (Function1) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function0) this.second, (Function2) this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB));
                return Unit.INSTANCE;
        }
    }
}
