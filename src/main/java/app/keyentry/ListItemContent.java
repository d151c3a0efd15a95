/*
 * Captures the arguments of a list-item render call so that the composable can run again later.
 * invoke passes them, with the Composer it receives, to TraceHelper.renderListItem. The stored
 * changed value is adjusted before the call, and flags is passed on unchanged.
 */
package app.keyentry;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtil;

import androidx.compose.ui.Modifier;

import resource.StringResource;

import painting.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screens.TraceHelper;

import kotlin.Unit;

public final class ListItemContent implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;
    public final long elevation;
    public final int changed;
    public final Modifier state;
    public final ListItem item;
    public final StringResource modifier;
    public final Painter shape;

    public ListItemContent(Modifier state, StringResource modifier, ListItem item, boolean enabled, Painter shape, long elevation, Function0 onClick, int changed, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.item = item;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked, and the stored changed value is used in its
        // place. Bit 0 is set before updateChangedFlags, so a stored 6 becomes 7.
        int updateChangedFlags = ComposeUtil.updateChangedFlags(changed | 1);
        StringResource stringResource = modifier;
        Function0 callback = onClick;
        int flags = this.flags;
        TraceHelper.renderListItem(state, stringResource, item, enabled, shape, elevation, callback, composer, updateChangedFlags, flags);
        return Unit.INSTANCE;
    }
}
