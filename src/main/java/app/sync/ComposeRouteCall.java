/*
 * Holds every argument of one CardScreen.Screen call so the call can be repeated later as a
 * two-argument function given a Composer. invoke passes the stored values back in the same order.
 * It takes the Composer from its first argument and does not read the second.
 */
package app.sync;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.registry.CardScreen;
import app.model.GroupInfo;
import app.state.ItemList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposeRouteCall implements Function2 {

    public final boolean expanded;
    public final ItemList initial;
    public final MutableState count;
    /**
     * changed and changedHigh are the two change-flag words passed to Screen, and invoke rewrites
     * both before each reuse.
     */
    public final int changed;
    public final List list;
    public final Function0 close;
    public final Function0 submit;
    public final Function0 callback;
    public final Function0 callback2;
    public final Function1 getGroupMember;
    public final Function1 hide;
    public final boolean enabled;
    public final GroupInfo info;
    public final MutableState isSyncing;
    public final Function0 show;
    public final int changedHigh;

    public ComposeRouteCall(GroupInfo info, boolean enabled, List list, ItemList initial, MutableState count, boolean expanded, MutableState isSyncing, Function0 close, Function0 submit, Function0 callback, Function0 callback2, Function1 getGroupMember, Function1 hide, Function0 show, int changed, int changedHigh) {
        this.info = info;
        this.enabled = enabled;
        this.list = list;
        this.initial = initial;
        this.count = count;
        this.expanded = expanded;
        this.isSyncing = isSyncing;
        this.close = close;
        this.submit = submit;
        this.callback = callback;
        this.callback2 = callback2;
        this.getGroupMember = getGroupMember;
        this.hide = hide;
        this.show = show;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 0 is set only on the first word before updateChangedFlags, and changedHigh goes
        // through without it. For example, changed = 4 enters updateChangedFlags as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int flagsHigh = RecomposeScopeImplKt.updateChangedFlags(changedHigh);
        CardScreen.Screen(info, enabled, list, initial, count, expanded, isSyncing, close, submit, callback, callback2, getGroupMember, hide, show, (Composer) p1, flags, flagsHigh);
        return Unit.INSTANCE;
    }
}
